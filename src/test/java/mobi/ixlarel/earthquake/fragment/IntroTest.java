/*
 * Drives the Intro activity and the notification-permission dialog under Robolectric, then checks
 * the preference flags each one leaves in App.PREF. The intro test builds Intro from an intent
 * that carries its page fragments, so that list decides how many position dots show and where Done
 * appears. The dialog test shows the dialog over a launched MainActivity and reads back either the
 * permission requested or the alert preference.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.ixlarel.earthquake.App;
import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.library.core.Intro;

public class IntroTest extends AppTest {
    @Test
    public void introShowsItsPageIgnoresBackAndDoneClearsTheFlag() {
        String launchIntro = RuntimeEnvironment.getApplication().getString(R.string.pref_key_launch_intro);
        // The flag is set to true first, so a false read later can only come from the Done click.
        App.PREF.edit().putBoolean(launchIntro, true).apply();
        Intro1 page = new Intro1();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Intro.class)
                .putExtra(Intro.EXTRA_FRAGMENTS, new ArrayList<>(Arrays.asList(page)));
        Intro intro = Robolectric.buildActivity(Intro.class, intent).setup().get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.dot0).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.dot1).getVisibility());
        // The page passed in the intent is the same instance Intro displays, so its view can be
        // checked for being attached.
        assertTrue(page.getView().isAttachedToWindow());

        // Back is swallowed here: the activity must still be running afterwards, which leaves Done
        // as the only way out.
        intro.onBackPressed();
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.btnDone).performClick();
        assertFalse(App.PREF.getBoolean(launchIntro, true));
        assertTrue(intro.isFinishing());

        // six pages: five dots, and the sixth page still offers Done
        ArrayList<Intro1> pages = new ArrayList<>();
        for (int i = 0; i < 6; i++) pages.add(new Intro1());
        // Reuses the first intent and replaces its page list with six fresh pages.
        intro = Robolectric.buildActivity(Intro.class, intent.putExtra(Intro.EXTRA_FRAGMENTS, pages)).setup().get();
        ((ViewPager) intro.findViewById(R.id.viewPager)).setCurrentItem(5);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btnDone).getVisibility());
    }

    @Test
    public void postNotificationDialogAsksOrTurnsAlertsOff() {
        MainActivity activity = launch();
        PostNotificationDialog dialog = new PostNotificationDialog();
        // idle() lets the show transaction commit, because getDialog() and its buttons exist only
        // after that.
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        dialog.getDialog().findViewById(R.id.btnAllow).performClick();
        // Allow should start a runtime request whose first permission is POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // A second, new dialog is shown for the Disallow path.
        dialog = new PostNotificationDialog();
        dialog.show(activity.getSupportFragmentManager(), null);
        idle();
        dialog.getDialog().findViewById(R.id.btnDisallow).performClick();
        idle();
        assertFalse(App.PREF.getBoolean(activity.getString(R.string.pref_key_alert_enable), true));
        // Disallow both turns alerts off and removes the dialog from the fragment manager.
        assertFalse(dialog.isAdded());
    }
}
