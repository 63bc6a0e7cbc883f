/*
 * Builds and posts push notifications through NotificationCompat, using the channel id taken from
 * MyFirebaseMessagingService. It also plays the app's raw "notification" sound and reports whether
 * the app is in the background. Every post uses the same notification id, so only the latest
 * message stays visible.
 */
package infinity.infoway.saurashtra.university.Service;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.List;

import infinity.infoway.saurashtra.university.R;

/**
 * Posts the push messages as notifications (id 1410, channel my_channel_02) and plays their tone.
 */
public class NotificationUtils {

    /**
     * Using one fixed id means each new notify call replaces the previous notification instead of
     * adding another.
     */
    public static final int NOTIFICATION_ID = 1410;
    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        // This overload passes a null image url, so the notification shows only the plain message
        // text.
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * An empty message shows nothing. With an image url the notification shows the url's text
     * under the message (no image is fetched).
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Request code 0 is shared by every notification. FLAG_CANCEL_CURRENT drops the previous
        // PendingIntent so a tap delivers this intent's extras. FLAG_IMMUTABLE is included because
        // newer Android versions require a mutability flag on every PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The sound uri points at the raw resource "notification", the same one that
        // playNotificationSound plays.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, MyFirebaseMessagingService.NOTIF_CHANNEL_ID)
                .setSmallIcon(R.drawable.sau_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timeStamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/notification"));
        if (!TextUtils.isEmpty(imageUrl)) {
            // BigTextStyle lets the expanded notification show the full message with the url on a
            // second line.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message + "\n" + imageUrl));
        }
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            // getRingtone may return null for a uri it cannot play, and in that case nothing is
            // played.
            if (r != null) {
                r.play();
            }
        } catch (Exception e) {
            // Failures are only logged, so a sound problem never propagates to the caller.
            e.printStackTrace();
        }
    }

    /**
     * True unless one of this app's processes runs in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is treated as background, so the result defaults to true.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only processes at IMPORTANCE_FOREGROUND count, and a process with a null package
            // list is skipped.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.pkgList != null) {
                for (String pkg : process.pkgList) {
                    // Finding this app's package in a foreground process is the only path that
                    // returns false.
                    if (pkg.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
