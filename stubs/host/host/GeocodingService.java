// Stand-in for the device's geocoding service (cannot be reached here): a Robolectric shadow of Geocoder that
// answers the bounded getFromLocationName from the places the tests give it.
// Robolectric's ShadowGeocoder is final, so this shadow replaces it rather than extending it.
package host;

import android.location.Address;
import android.location.Geocoder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocodingService {
    private static final List<Address> places = new CopyOnWriteArrayList<>();

    public static void addPlace(Address a) {
        places.add(a);
    }

    public static void reset() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        // Always true here, whereas Geocoder.isPresent reports whether the device has a geocoding
        // backend installed.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults,
            double lowerLeftLatitude, double lowerLeftLongitude,
            double upperRightLatitude, double upperRightLongitude) throws IOException {
        // Only a null name is rejected here; Geocoder also throws IllegalArgumentException for
        // latitudes outside -90 to 90 or longitudes outside -180 to 180, which this stub accepts.
        if (locationName == null) throw new IllegalArgumentException("locationName == null");
        String wanted = locationName.trim().toLowerCase(Locale.ROOT);
        List<Address> found = new ArrayList<>();
        if (wanted.isEmpty()) return found;
        for (Address a : places) {
            if (matches(a, wanted)) found.add(a);
        }
        double lat = (lowerLeftLatitude + upperRightLatitude) / 2;
        double span = ((upperRightLongitude - lowerLeftLongitude) % 360 + 360) % 360; // bounds may cross 180°
        double lon = lowerLeftLongitude + span / 2;
        found.sort(Comparator.comparingDouble(a -> distance(lat, lon, a.getLatitude(), a.getLongitude())));
        return found.size() > maxResults ? new ArrayList<>(found.subList(0, Math.max(maxResults, 0))) : found;
    }

    private static boolean matches(Address a, String wanted) {
        String[] names = {a.getFeatureName(), a.getLocality(), a.getSubAdminArea(), a.getAdminArea(),
                a.getCountryName(), a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null};
        for (String name : names) {
            if (name == null || name.isBlank()) continue;
            String n = name.trim().toLowerCase(Locale.ROOT);
            if (wanted.contains(n) || n.contains(wanted)) return true;
        }
        return false;
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
