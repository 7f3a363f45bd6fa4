/*
 * Sets up a navigation-drawer activity shell that subclasses inherit. onCreate inflates the layout
 * and binds the toolbar and NavController, then in order fills the hot-apps submenu, may route to
 * the rating screen, applies remote config and bumps a launch counter in BaseApp.PREF. Drawer taps
 * go through onNavigationItemSelected, which either opens a store listing for a hot app or
 * navigates within the graph. The drawer listener and updateStatusBarFlag swap window status-bar
 * flags so an open drawer and the current BaseFragment each get their own system UI look.
 * Subclasses wire doBackPressed into their own back callback.
 */
package mobi.ixlarel.library.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Date;
import java.util.HashMap;

import mobi.ixlarel.library.core.databinding.ActivityMainBinding;
import mobi.ixlarel.library.core.fragment.BaseFragment;

public abstract class BaseActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Obtained in the constructor so it exists before onCreate; applyRemoteConfig later gives it
     * settings and defaults.
     */
    protected FirebaseRemoteConfig remoteConfig;
    protected NavigationView navigationView;
    /**
     * Maps each hot-app menu item id to its package name; an empty value marks the Live Traffic
     * entry, which navigates in-app instead of opening a store page.
     */
    protected HashMap<Integer, String> hotApps = new HashMap<>();
    private ActivityMainBinding binding;
    public DrawerLayout drawer;
    public NavController navController;
    private AppBarConfiguration mAppBarConfiguration;

    public BaseActivity() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate so the splash theme is swapped out
        // in time.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBarMain.toolbar);
        drawer = binding.drawerLayout;
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
                // During a slide, an open drawer drops the translucent status flag and gets the
                // visible fragment's own flag back; otherwise the status bar turns translucent
                // with layout-stable only.
                if (drawer.isOpen()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    updateStatusBarFlag();
                } else {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                // Once fully open, the fragment's status bar flags are replaced by
                // SYSTEM_UI_FLAG_LAYOUT_STABLE alone.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                // Closing restores the visible fragment's status bar flag.
                updateStatusBarFlag();
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home)
                .setOpenableLayout(drawer)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // Because only nav_home is registered as top-level, the toolbar shows the drawer icon
        // there and an up arrow on every other destination, handled by onSupportNavigateUp.
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().setGroupVisible(R.id.group_debug, false);
        // The premium entry is shown only while the ad-free subscription is not purchased.
        navigationView.getMenu().findItem(R.id.nav_premium).setVisible(
                !Billing.isPurchased(this, getString(R.string.key_subscription_adfree)));


        // Order matters: hotApps runs before applyRemoteConfig so the remote show_hot_apps flag,
        // applied when the fetch completes, decides the apps group visibility last. ratingCheck
        // needs navController, which is set above.
        hotApps();
        ratingCheck();
        applyRemoteConfig();

        // Counts every onCreate, so an activity recreated after a configuration change is counted
        // again.
        BaseApp.PREF.edit().putInt(getString(R.string.pref_key_launch_app_count),
                BaseApp.PREF.getInt(getString(R.string.pref_key_launch_app_count), 0) + 1).apply();
    }

    /**
     * Takes the first child of the nav host's fragment manager as the visible destination; a
     * BaseFragment supplies its own statusBarFlag, any other fragment gets layout-stable only.
     */
    private void updateStatusBarFlag() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(
                R.id.nav_host_fragment_content_main).getChildFragmentManager().getFragments().get(0);
        getWindow().getDecorView().setSystemUiVisibility(
                fragment instanceof BaseFragment ? ((BaseFragment) fragment).statusBarFlag :
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // Up first tries the nav graph with the drawer-aware config, which opens the drawer on a
        // top-level destination; only when that can't navigate does the default handling run.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Hot-app ids are checked first, so they are never treated as graph destinations.
        if (hotApps.containsKey(menuItem.getItemId())) {
            // An empty package is the Live Traffic item added in hotApps and navigates to
            // nav_apps; any other value opens its store listing through a market: URI and logs the
            // package with the "mobi.ixlarel." prefix stripped.
            if (hotApps.get(menuItem.getItemId()).equals("")) {
                navController.navigate(R.id.nav_apps);
                drawer.close();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + hotApps.get(menuItem.getItemId())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Utils.analyticsLog("Hot Apps: "
                        + hotApps.get(menuItem.getItemId()).replace("mobi.ixlarel.", ""));
            }
        } else if (menuItem.getItemId() == R.id.menu_force_crash) {
            // Throws on purpose so a crash can be triggered from the menu.
            throw new RuntimeException("Test Crash");
        } else {
            // Only items in the main group, or the logger item, navigate, using the menu item id
            // as the destination id; anything else is ignored.
            if (menuItem.getGroupId() == R.id.group_main
                    || menuItem.getItemId() == R.id.nav_logger) {
                navController.navigate(menuItem.getItemId());
                drawer.close();
            }
        }
        // Returning false keeps the drawer from marking the tapped item as checked.
        return false;
    }

    /**
     * With the drawer closed and the back stack at two entries (graph plus start destination),
     * back opens the drawer, and back with the drawer open finishes the activity. Otherwise the
     * callback is removed before super.onBackPressed so the dispatcher pops instead of calling it
     * again; it stays removed afterwards.
     */
    public void doBackPressed(OnBackPressedCallback callback) {
        if (!drawer.isOpen() && navController.getBackStack().size() == 2) {
            drawer.open();
        } else if (drawer.isOpen()) {
            finish();
        } else {
            callback.remove();
            super.onBackPressed();
        }
    }

    protected void hotApps() {
        // The generic arrays are the fallback. The region, forced by hot_apps_region or taken from
        // the locale's country in lowercase, selects arrays named like "us_hot_app_packages". A
        // missing one gives identifier 0, getStringArray throws, and the swallowed exception
        // leaves arrays not yet replaced at their defaults.
        String[] hotAppPackages = getResources().getStringArray(R.array.hot_app_packages);
        String[] hotAppIcons = getResources().getStringArray(R.array.hot_app_icons);
        String[] hotAppNames = getResources().getStringArray(R.array.hot_app_names);

        try {
            String region;
            if (getString(R.string.hot_apps_region).isEmpty()) {
                region = getResources().getConfiguration().locale.getCountry().toLowerCase();
            } else {
                region = getString(R.string.hot_apps_region);
            }
            hotAppPackages = getResources().getStringArray(getResources().getIdentifier(region + "_hot_app_packages", "array", getPackageName()));
            hotAppIcons = getResources().getStringArray(getResources().getIdentifier(region + "_hot_app_icons", "array", getPackageName()));
            hotAppNames = getResources().getStringArray(getResources().getIdentifier(region + "_hot_app_names", "array", getPackageName()));
        } catch (Exception e) {
        }


        // Hidden when there are no names; applyRemoteConfig may override this once its fetch
        // completes.
        navigationView.getMenu().setGroupVisible(R.id.group_apps, hotAppNames.length > 0);
        SubMenu menu = navigationView.getMenu().findItem(R.id.menu_apps).getSubMenu();

        // Hot app menu item ids start at 6788
        for (int i = 0; i < hotAppNames.length; i++) {
            // The three arrays are read by the same index, so packages and icons must be at least
            // as long as names. Installed apps are skipped but keep their index, so ids can have
            // gaps: if index 1 is installed, items 6788 and 6790 exist but 6789 does not.
            if (!Utils.isAppInstalled(BaseActivity.this, hotAppPackages[i])) {
                MenuItem menuItem = menu.getItem().getSubMenu().add(
                        android.view.Menu.NONE, 6788 + i, i, hotAppNames[i]);
                menuItem.setIcon(getResources().getIdentifier(hotAppIcons[i], "drawable", getPackageName()));
                hotApps.put(menuItem.getItemId(), hotAppPackages[i]);
            }
        }

        // Live Traffic appears when the forced region is "us" or, independently, when the device's
        // country is US.
        if (getString(R.string.hot_apps_region).equals("us")
                || getResources().getConfiguration().locale.getCountry().toLowerCase().equals("us")) {
            // Example: 3 names give this item id 6792 and order 4, past every hot app's id and
            // order whichever of them are installed.
            MenuItem menuItem = menu.getItem().getSubMenu().add(
                    android.view.Menu.NONE, 6788 + hotAppNames.length + 1,
                    hotAppNames.length + 1, "Live Traffic (All States)");
            menuItem.setIcon(getResources().getIdentifier("menu_traffic", "drawable", getPackageName()));
            hotApps.put(menuItem.getItemId(), "");
        }

    }

    private void applyRemoteConfig() {
        // 36000 seconds is a ten-hour minimum between fetches; defaults come from the
        // remote_config_defaults XML.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(36000)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The listener runs on success or failure, so after a failed fetch the group follows the
        // already activated or default show_hot_apps value.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task ->
                        navigationView.getMenu().setGroupVisible(R.id.group_apps,
                                remoteConfig.getBoolean("show_hot_apps")));
    }

    private void ratingCheck() {
        final String rating_last_check_time = getString(R.string.rating_last_check_time);

        // A stored 0 means no prompt has been recorded yet. The first install time is then used
        // but not saved, so it is read again on each launch until a prompt stores a time. Only
        // when the package lookup fails is the current time saved at once.
        long milliseconds = BaseApp.PREF.getLong(rating_last_check_time, 0);

        //check first install time
        if (milliseconds == 0) {
            try {
                milliseconds = getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                milliseconds = new Date().getTime();
                BaseApp.PREF.edit().putLong(rating_last_check_time, milliseconds).apply();
                e.printStackTrace();
            }
        }
        Utils.log(this, DateTime.toString(new Date(milliseconds), "yyyy-MM-dd hh:mm:ss aa"));
        long today = new Date().getTime();
        // Whole days by integer division, and more than 32 are needed, so 33 full days. Example:
        // installed 40 days ago gives 40 > 32, so nav_rating opens and today is stored, restarting
        // the wait.
        if ((today - milliseconds) / (24 * 60 * 60 * 1000) > 32) {
            navController.navigate(R.id.nav_rating);
            BaseApp.PREF.edit().putLong(rating_last_check_time, today).apply();
        }
    }
}
