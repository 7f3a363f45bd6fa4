/*
 * Exercises the Map screen of MainActivity: which earthquake documents it keeps, how its markers,
 * labels and list rows look, and how selection, map clicks and back presses act on its list and
 * info sheets. Most tests start from launchSeeded(), reach the GoogleMap through googleMap() and
 * read label colours with Start.labelColour. Two tests supply their own data instead. One stores a
 * Firestore document just past the 12-hour cutoff, and the other feeds Earthquakes.load directly
 * with maps built by feature().
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.object.Earthquake;
import mobi.ixlarel.earthquake.object.Earthquakes;

public class MapTest extends AppTest {
    /**
     * getMapAsync hands the map over through a callback, so the reference is filled only once the
     * main looper has been idled; if the callback never runs, null is returned.
     */
    static GoogleMap googleMap(Map map) {
        AtomicReference<GoogleMap> googleMap = new AtomicReference<>();
        ((MapView) map.getView().findViewById(R.id.mapView)).getMapAsync(googleMap::set);
        idle();
        return googleMap.get();
    }

    @Test
    public void mapShowsTheLast12HoursMergedWithColouredLabelsAndList() throws Exception {
        Map map = launchSeeded();

        // the aftershock within 500 km and the event of 15 hours ago are gone; ordered by title, descending
        assertEquals(Arrays.asList("eq-namie", "eq-illapel", "eq-ridge", "eq-ridgecrest"),
                Arrays.asList(map.earthquakes.stream().map(e -> e.id).toArray()));
        // Eight markers for four events: the selection test finds a second marker sharing an
        // event's tag beside the label marker, so each event has two.
        assertEquals(8, googleMap(map).getMarkers().size());
        assertEquals(0xFFCC0000, Start.labelColour(map.markers.get("eq-namie")));
        assertEquals(0xFFFF8800, Start.labelColour(map.markers.get("eq-illapel")));
        assertEquals(0xFF669900, Start.labelColour(map.markers.get("eq-ridgecrest")));
        assertEquals(new LatLng(37.52, 141.33), googleMap(map).getCameraPosition().target);

        View row = map.listSheet.list.getChildAt(0);
        assertEquals("M 6.4", text(row, R.id.lblMag));
        assertEquals("45 min. ago", text(row, R.id.lblElapsed));
        assertEquals("Japan, Fukushima, Namie", text(row, R.id.lblAddress));
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.imgFlag)).getDrawable());
        assertEquals("northern Mid-Atlantic Ridge", text(map.listSheet.list.getChildAt(2), R.id.lblAddress));
        assertEquals(View.INVISIBLE, map.getView().findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void noEventsShowsTheSnackbarUnlessTheMapWasLeft() {
        // launch() seeds no earthquakes, so the query comes back empty and the snackbar text is
        // read from the decor view.
        Map map = (Map) Start.current(launch());
        assertEquals(map.getString(R.string.no_data_try_later_msg),
                text(map.requireActivity().getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        assertTrue(map.markers.isEmpty());

        // the settings open as soon as the map is shown, before the query ends
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // Registered recursively (true) because Map sits in the nav host's child fragment manager,
        // not in the activity's own manager.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof Map) activity.navController.navigate(R.id.nav_setting);
            }
        }, true);
        controller.start().postCreate(null).resume().visible();
        idle();
        // The query finishes after the map was left; navigation must stay on the settings screen.
        assertEquals(R.id.nav_setting, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void firestoreQueryKeepsOnlyTheLast12Hours() throws Exception {
        HashMap<String, Object> doc = new HashMap<>();
        // One second older than 12 hours (12 × 3,600,000 = 43,200,000 ms, plus 1,000 ms), so it
        // falls just outside the window the map keeps.
        doc.put("timestamp", new Date(System.currentTimeMillis() - 12 * 3600000L - 1000));
        FirebaseFirestore.getInstance().collection("earthquake-alert").document("old").set(doc);
        Map map = (Map) Start.current(launch());
        assertTrue(map.markers.isEmpty());
    }

    /**
     * Builds one event in the shape the app reads. Properties hold title, mag, place, time and
     * sig, and the title doubles as the place. Geometry coordinates run longitude, latitude, then
     * depth, and level is set to all.
     */
    static HashMap<String, HashMap> feature(String title, double mag, double lat, double lng) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("title", title);
        properties.put("mag", mag);
        properties.put("place", title);
        properties.put("time", 0L);
        properties.put("sig", 1L);
        HashMap<String, Object> geometry = new HashMap<>();
        geometry.put("coordinates", Arrays.asList(lng, lat, 10.0));
        HashMap feature = new HashMap<>();
        feature.put("level", "all");
        feature.put("properties", properties);
        feature.put("geometry", geometry);
        return feature;
    }

    @Test
    public void loadDropsTheWeakerOfEventsCloserThan500km() {
        HashMap<String, HashMap> data = new HashMap<>();
        data.put("a", feature("A", 5.0, 0, 0));
        data.put("b", feature("B", 6.0, 0, 4.4));  // 489 km east of A
        data.put("c", feature("C", 4.0, 0, -4.6)); // 511 km west of A
        Earthquakes earthquakes = new Earthquakes();
        earthquakes.load(RuntimeEnvironment.getApplication(), data, null);
        ArrayList<String> titles = new ArrayList<>();
        for (Earthquake e : earthquakes) titles.add(e.title);
        // B outweighs A and lies 489 km from it, so A is dropped. C lies 511 km from A and about
        // 1,000 km from B (9 degrees at the equator), so it stays. The result, C before B, follows
        // descending title.
        assertEquals(Arrays.asList("C", "B"), titles);
    }

    @Test
    public void selectionFillsTheInfoSheetAndWhitensTheLabel() throws Exception {
        Map map = launchSeeded();
        Marker namie = map.markers.get("eq-namie");
        // Clicking the first row selects eq-namie; idle() lets the info sheet bind before its
        // fields are read.
        map.listSheet.list.getChildAt(0).performClick();
        idle();
        View info = map.infoSheet.contentView;
        assertEquals("30 km E", text(info, R.id.lblHeading));
        assertEquals("Possible", text(info, R.id.lblTsunami));
        assertEquals("630 level", text(info, R.id.lblSignificant));
        assertEquals("0.81", text(info, R.id.lblRMS));
        assertEquals("mww", text(info, R.id.lblMagType));
        assertEquals("1.2", text(info, R.id.lblDmin));
        assertEquals("35.0", text(info, R.id.lblGap));
        assertEquals("yellow", text(info, R.id.lblAlert));
        assertEquals(0xFFFFFFFF, Start.labelColour(namie));

        // a tap on the pin selects the label and leaves the pin as it is
        Marker pin = googleMap(map).getMarkers().stream()
                .filter(m -> m.getTag() == namie.getTag() && m != namie).findFirst().get();
        BitmapDescriptor pinIcon = pin.getIcon();
        // Selecting eq-illapel first and then the pin moves the selection back. Afterwards namie's
        // label must be white again and illapel's must have its own colour back.
        googleMap(map).clickMarker(map.markers.get("eq-illapel"));
        googleMap(map).clickMarker(pin);
        assertSame(pinIcon, pin.getIcon());
        assertEquals(0xFFFFFFFF, Start.labelColour(namie));
        assertEquals(0xFFFF8800, Start.labelColour(map.markers.get("eq-illapel")));

        // a map click closes the sheet and restores the label; back then has nothing to close
        googleMap(map).click(new LatLng(0, 0));
        // The label is not redrawn at once after the map click, so the looper runs until the
        // colour changes instead of being idled only once.
        Start.idleUntil(() -> Start.labelColour(namie) != 0xFFFFFFFF);
        assertEquals(0xFFCC0000, Start.labelColour(namie));
        assertFalse(map.onBackPressed());

        map.listSheet.binding.btnAction.performClick();
        // The list sheet's action button gives back something to close, so onBackPressed now
        // reports the press as handled.
        assertTrue(map.onBackPressed());
    }
}
