/*
 * Same shape as ServiceDue: customer info, a machine list and a customer name in a Realm record,
 * with Lombok-generated getters and setters.
 */
package com.jaldevik.livelinkapp.dealer.model;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceOverDue extends RealmObject {


    private CustomerInfo customerInfo;
    private RealmList<Machine> machines;
    String customerName;


}
