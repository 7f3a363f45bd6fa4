/*
 * Builds notifications and manages topic subscriptions for Firebase Cloud Messaging.
 * getNotificationBuilder makes sure the channel exists, wraps a target activity in a PendingIntent
 * and returns a configured builder that the caller still has to post. It also leaves the
 * NotificationManager in a field that subclasses can use. subscribe and unsubscribe are static and
 * only log the outcome of the asynchronous topic change, and onMessageReceived adds nothing beyond
 * the base handler.
 */
package mobi.ixlarel.library.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class BaseMessaging extends FirebaseMessagingService {
    protected NotificationManager notificationManager;

    public NotificationCompat.Builder getNotificationBuilder(String title, String text, String channelId, Class className) {
        // The field is refreshed on every call, so it is set only after this method has run at
        // least once.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating an existing id again updates its name and
        // description but keeps the user's importance setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(String.format("%s notification", getString(R.string.app_name)));
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(getApplicationContext(), className);
        // The PendingIntent is keyed on the target class and request code 0, so notifications for
        // the same class share one PendingIntent, and FLAG_UPDATE_CURRENT puts the newest intent
        // in it. FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setPriority only matters before Android O, where the channel importance above has no
        // effect.
        return new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(Notification.PRIORITY_MAX);
    }

    public static void subscribe(String topic) {
        // Returns before the subscription takes effect; the outcome is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String status = task.isSuccessful() ? " topic subscribed" : " failed to subscribe";
                        // Here this is the anonymous listener, not the service.
                        Utils.log(this, topic + status);
                    }
                });
    }

    public static void unsubscribe(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String status = task.isSuccessful() ? " topic unsubscribed" : " failed to unsubscribe";
                        Utils.log(this, topic + status);
                    }
                });
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Utils.log(this, "New Token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
