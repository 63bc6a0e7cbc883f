/*
 * A screen with six one-digit OTP boxes and an OK button. Tapping OK checks the three SMS
 * permissions and asks for any that are not yet granted. While the screen is in the foreground, a
 * local broadcast receiver for the action "otp" copies the broadcast's "message" extra into the
 * first box. The receiver is built in onCreate, registered in onResume and unregistered in
 * onPause, so it must exist before the first onResume.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.R;

import java.util.ArrayList;
import java.util.List;

public class OTPRECEIVEDEMOACTIVIY extends AppCompatActivity {
    private CustomTextView dialogButtonOK;
    private EditText edtotp6, edtotp5, edtotp4, edtotp3, edtotp2, edtotp1;
    /**
     * Request code handed to requestPermissions along with the batch of missing SMS permissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    BroadcastReceiver receiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpreceivedemoactiviy);
        dialogButtonOK = findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAndRequestPermissions();
            }
        });
        edtotp6 = findViewById(R.id.edt_otp_6);
        edtotp5 = findViewById(R.id.edt_otp_5);
        edtotp4 = findViewById(R.id.edt_otp_4);
        edtotp3 = findViewById(R.id.edt_otp_3);
        edtotp2 = findViewById(R.id.edt_otp_2);
        edtotp1 = findViewById(R.id.edt_otp_1);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter registered in onResume only admits the "otp" action, so this test
                // passes for every intent delivered here.
                if (intent.getAction().equalsIgnoreCase("otp")) {
                    final String message = intent.getStringExtra("message");

                    // The whole message text goes into the first box; the other five boxes are
                    // left as they are.
                    edtotp1.setText(message);
                }
            }
        };
    }
    /**
     * Collects each of RECEIVE_SMS, READ_SMS and SEND_SMS that is not granted and asks for all of
     * them in one system prompt. Returns false when a prompt was raised and true when all three
     * were already granted. For example, with only READ_SMS granted, the request holds RECEIVE_SMS
     * and then SEND_SMS.
     */
    private boolean checkAndRequestPermissions() {
        int sendSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        int receiveSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        int readSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (readSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (sendSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);

        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;

    }
    @Override
    public void onResume() {
        // Registering through LocalBroadcastManager means only broadcasts sent through the same
        // manager inside this app reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("otp"));
        super.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so broadcasts sent while the
        // screen is paused are not delivered to it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
