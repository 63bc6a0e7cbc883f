/*
 * Receives each new messaging token, saves it to the private preferences file ah_firebase under
 * regId, then announces it in-app with a registrationComplete local broadcast that carries the
 * token.
 */
package infinity.infoway.saurashtra.university.Service;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;

 public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseInstanceIDService";


    @Override
    public void onNewToken(String token)
    {
        super.onNewToken(token);
        // Saving comes before the broadcast, so a receiver reacting to registrationComplete can
        // already read regId from preferences.
        storeRegIdInPref(token);

        sendRegistrationToServer(token);

        // Notify UI that registration has completed
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void storeRegIdInPref(String token) {

        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE).edit();
        editor.putString("regId", token);
        // commit blocks until the value is written to disk, rather than queuing the write in the
        // background as apply would.
        editor.commit();

    }

    private void sendRegistrationToServer(String token) {



    }

 }
