/*
 * Covers MainActivity as the app's shell: its first start, the drawer, back handling and the
 * rating prompt. Each call to launch() builds a fresh activity. The rating test launches three
 * times and relies on App.PREF keeping its values between those launches.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;

import mobi.ixlarel.earthquake.App;
import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;

public class ShellTest extends AppTest {
    @Test
    public void startOpensMapCountsLaunchSubscribesAndReadsKeys() {
        HashMap<String, Object> keys = new HashMap<>();
        keys.put("customsearch", "cs-key");
        keys.put("youtube", "yt-key");
        // An extra entry sits beside the two keys the app reads, and it must not end up in either
        // field.
        keys.put("other", "ignored");
        FirebaseDatabase.getInstance().getReference("apikey/headlines").setValue(keys);

        MainActivity activity = launch();

        assertTrue(Start.current(activity) instanceof Map);
        assertEquals("Earthquakes", activity.getSupportActionBar().getTitle().toString());
        // A single launch leaves the count at 1.
        assertEquals(1, App.PREF.getInt(activity.getString(R.string.pref_key_launch_app_count), 0));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("earthquake"));
        // The log line shows the subscribe callback ran, not only that the topic was requested.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("earthquake topic subscribed")));
        assertEquals("cs-key", MainActivity.CUSTOM_SEARCH_APIKEY);
        assertEquals("yt-key", MainActivity.YOUTUBE_APIKEY);
    }

    @Test
    public void drawerNavigatesByItemIdAndBackFollowsDoBackPressed() {
        MainActivity activity = launch();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertFalse(menu.findItem(R.id.nav_logger).isVisible());
        assertTrue(menu.findItem(R.id.nav_premium).isVisible());

        menu.performIdentifierAction(R.id.nav_setting, 0);
        idle();
        assertTrue(Start.current(activity) instanceof Settings);
        menu.performIdentifierAction(R.id.nav_premium, 0);
        idle();
        assertTrue(Start.current(activity) instanceof Premium);

        // back on a screen above home goes back; on home it opens the drawer; with the drawer open it leaves
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_setting, activity.navController.getCurrentDestination().getId());
        // Two presses: the first goes from settings to home, and the second, on home, starts
        // opening the drawer.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The drawer opens by animation, so it is stepped one 16 ms frame at a time, at most 100
        // frames (1.6 s), until open.
        for (int i = 0; i < 100 && !activity.drawer.isOpen(); i++) {
            activity.drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
        assertTrue(activity.drawer.isOpen());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingOpensAfter33WholeDaysAndRestartsTheCount() {
        // 32 days is one short of the threshold, so home shows.
        installedDaysAgo(32);
        assertEquals(R.id.nav_home, launch().navController.getCurrentDestination().getId());

        installedDaysAgo(33);
        MainActivity activity = launch();
        assertEquals(R.id.nav_rating, activity.navController.getCurrentDestination().getId());
        // Opening the prompt stores the check time, which must lie within the last minute (60,000
        // ms).
        long checked = App.PREF.getLong(activity.getString(R.string.rating_last_check_time), 0);
        assertTrue(System.currentTimeMillis() - checked < 60000);
        // the next start counts from that check
        assertEquals(R.id.nav_home, launch().navController.getCurrentDestination().getId());
    }
}
