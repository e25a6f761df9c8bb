package com.jaldevik.livelinkapp.utils.JFC;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Telephony;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.jfc.SmsMessageReader;

/**
 * Reads the loyalty login OTP from an incoming SMS (the SMS retriever's broadcast, or a plain
 * received SMS read through SmsMessageReader) and hands its six digits to the listener.
 */
public class OTPReceiver extends BroadcastReceiver {

    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");
    private OtpListener listener;
    private boolean registered;

    public void setListener(OtpListener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        if (registered) return;
        // Each action is taken only from the sender that holds its permission: Play services for
        // the SMS retriever, the system for a received SMS.
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        IntentFilter smsFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            context.registerReceiver(this, smsFilter, Manifest.permission.BROADCAST_SMS, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter, SmsRetriever.SEND_PERMISSION, null);
            context.registerReceiver(this, smsFilter, Manifest.permission.BROADCAST_SMS, null);
        }
        registered = true;
    }

    public void unregister(Context context) {
        if (!registered) return;
        context.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null || listener == null) return;
        String body = SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())
                ? intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                : SmsMessageReader.getMessageBody(intent);
        Matcher m = OTP.matcher(body == null ? "" : body);
        if (m.find()) listener.onOtpReceived(m.group(1));
    }
}
