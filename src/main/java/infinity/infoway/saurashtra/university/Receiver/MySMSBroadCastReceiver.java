/*
 * Turns each incoming SMS broadcast into in-app local broadcasts on the action "otp", with the
 * decoded message text under the key "message".
 */
package infinity.infoway.saurashtra.university.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MySMSBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        //---get the SMS message passed in---
        Bundle bundle = intent.getExtras();
        SmsMessage[] msgs = null;
        // str grows across the loop. The intent sent for part n carries the bodies of parts 1 to
        // n, so with two parts, receivers get one intent with the first body and then a second
        // with both.
        String str = "";

        if (bundle != null) {
            //---retrieve the SMS message received---
            Object[] pdus = (Object[]) bundle.get("pdus");
            msgs = new SmsMessage[pdus.length];
            for (int i=0; i < msgs.length; i++){
                msgs[i] = SmsMessage.createFromPdu((byte[])pdus[i]);

                str += "\r\nMessage: ";
                str += msgs[i].getMessageBody();
                str += "\r\n";

                Intent myIntent = new Intent("otp");
                myIntent.putExtra("message", str);
                // LocalBroadcastManager keeps the intent inside this app process, so only
                // receivers registered through it for "otp" get it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(myIntent);



            }

        }
    }
}
