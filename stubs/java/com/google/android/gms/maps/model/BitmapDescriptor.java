// Stand-in for the Google Maps SDK (cannot run without Google Play services): a marker image,
// either a drawable resource id or a Bitmap.
package com.google.android.gms.maps.model;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** Hook for tests: the image (a resource id is decoded with BitmapFactory). */
    public Bitmap getBitmap() {
        if (bitmap != null) return bitmap;
        return BitmapFactory.decodeResource(ActivityThread.currentApplication().getResources(), resId);
    }
}
