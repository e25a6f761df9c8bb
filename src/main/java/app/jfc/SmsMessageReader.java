package app.jfc;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * This reassembles the text of an incoming SMS from its PDUs.
 */
public class SmsMessageReader {

    /**
     * <p>Get message body from incoming sms intent Bundle.</p>
     * This class uses Build.VERSION.SDK_INT to decide which method to use for creating SmsMessage
     * objects.
     *
     * @param intent -- intent received when a message was delivered
     * @return String that is message body of delivered message
     */
    public static String getMessageBody(Intent intent) {

        BaseBundle intentExtras = intent.getExtras();
        StringBuilder bodyText = new StringBuilder();

        // "pdus" holds one entry per message part. Parts are appended in order, so a multipart
        // body comes back joined. If pdus or format is missing, the result is an empty string.
        Object[] pdus = (Object[]) intentExtras.get("pdus");
        String format = (String) intentExtras.get("format");
        if ((pdus != null) && (format != null)) {

            for (Object pdu : pdus) {

                SmsMessage message = createSmsMessage(pdu, format, intent);

                // Parts that could not be decoded are skipped rather than failing the whole body.
                if (message != null) {
                    bodyText.append(message.getMessageBody());
                }
            }
        }

        return bodyText.toString();

    }

    /**
     * <p>Create SmsMessage object from received pdu.</p>
     * This class uses Build.VERSION.SDK_INT to decide which method to use for creating SmsMessage
     * objects.
     *
     * @param pdu    -- pdu of received sms message
     * @param format -- format of received sms message
     * @param intent -- intent delivered to BroadcastReceiver
     * @return SmsMessage object corresponding to received pdu
     */
    private static SmsMessage createSmsMessage(Object pdu, String format, Intent intent) {

        SmsMessage message;

        // createFromPdu(byte[], String) exists only from API 23. Below that, the format-less path
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            message = SmsMessage.createFromPdu((byte[]) pdu, format);
        } else {

            // This path decodes the given pdu without its format.
            message = SmsMessage.createFromPdu((byte[]) pdu);
        }

        return message;
    }
}
