// Stand-in for the Google Maps SDK (cannot run without Google Play services): a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final float zIndex;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        zIndex = options.zIndex;
        icon = options.icon;
    }

    public LatLng getPosition() { return position; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public void setTag(Object tag) { this.tag = tag; }
    public Object getTag() { return tag; }
    public float getZIndex() { return zIndex; }

    /** Hook for tests: the marker's current icon. */
    public BitmapDescriptor getIcon() { return icon; }
}
