package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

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
import infinity.infoway.saurashtra.university.Service.MyFirebaseInstanceIDService;
import infinity.infoway.saurashtra.university.Service.MyFirebaseMessagingService;

/**
 * Push messages (job 21). FCM is a host service: as FCM would, the test hands the app's service a
 * RemoteMessage (firebase-messaging's own class) and a new token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends StandInTest {

    private final List<Intent> local = new ArrayList<>();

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
        process.pkgList = new String[]{app().getPackageName()};
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    private static RemoteMessage notificationMessage(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    private static RemoteMessage dataMessage(String title, String body) {
        return new RemoteMessage.Builder("sender@fcm.example").addData("title", title).addData("body", body).build();
    }

    private static Notification posted() {
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(1410);
        assertEquals(MyFirebaseMessagingService.NOTIF_CHANNEL_ID, n.getChannelId());
        return n;
    }

    private static Intent opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void aNotificationMessageIsPostedAndOpensTheNews() {
        inForeground(true);
        listen("pushNotification");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(notificationMessage("Merit list", "The merit list is out."));
        Notification n = posted();
        assertEquals("Merit list", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The merit list is out.", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NewsActivity.class.getName(), opens(n).getComponent().getClassName());
        waitFor("the local broadcast", () -> !local.isEmpty());
        assertEquals("The merit list is out.", local.get(0).getStringExtra("message"));

        inForeground(false);
        service.onMessageReceived(notificationMessage("Fees", "Pay the fee by Friday."));
        assertEquals("Pay the fee by Friday.", posted().extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NewsActivity.class.getName(), opens(posted()).getComponent().getClassName());
    }

    @Test
    public void aDataMessageIsShownInTheForegroundAndInTheBackground() {
        inForeground(true);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(dataMessage("Round 2", "Round two of the choice opens."));
        assertEquals("Round two of the choice opens.", posted().extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NewsActivity.class.getName(), opens(posted()).getComponent().getClassName());

        inForeground(false);
        service.onMessageReceived(dataMessage("Round 3", "Round three opens."));
        Notification n = posted();
        assertEquals("Round 3", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(DashBorad.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("Round three opens.", opens(n).getStringExtra("message"));
    }

    @Test
    public void aNewTokenIsStoredAndAnnounced() {
        listen("registrationComplete");
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onNewToken("token-42");
        assertEquals("token-42", app().getSharedPreferences("ah_firebase", 0).getString("regId", null));
        waitFor("the broadcast", () -> !local.isEmpty());
        assertEquals("token-42", local.get(0).getStringExtra("token"));
    }
}
