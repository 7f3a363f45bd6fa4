package mobi.ixlarel.earthquake;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import mobi.ixlarel.library.core.BaseMessaging;

public class Messaging extends BaseMessaging {
    private static final String CHANNEL_ID = "alert_notification_channel";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        //Ensure that we have data payload
        if (remoteMessage.getData().size() > 0) {
            // Title is null when the data payload has no "title" key.
            String title = remoteMessage.getData().get("title"); //Take notification title from data payload
            // Alerts stay on by default until the user turns this preference off.
            if (App.PREF.getBoolean(getString(R.string.pref_key_alert_enable), true)) {
                NotificationCompat.Builder notificationBuilder = getNotificationBuilder(
                        title,
                        getString(R.string.notification_content),
                        CHANNEL_ID,
                        MainActivity.class);
                //If no drawable icon exist, app will fail to compile since it cannot locate the drawable
                notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                // A fixed id means each new alert replaces the one still showing instead of
                // stacking.
                int id = 5145;
                notificationManager.notify(id /* ID of notification */, notificationBuilder.build());
            }
        }
    }
}
