/*
 * Shows incoming push messages as notifications on the my_channel_02 channel, creating that
 * channel on Android O and later before anything is posted. onMessageReceived sends a notification
 * payload to handleNotification, and turns a data payload into a JSONObject for handleDataMessage.
 * Each handler checks whether the app is in the foreground. If it is, the handler also sends a
 * pushNotification local broadcast with the text and plays a sound. In both cases it builds and
 * posts a notification with the same icon. Taps open NewsActivity, except for a background data
 * message, which opens DashBorad with the text as an extra.
 */
package infinity.infoway.saurashtra.university.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import infinity.infoway.saurashtra.university.Activities.DashBorad;
import infinity.infoway.saurashtra.university.Activities.NewsActivity;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles incoming FCM messages. A message with both a notification and a data payload goes
 * through both paths. Both post under id 1410, so the later notification replaces the earlier one.
 * It is the one service declared for MESSAGING_EVENT, so new tokens reach it too, stored by the
 * class it extends.
 */
public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private NotificationUtils notificationUtils;
    /**
     * Static and reassigned on every message, so it holds the Login_Detail store built for
     * whichever message arrived last.
     */
    public static DataStorage storage;
    /**
     * Every notification here sets this channel id. On O and later, a notification on a channel
     * that does not exist is not shown, which is why onMessageReceived creates the channel first.
     */
    public static final String NOTIF_CHANNEL_ID = "my_channel_02";
    final int icon = R.drawable.sau_logo;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Runs for every message. createNotificationChannel with an id that already exists only
        // updates the channel's name and description, so repeating it adds no duplicate channel.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotifChannel(MyFirebaseMessagingService.this);
        }
        storage = new DataStorage("Login_Detail", getApplicationContext());
        System.out.println("onMessageReceived called::::::::::::::::::::::::::::::::::::::::::::");
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage == null)
            return;

        String.valueOf(storage.read("Lerrner_Id", DataStorage.STRING));
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            // Body goes first and title second, matching handleNotification's parameter order of
            // message, then title.
            handleNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            // Any exception from building or handling the JSON is logged and dropped, so a bad
            // data payload does not undo a notification already posted from the notification
            // payload.
            try {
                JSONObject json = new JSONObject(remoteMessage.getData());
                handleDataMessage(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Builds the channel with badges off and a description, then registers it through the
     * application context's NotificationManager.
     */
    private void createNotifChannel(MyFirebaseMessagingService context) {

        CharSequence name = "MyApp events";
        String description = "MyApp event controls";
        // IMPORTANCE_HIGH lets notifications on this channel appear as heads-up. Once the channel
        // exists, the system keeps the user's setting, and later calls cannot raise or lower it.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(NOTIF_CHANNEL_ID, name, importance);
        channel.setShowBadge(false);
        channel.setDescription(description);
        // VISIBILITY_PUBLIC shows the full title and text on the lock screen.
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Register the channel with the system
        NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        Log.d(TAG, "createNotifChannel: created=" + NOTIF_CHANNEL_ID);
    }


    private void handleNotification(String message, String title) {
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message

            System.out.println("In handle notification>>>>>>>>>" + message);


            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // Points at the raw resource named notification in this package. On O and later the
            // channel's own sound is used and this builder-level sound is ignored.
            Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/notification");
            Intent i = new Intent(getApplicationContext(), NewsActivity.class);
            // The type extra "notification" is what NewsActivity receives on tap, in both the
            // foreground and background branches.
            i.putExtra("type", "notification");
            // With only CLEAR_TOP, under the standard launch mode, an existing NewsActivity and
            // any activities above it are finished and a new instance is created.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so the tap target works for
            // a single use.
            PendingIntent resultIntent = PendingIntent.getActivity(this, 1410, i, PendingIntent.FLAG_ONE_SHOT);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
            // The single-argument builder constructor sets no channel; the setChannelId call at
            // the end of the chain supplies it.
            NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.sau_logo)
                    .setContentTitle(title)
                    .setSound(alarmSound)
                    .setContentText(message)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.sau_logo))
                    .setAutoCancel(true).setContentIntent(resultIntent).setChannelId(NOTIF_CHANNEL_ID);

            System.out.println("MessageArrived>>>");

            NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mgr.notify(1410, notBuilder.build());
        } else {
            // app is in background, show the notification in notification tray
            Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/notification");
            Intent resultIntent = new Intent(getApplicationContext(), NewsActivity.class);
            resultIntent.putExtra("type", "notification");
            // Adding SINGLE_TOP reuses a NewsActivity already on top of the stack, which receives
            // the intent in onNewIntent instead of being recreated.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 and an equal
            // intent, so the newest tap target replaces the old one.
            PendingIntent resultIntent1 = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.sau_logo)
                    .setContentTitle(title)
                    .setSound(alarmSound)
                    .setContentText(message)
                    .setContentIntent(resultIntent1)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.sau_logo))

                    .setAutoCancel(true).setChannelId(NOTIF_CHANNEL_ID);

            NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mgr.notify(1410, notBuilder.build());
        }


    }


    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            // getString throws JSONException when "body" or "title" is missing. That jumps to the
            // catch below, so no broadcast is sent and no notification is posted.
            String message = json.getString("body");
            String title = json.getString("title");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);

            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground, broadcast the push message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/notification");
                Intent i = new Intent(getApplicationContext(), NewsActivity.class);
                i.putExtra("type", "notification");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent resultIntent = PendingIntent.getActivity(this, 1410, i, PendingIntent.FLAG_ONE_SHOT);

                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound();
                NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.sau_logo)
                        .setContentTitle(title)
                        .setSound(alarmSound)
                        .setContentText(message)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.sau_logo))
                        .setAutoCancel(true).setContentIntent(resultIntent).setChannelId(NOTIF_CHANNEL_ID);

                System.out.println("MessageArrived>>>");

                NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                mgr.notify(1410, notBuilder.build());
            } else {
                Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/raw/notification");
                // Unlike the other paths, a background data message opens DashBorad, passes the
                // body under "message" with no type extra, and sets no activity flags.
                Intent resultIntent = new Intent(getApplicationContext(), DashBorad.class);
                resultIntent.putExtra("message", message);
                PendingIntent resultIntent1 = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.sau_logo)
                        .setContentTitle(title)
                        .setSound(alarmSound)
                        .setContentText(message)
                        .setContentIntent(resultIntent1)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.sau_logo))

                        .setAutoCancel(true).setChannelId(NOTIF_CHANNEL_ID);

                NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                mgr.notify(1410, notBuilder.build());
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);

    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

}
