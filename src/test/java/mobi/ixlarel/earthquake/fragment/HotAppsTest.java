/*
 * Tests the hot apps group in the navigation drawer's menu: which apps are listed for a region and
 * for the installed packages, what tapping an entry opens, and whether remote config hides the
 * group. Packages are marked as installed through the shadow package manager before MainActivity
 * launches.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Menu;
import android.view.SubMenu;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;

public class HotAppsTest extends AppTest {
    static Menu menu(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    static String titles(SubMenu apps) {
        StringBuilder titles = new StringBuilder();
        // Each title is followed by ';', so three items give "A;B;C;" and an empty submenu gives
        // an empty string.
        for (int i = 0; i < apps.size(); i++) titles.append(apps.getItem(i).getTitle()).append(';');
        return titles.toString();
    }

    static void install(String... packageNames) {
        for (String name : packageNames) {
            // Only packageName is set; that is enough for the expectations below, where installed
            // apps drop out of the list.
            PackageInfo installed = new PackageInfo();
            installed.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
    }

    @Test
    public void usRegionSkipsInstalledAppsOpensStoreAndLiveTraffic() {
        // Runs under the default locale; the installed speed camera app is left out, so three
        // entries remain.
        install("com.example.speedcamera");
        MainActivity activity = launch();
        SubMenu apps = menu(activity).findItem(R.id.menu_apps).getSubMenu();
        assertEquals("Headlines;Parking;Live Traffic (All States);", titles(apps));

        menu(activity).performIdentifierAction(apps.getItem(0).getItemId(), 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.headlines", store.getDataString());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.equals("Hot Apps: com.example.headlines")));

        // The third entry navigates to nav_apps instead of opening the store; the list needs a
        // layout pass before its children exist for performItemClick.
        menu(activity).performIdentifierAction(apps.getItem(2).getItemId(), 0);
        idle();
        assertEquals(R.id.nav_apps, activity.navController.getCurrentDestination().getId());
        ListView list = (ListView) Start.current(activity).getView();
        Start.layout(list, 1080, 1920);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("market://details?id=com.example.traffic.ny", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void appAfterInstalledOnesKeepsItsStoreLink() {
        install("com.example.headlines", "com.example.speedcamera");
        MainActivity activity = launch();
        SubMenu apps = menu(activity).findItem(R.id.menu_apps).getSubMenu();
        // With headlines installed too, Parking moves to index 0 yet still opens its own package,
        // so links follow the shown item rather than its original position.
        assertEquals("Parking;Live Traffic (All States);", titles(apps));
        menu(activity).performIdentifierAction(apps.getItem(0).getItemId(), 0);
        assertEquals("market://details?id=com.example.parking", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void otherRegionsUseTheDefaultAppsWithoutLiveTraffic() {
        assertEquals("Headlines;Crypto Prices;Lotto Results;",
                titles(menu(launch()).findItem(R.id.menu_apps).getSubMenu()));
    }

    @Test
    public void remoteConfigShowsOrHidesTheGroupAfterFetch() {
        assertTrue(menu(launch()).findItem(R.id.menu_apps).isVisible());
        // Only the launch after publishing sees the new value and hides the group.
        FirebaseRemoteConfig.publish("show_hot_apps", "false");
        assertFalse(menu(launch()).findItem(R.id.menu_apps).isVisible());
    }
}
