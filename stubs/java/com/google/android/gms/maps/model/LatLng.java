// Stand-in for the Google Maps SDK (cannot run without Google Play services): a latitude/longitude pair.
package com.google.android.gms.maps.model;

/**
 * Clamps latitude to [-90, 90] and wraps longitude into [-180, 180), as the Maps SDK's LatLng
 * does.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double lat, double lng) {
        latitude = Math.max(-90.0, Math.min(90.0, lat));
        longitude = (lng >= -180.0 && lng < 180.0) ? lng : ((lng - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
