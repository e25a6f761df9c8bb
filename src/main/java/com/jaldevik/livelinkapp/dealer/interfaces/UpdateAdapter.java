/*
 * Single-method callback that hands an implementer a list of customer records together with a
 * string.
 */
package com.jaldevik.livelinkapp.dealer.interfaces;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerFullInfo;

import java.util.ArrayList;

public interface UpdateAdapter {

    void refreshAdapterContent(ArrayList<CustomerFullInfo> customerFullInfos, String s);

}
