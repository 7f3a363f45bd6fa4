/*
 * Shared Robolectric base for the app's fragment tests: before each test it resets the static
 * state of the Firebase, billing and geocoding services, clears the API keys and marks the app as
 * installed now, and after each test it stops any web server a seeded launch started. Helpers
 * launch MainActivity and run the main looper until queued work is done.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import host.GeocodingService;
import host.WebServices;
import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.library.core.Billing;

/** Each test starts from empty stand-ins and an app installed just now. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected WebServices web;

    @Before
    public void resetStandIns() throws Exception {
        FirebaseDatabase.reset();
        FirebaseFirestore.reset();
        FirebaseRemoteConfig.reset();
        FirebaseMessaging.reset();
        BillingClient.reset();
        GeocodingService.reset();
        // Billing's private static field is cleared by reflection so no value from an earlier test
        // carries over.
        Field billing = Billing.class.getDeclaredField("billing");
        billing.setAccessible(true);
        billing.set(null, null);
        MainActivity.CUSTOM_SEARCH_APIKEY = MainActivity.YOUTUBE_APIKEY = null;
        installedDaysAgo(0);
    }

    @After
    public void stopWeb() {
        if (web != null) web.stop();
    }

    static void installedDaysAgo(int days) {
        // The L suffix makes the product a long: as an int, 25 days would already be 2,160,000,000
        // ms and overflow. For 3 days the install time becomes now minus 259,200,000 ms.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("mobi.ixlarel.earthquake").firstInstallTime =
                System.currentTimeMillis() - days * 86400000L;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity launch() {
        // setup() takes the activity through create, start and resume to visible; idle then runs
        // the work those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Starts on the sample data and waits until the list sheet is filled. */
    Map launchSeeded() throws Exception {
        web = Start.seed();
        Map map = (Map) Start.current(launch());
        Start.idleUntil(() -> map.listSheet.list.getAdapter() != null);
        Start.layout(map.listSheet.list, 1080, 2000);
        return map;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
