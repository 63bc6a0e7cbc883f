package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import infinity.infoway.saurashtra.university.Activities.DashBorad;
import infinity.infoway.saurashtra.university.Activities.NewsActivity;
import infinity.infoway.saurashtra.university.Service.MyFirebaseMessagingService;

/**
 * Push messages. FCM is a host service: as Google Play services would, the test sends the
 * message as a broadcast to the receiver that the manifest declares, and Firebase's own dispatcher
 * hands it, and a new token, to the service that the package manager resolves for MESSAGING_EVENT.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends StandInTest {

    private final List<Intent> local = new ArrayList<>();

    /** Plays Android's part: runs the service that Firebase's dispatcher started, the one the manifest resolves. */
    private static void runStartedService() throws Exception {
        Intent[] started = new Intent[1];
        waitFor("the messaging service to start", () -> (started[0] = shadowOf(app()).getNextStartedService()) != null);
        Class<? extends Service> service = Class.forName(started[0].getComponent().getClassName()).asSubclass(Service.class);
        Robolectric.buildService(service, started[0]).create().startCommand(0, 1);
    }

    private static final Intent PUSH = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage("infinity.infoway.saurashtra.university");

    /** The host's part: Android hands a push to the receiver that the manifest declares for it, from a sender holding its permission. */
    @Before
    public void registerTheManifestReceiver() throws Exception {
        ActivityInfo receiver = app().getPackageManager().queryBroadcastReceivers(PUSH, 0).get(0).activityInfo;
        app().registerReceiver((BroadcastReceiver) Class.forName(receiver.name).newInstance(), new IntentFilter(PUSH.getAction()), receiver.permission, null);
    }

    /** A push as Google Play services delivers it. */
    private static void push(Bundle message) throws Exception {
        app().sendBroadcast(new Intent(PUSH).putExtras(message), "com.google.android.c2dm.permission.SEND");
        runStartedService();
    }

    private void listen(String action) {
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent);
            }
        }, new IntentFilter(action));
    }

    private static void inForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app().getPackageName();
        process.pid = android.os.Process.myPid();
        process.pkgList = new String[]{app().getPackageName()};
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    /** A push's extras, as key, value pairs. */
    private static Bundle message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** Firebase hands a notification message to the app only in the foreground; in the background it shows it itself. */
    private static Bundle notificationMessage(String title, String body) {
        return message("gcm.n.e", "1", "gcm.n.title", title, "gcm.n.body", body);
    }

    private static Bundle dataMessage(String title, String body) {
        return message("from", "sender@fcm.example", "title", title, "body", body);
    }

    /** Waits for notification 1410 to show the text. */
    private static Notification posted(String text) {
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        Notification[] n = new Notification[1];
        waitFor("notification 1410", () -> (n[0] = shadowOf(nm).getNotification(1410)) != null
                && text.equals(n[0].extras.getString(Notification.EXTRA_TEXT)));
        assertEquals(MyFirebaseMessagingService.NOTIF_CHANNEL_ID, n[0].getChannelId());
        return n[0];
    }

    private static Intent opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void aNotificationMessageInTheForegroundIsPostedAndOpensTheNews() throws Exception {
        inForeground(true);
        listen("pushNotification");
        push(notificationMessage("Merit list", "The merit list is out."));
        Notification n = posted("The merit list is out.");
        assertEquals("Merit list", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NewsActivity.class.getName(), opens(n).getComponent().getClassName());
        waitFor("the local broadcast", () -> !local.isEmpty());
        assertEquals("The merit list is out.", local.get(0).getStringExtra("message"));
    }

    @Test
    public void aDataMessageIsShownInTheForegroundAndInTheBackground() throws Exception {
        inForeground(true);
        push(dataMessage("Round 2", "Round two of the choice opens."));
        assertEquals(NewsActivity.class.getName(), opens(posted("Round two of the choice opens.")).getComponent().getClassName());

        inForeground(false);
        push(dataMessage("Round 3", "Round three opens."));
        Notification n = posted("Round three opens.");
        assertEquals("Round 3", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(DashBorad.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("Round three opens.", opens(n).getStringExtra("message"));
    }

    @Test
    public void aNewTokenIsStoredAndAnnounced() throws Exception {
        listen("registrationComplete");
        // as FirebaseMessaging hands on a token it has been given
        new FcmBroadcastProcessor(app()).process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-42"));
        runStartedService();
        waitFor("the broadcast", () -> !local.isEmpty());
        assertEquals("token-42", app().getSharedPreferences("ah_firebase", 0).getString("regId", null));
        assertEquals("token-42", local.get(0).getStringExtra("token"));
    }
}
