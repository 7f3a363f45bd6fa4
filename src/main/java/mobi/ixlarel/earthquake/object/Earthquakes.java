/*
 * Holds the events built from a keyed map, thins and orders them, then fills in country and
 * address data on a background thread. load must be called first, since it stores the context that
 * the geocoding thread uses. Close events are thinned by magnitude, the rest are ordered by title
 * in reverse and deduplicated by title, and one Geocoder lookup per event sets countryCode,
 * countryName and address. When every lookup has run, the listener is called on the main thread.
 */
package mobi.ixlarel.earthquake.object;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Earthquakes extends ArrayList<Earthquake> {
    /**
     * Set by load and read by the geocoding thread for the Geocoder and for the main looper.
     */
    private Context _context;
    /**
     * Marks events whose lookup found no country; Videos, for one, then falls back to region "us".
     */
    public static final String UNKNOWN_COUNTRY_CODE = "XX";

    public void load(Context context, HashMap<String, HashMap> data, GeoInfoListener geoInfoListener)
    {
        this._context = context;
        for (String key : data.keySet())
        {
            // Each map value must hold a "level" entry, or toString on the missing value throws.
            Earthquake earthquake = new Earthquake(key, data.get(key), data.get(key).get("level").toString());
            add(earthquake);
        }
        // Of two events closer than 500 km, the weaker one is dropped
        List<Earthquake> weakerEvents = new ArrayList<Earthquake>();
        // Events already marked weaker are skipped as the outer event but are still compared as
        // the inner one; Earthquake has no equals override, so equals is identity and keeps an
        // event from matching itself.
        for(Earthquake me : this)
        {
            if(weakerEvents.contains(me)) continue;
            for(Earthquake otherEvent: this)
            {
                if(me.equals(otherEvent)) continue;
                if(SphericalUtil.computeDistanceBetween(new LatLng(me.latitude, me.longitude),
                                                        new LatLng(otherEvent.latitude, otherEvent.longitude))
                        < 500000.0) {
                    // e.g. an M 5.1 and an M 4.3 event 300 km apart mark the 4.3 one; the same
                    // event can be marked more than once.
                    weakerEvents.add(me.mag > otherEvent.mag ? otherEvent : me);
                }
            }
        }
        // The contains check skips repeated marks of an event that is already removed.
        for (Earthquake earthquake : weakerEvents)
            if (contains(earthquake)) remove(earthquake);

        // Reverse string order on title, e.g. "B" before "A"; events sharing a title keep only the
        // last one put.
        Map<String, Earthquake> map = new TreeMap<String, Earthquake>(Collections.<String>reverseOrder());
        for (Earthquake earthquake : this)
            map.put(earthquake.title, earthquake);
        // The list is rebuilt from the map so it ends up in that order.
        clear();
        for (Earthquake earthquake : map.values()) add(earthquake);

        // Geocoding starts only after the list is final, because the worker thread iterates it.
        populateGeoInfo(geoInfoListener);
    }

    private void populateGeoInfo(GeoInfoListener listener)
    {
        try{
            // The worker prepares its own Looper so its Handler can run the lookup job;
            // Looper.loop blocks until the job quits that looper, after which the thread ends.
            Thread thread = new Thread() {
                public void run() {
                    Looper.prepare();
                    Handler mainHandler =new Handler(_context.getMainLooper());
                    Handler handler = new Handler();
                    handler.post(new Runnable(){
                        public void run(){
                            // Uses the default locale, so country names come back in the device
                            // language.
                            Geocoder geocoder = new Geocoder(_context, Locale.getDefault());
                            for (Earthquake earthquake: Earthquakes.this) {
                                // A lookup IOException is only logged; that event keeps null
                                // country fields and the loop moves on to the next one.
                                try {
                                    // Asks for one match of the place text, with the search box
                                    // collapsed to the single epicenter point.
                                    List<Address> addressList = geocoder.getFromLocationName(earthquake.place,
                                            1,
                                            earthquake.latitude, earthquake.longitude,
                                            earthquake.latitude, earthquake.longitude);
                                    if (addressList.size() > 0){
                                        Address address = addressList.get(0);
                                        // A result with no country code and only one address line
                                        // counts as an unknown country and keeps that line as the
                                        // address.
                                        if(address.getCountryCode()==null && address.getMaxAddressLineIndex()==0) {
                                            earthquake.countryCode = UNKNOWN_COUNTRY_CODE;
                                            earthquake.address = address.getAddressLine(0);
                                        } else {
                                            earthquake.countryCode = address.getCountryCode();
                                            earthquake.countryName = address.getCountryName();
                                            // Collects admin area, sub-admin area, locality and
                                            // sub-locality, skipping nulls and repeats, e.g. admin
                                            // "Region", locality "Town" and sub-locality "Town"
                                            // give "Region, Town".
                                            List<String> subAddress = new ArrayList<>();
                                            if (address.getAdminArea() != null && !subAddress.contains(address.getAdminArea()))
                                                subAddress.add(address.getAdminArea());
                                            if(address.getSubAdminArea() != null && !subAddress.contains(address.getSubAdminArea()))
                                                subAddress.add(address.getSubAdminArea());
                                            if(address.getLocality() != null && !subAddress.contains(address.getLocality()))
                                                subAddress.add(address.getLocality());
                                            if(address.getSubLocality() != null && !subAddress.contains(address.getSubLocality()))
                                                subAddress.add(address.getSubLocality());
                                            earthquake.address = TextUtils.join(", ", subAddress);
                                        }
                                    } else {
                                        // No match at all: unknown code, with the raw place text
                                        // as the address.
                                        earthquake.countryCode = Earthquakes.UNKNOWN_COUNTRY_CODE;
                                        earthquake.address = earthquake.place;
                                    }
                                } catch (IOException e) { e.printStackTrace();}
                            }
                            // Quitting this looper lets Looper.loop return so the worker thread
                            // finishes.
                            handler.removeCallbacks(this);
                            Looper.myLooper().quit();
                            // The listener, if one was given, runs on the main thread after every
                            // event has been processed.
                            mainHandler.post(() -> {
                                if(listener!= null) listener.OnGeoInfoReady();
                            });
                        }
                    });
                    Looper.loop();
                }
            };
            thread.start();
        }
        catch (Exception e){ e.printStackTrace();}
    }

    /**
     * Called once per load, on the main thread, when geocoding has finished.
     */
    public interface GeoInfoListener { void OnGeoInfoReady();}
}
