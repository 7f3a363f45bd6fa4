/*
 * Builds the map screen's view once, caches it in root and reuses it on every later onCreateView,
 * while forwarding the fragment's resume, pause and destroy to the MapView. The map arrives
 * asynchronously in onMapReady, which applies defaultMapType and wires the traffic button;
 * onMapClick is an empty hook.
 */
package mobi.ixlarel.library.map.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.library.map.databinding.BasicMapBinding;

/**
 * A screen that hosts a map. Its view is created once and kept while the fragment lives, so the
 * map survives trips to other screens.
 */
public abstract class BasicMap extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    protected View root;
    protected BasicMapBinding binding;
    protected int defaultMapType = GoogleMap.MAP_TYPE_NORMAL;
    protected float defaultZoom = 10;
    protected GoogleMap map;
    protected FloatingActionButton btnTraffic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and calls mapView.onCreate and getMapAsync; later calls
        // return the same root, so the map is never created twice.
        if (root == null) {
            binding = BasicMapBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            btnTraffic = binding.btnTraffic;
            binding.mapView.onCreate(savedInstanceState);
            binding.mapView.getMapAsync(this);
        }
        return root;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMapType(defaultMapType);
        map.setOnMapClickListener(this);
        // Each tap flips traffic from its current state; the listener is installed only once the
        // map exists, so earlier taps do nothing.
        btnTraffic.setOnClickListener(v -> map.setTrafficEnabled(!map.isTrafficEnabled()));
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
