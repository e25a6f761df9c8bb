/*
 * Shows a short no-internet toast whenever a broadcast reaches it while NetworkUtils reports no
 * connected network. It never reads the intent's action or extras, and it shows nothing while a
 * connection exists.
 */
package com.jaldevik.livelinkapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jaldevik.livelinkapp.R;

import common.NetworkUtils;

/**
 * Tells the user when the device loses its network connection.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
