// Stand-in for the Google Maps SDK (cannot run without Google Play services): the visible region,
// worked out with Web Mercator from the camera and the view's size (world = 256dp * 2^zoom wide).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final double MAX_LAT = 85.05;
    private final CameraPosition camera;
    private final int width, height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /**
     * Tilt and bearing are ignored. For example, at zoom 0 and density 1, a 256x256 view centred
     * on (0,0) gives corners at latitude ±85.05, with longitude -180 on the left and 180 on the
     * right, which LatLng turns into -180.
     */
    public VisibleRegion getVisibleRegion() {
        double world = 256.0 * density * Math.pow(2, camera.zoom);
        double lat = Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, camera.target.latitude)));
        double cx = (camera.target.longitude + 180.0) / 360.0 * world;
        double cy = (0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI)) * world;
        double left = cx - width / 2.0, right = cx + width / 2.0;
        double top = cy - height / 2.0, bottom = cy + height / 2.0;
        return new VisibleRegion(point(left, bottom, world), point(right, bottom, world),
                point(left, top, world), point(right, top, world));
    }

    private static LatLng point(double x, double y, double world) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat)), x / world * 360.0 - 180.0);
    }
}
