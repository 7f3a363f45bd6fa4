/*
 * Checks push handling end to end in Robolectric: data messages are fed to the Messaging service
 * as if the system delivered them, and the posted notifications are read back through
 * NotificationManager. The first test ties posting to the alerts switch in settings; the second
 * covers token logging and topic subscription.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.preference.SwitchPreferenceCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import mobi.ixlarel.earthquake.App;
import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.Messaging;
import mobi.ixlarel.earthquake.R;

public class AlertsTest extends AppTest {
    /** Delivers a message to the service as the host does. */
    static void deliver(Intent message) {
        // The receive action is what marks the intent as an incoming message; startCommand(0, 1)
        // runs it with no flags and start ID 1.
        Robolectric.buildService(Messaging.class, message.setAction("com.google.android.c2dm.intent.RECEIVE"))
                .create().startCommand(0, 1);
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void settingsSwitchDecidesWhetherADataMessagePostsTheAlert() {
        MainActivity activity = launch();
        activity.navController.navigate(R.id.nav_setting);
        idle();
        SwitchPreferenceCompat alerts = ((Settings) Start.current(activity)).findPreference(activity.getString(R.string.pref_key_alert_enable));
        assertTrue(alerts.isChecked());

        // A message with no title posts nothing, while one with a title posts notification 5145 on
        // the alert channel using that title and the notification_content text.
        deliver(new Intent());
        assertEquals(0, shadowOf(notifications()).size());
        deliver(new Intent().putExtra("title", "M 6.4 - Japan"));
        Notification alert = shadowOf(notifications()).getNotification(5145);
        assertEquals("alert_notification_channel", alert.getChannelId());
        assertEquals("M 6.4 - Japan", shadowOf(alert).getContentTitle().toString());
        assertEquals(activity.getString(R.string.notification_content), shadowOf(alert).getContentText().toString());

        // Turning the switch off stores false; cancelAll clears the earlier alert so the size
        // check below sees only what the next message posts.
        alerts.performClick();
        assertFalse(App.PREF.getBoolean(activity.getString(R.string.pref_key_alert_enable), true));
        notifications().cancelAll();
        deliver(new Intent().putExtra("title", "M 5.0 - Chile"));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void tokensAreLoggedAndTopicsSubscribedOrUnsubscribed() {
        Robolectric.buildService(Messaging.class, new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", "t-123")).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("Messaging").stream().anyMatch(l -> l.msg.equals("New Token: t-123")));

        Messaging.subscribe("tsunami");
        // Unsubscribing a topic that was never subscribed must not disturb the tsunami
        // subscription.
        Messaging.unsubscribe("earthquake");
        // Main-looper work is drained before each topic check so the subscribe and unsubscribe
        // calls above have taken effect.
        idle();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("tsunami"));
        Messaging.unsubscribe("tsunami");
        idle();
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("tsunami"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("tsunami topic unsubscribed")));
    }
}
