/*
 * Besides the start run, provides the helpers the other tests share: seeding, waiting on the main
 * looper, laying out views, finding the current screen and reading label colours. seed() has to
 * run before the activity is built. It writes the API keys and price, one Firestore document per
 * earthquake and one geocoder address per place, then starts WebServices for news pages, photos
 * and videos. The start test then launches MainActivity, prints markers and list rows, draws the
 * screen to target/start.png and follows the first row into News.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import host.GeocodingService;
import host.Network;
import host.WebServices;
import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;

/**
 * The start: runs the app in its host (Robolectric) on the sample data of stubs/sample.json, as a
 * device would launch it, and prints what the screen shows. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Seeds every stand-in from stubs/sample.json (event times counted back from now) and routes the
     * app's web requests to a local server answering from the same data.
     */
    public static WebServices seed() throws Exception {
        // The path is resolved against the working directory, so the run needs stubs/ beneath it.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sample.json"))));
        JSONObject keys = data.getJSONObject("apikey");
        // The apikey object becomes a flat map at the same database path that ShellTest writes to.
        FirebaseDatabase.getInstance().getReference("apikey/headlines").setValue(toMap(keys));
        BillingClient.offer("adfree", data.getString("price"));

        long now = System.currentTimeMillis();
        JSONArray quakes = data.getJSONArray("earthquakes");
        for (int i = 0; i < quakes.length(); i++) {
            JSONObject q = quakes.getJSONObject(i);
            // minutesAgo counts back from now: a value of 45 gives now minus 2,700,000 ms. The
            // event's time and its Firestore timestamp share this value, so the 12-hour filter and
            // the elapsed label both follow the sample.
            long time = now - q.getLong("minutesAgo") * 60000;
            HashMap<String, Object> properties = toMap(q.getJSONObject("properties"));
            properties.put("time", time);
            HashMap<String, Object> geometry = new HashMap<>();
            // Coordinates run longitude, then latitude, then a fixed third value of 10.0.
            geometry.put("coordinates", java.util.Arrays.asList(q.getDouble("lng"), q.getDouble("lat"), 10.0));
            HashMap<String, Object> doc = new HashMap<>();
            doc.put("level", q.getString("level"));
            doc.put("properties", properties);
            doc.put("geometry", geometry);
            doc.put("timestamp", new Date(time));
            // The document id is the event's id, the key MapTest uses to look up markers.
            FirebaseFirestore.getInstance().collection("earthquake-alert").document(q.getString("id")).set(doc);
        }

        JSONArray places = data.getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.getJSONObject(i);
            // Locale.US is only the address's locale; the country code comes from the sample.
            Address a = new Address(Locale.US);
            a.setFeatureName(p.getString("name"));
            a.setLocality(p.getString("name"));
            a.setAdminArea(p.getString("adminArea"));
            // optString with a null default leaves subAdminArea unset for places that lack it.
            a.setSubAdminArea(p.optString("subAdminArea", null));
            a.setCountryCode(p.getString("countryCode"));
            a.setCountryName(p.getString("countryName"));
            a.setLatitude(p.getDouble("lat"));
            a.setLongitude(p.getDouble("lng"));
            GeocodingService.addPlace(a);
        }

        WebServices web = WebServices.start(keys.getString("customsearch"), keys.getString("youtube"));
        Network.route(web.port());
        // Every photo and thumbnail is served with the bytes of the app's image_error drawable, so
        // each one decodes and shows the same picture.
        byte[] photo = Files.readAllBytes(Paths.get("src/main/res/drawable/image_error.png"));
        JSONArray images = data.getJSONArray("images");
        for (int i = 0; i < images.length(); i++) {
            JSONObject m = images.getJSONObject(i);
            // Each image gets its own page at /news/<index>; NewsTest reads its h1 and paragraph
            // back as the article's title and body.
            String page = web.addPage("/news/" + i, "<html><body><h1>" + m.getString("title") + "</h1><p>"
                    + m.getString("text") + "</p></body></html>");
            web.addImage(m.getString("region"), m.getString("title"), web.addImageFile("/photo/" + i + ".png", photo), page);
        }
        JSONArray videos = data.getJSONArray("videos");
        for (int i = 0; i < videos.length(); i++) {
            JSONObject v = videos.getJSONObject(i);
            web.addVideo(v.getString("region"), v.getString("videoId"), v.getString("title"), v.getString("publishedAt"),
                    web.addImageFile("/thumb/" + i + ".png", photo));
        }
        return web;
    }

    /**
     * Copies only the top level; nested objects stay JSONObject values.
     */
    private static HashMap<String, Object> toMap(JSONObject json) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, json.get(key));
        }
        return map;
    }

    /** The colour of a marker's label, read off its bubble above the text. */
    public static int labelColour(Marker marker) {
        Bitmap label = marker.getIcon().getBitmap();
        // Samples the pixel at the horizontal centre, 10 px from the top; a bitmap shorter than 11
        // px would make getPixel throw.
        return label.getPixel(label.getWidth() / 2, 10);
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back to it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms sleep, about 5 s. After that it returns without
        // error even if the condition never held, and callers fail on their own assertions.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs whatever other threads posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a list at the given size so that its rows exist. */
    public static void layout(View view, int width, int height) {
        // EXACTLY specs force the given size, whatever the view's own layout parameters ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    public static Fragment current(MainActivity activity) {
        // Screens are children of the nav host fragment, and its primary navigation fragment is
        // the one shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String texts(View view) {
        // Depth-first: a TextView gives its trimmed text, and a group joins its non-empty children
        // with " | ". For example, a row showing "M 6.4" and "45 min. ago" prints "M 6.4 | 45 min.
        // ago"; any other view gives "".
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) text.append(text.length() > 0 ? " | " : "").append(child);
            }
        }
        return text.toString();
    }

    private static void printRows(String heading, RecyclerView list) {
        // Laid out 20,000 px tall so every row exists. It is then idled so the rows' ads load, and
        // laid out again so rows changed by the idle are measured anew.
        layout(list, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle(); // rows' ads load
        layout(list, 1080, 20000);
        System.out.println(heading + ": " + list.getAdapter().getItemCount() + " rows");
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("  " + texts(list.getChildAt(i)));
    }

    @Test
    public void start() throws Exception {
        // Seeding before the activity exists means the first query already finds the events.
        seed();
        // installed just now, as on a first launch
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("mobi.ixlarel.earthquake").firstInstallTime = System.currentTimeMillis();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("mobi.ixlarel.earthquake", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Map map = (Map) current(activity);
        // The list adapter is set once the earthquake query has answered, so it marks the map as
        // loaded.
        idleUntil(() -> map.listSheet.list.getAdapter() != null);

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        for (Marker marker : map.markers.values()) {
            Bitmap label = marker.getIcon().getBitmap();
            // & 0xFFFFFF drops the alpha byte, so %06X prints six hex digits.
            System.out.printf("Marker %s at %s, label colour #%06X%n", ((mobi.ixlarel.earthquake.object.Earthquake) marker.getTag()).title,
                    marker.getPosition(), labelColour(marker) & 0xFFFFFF);
        }
        printRows("List", map.listSheet.list);

        View root = activity.getWindow().getDecorView();
        // The decor view is laid out at the bitmap's 1080 × 1920 size; NATIVE graphics mode makes
        // the drawing produce real pixels.
        layout(root, 1080, 1920);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/start.png");

        map.listSheet.list.getChildAt(0).findViewById(R.id.btnNews).performClick();
        idleUntil(() -> current(activity) instanceof News);
        News news = (News) current(activity);
        System.out.println("News: " + activity.getSupportActionBar().getTitle());
        Images images = (Images) news._fragments.get(0);
        idleUntil(() -> images.binding.list.getAdapter() != null);
        printRows("Images", images.binding.list);
        // Switching to page 1 without animation brings up the Videos page; the next line waits for
        // it to exist and for its list to be filled.
        news.binding.viewPager.setCurrentItem(1, false);
        idleUntil(() -> news._fragments.size() > 1 && ((Videos) news._fragments.get(1)).binding.list.getAdapter() != null);
        printRows("Videos", ((Videos) news._fragments.get(1)).binding.list);
    }
}
