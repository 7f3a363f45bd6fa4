/*
 * Shows earthquakes from the last twelve hours on a map. onMapReady queries Firestore's
 * earthquake-alert collection, hands the documents to Earthquakes.load, and places two markers for
 * each quake: a pin at the epicentre and a magnitude label just north of it, with the labels keyed
 * by quake id. A tap on either marker, or on a row in the list sheet, goes through onMarkerClick,
 * which highlights the label, fills and expands InfoSheet and moves the camera. Collapsing the
 * info sheet restores the label's colour. The ad and both sheets are built only when root is null
 * before super.onCreateView runs.
 */
package mobi.ixlarel.earthquake.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.ui.IconGenerator;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.databinding.ListItemBinding;
import mobi.ixlarel.earthquake.object.Earthquake;
import mobi.ixlarel.earthquake.object.Earthquakes;
import mobi.ixlarel.library.core.ads.AdNative;
import mobi.ixlarel.library.core.control.BottomSheet;
import mobi.ixlarel.library.map.fragment.BasicMap;

public class Map extends BasicMap implements GoogleMap.OnMarkerClickListener {
    ListSheet listSheet;
    InfoSheet infoSheet;
    /**
     * The label marker currently drawn in the white selected style, or null. It returns to its
     * magnitude colour when another marker is chosen or the info sheet collapses.
     */
    Marker selectedMarker;
    Earthquakes earthquakes = new Earthquakes();
    /**
     * Holds label markers by quake id. Pins are not stored here, so taps and list rows both reach
     * the label through this map.
     */
    HashMap<String, Marker> markers = new HashMap<>();
    boolean firstLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        defaultMapType = GoogleMap.MAP_TYPE_HYBRID;
        // Read before super.onCreateView, so it reflects whether root existed before this call.
        firstLoad = root == null;

        View view = super.onCreateView(inflater, container, savedInstanceState);

        if(firstLoad) {
            new AdNative(getContext(), binding.adTemplateView, getString(R.string.key_subscription_adfree));

            listSheet = new ListSheet(this, inflater, binding.mapConstraintLayout, R.layout.sheet_list, true);
            infoSheet = new InfoSheet(this, inflater, binding.mapConstraintLayout, R.layout.sheet_info);
            infoSheet.setOnCollapsed(() -> {
                if(selectedMarker != null) {
                    selectedMarker.setIcon(buildMarkerIcon((Earthquake) selectedMarker.getTag(), false));
                }
            });
        }

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // A zoom of 0 shows the whole world when the camera moves to the first quake.
        defaultZoom = 0;

        binding.progressbar.setTrackColor(Color.YELLOW);

        btnTraffic.setVisibility(View.GONE);

        map.setOnMarkerClickListener(this);
        // Asks for documents whose timestamp is later than now minus 12 hours (12*60*60*1000 =
        // 43,200,000 ms). Epoch millis do not depend on the calendar's time zone.
        FirebaseFirestore.getInstance().collection("earthquake-alert")
                .whereGreaterThan("timestamp", new Date(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() - (12 * 60 * 60 * 1000)))
                .get()
                .addOnCompleteListener(t -> {
                    // Nothing is loaded once the activity is gone and the fragment detached.
                    if(t.isSuccessful() && isAdded()) {
                        // Maps each document id to its field map, the form Earthquakes.load takes.
                        HashMap documents = new HashMap<>();
                        for(DocumentSnapshot result : t.getResult().getDocuments()) {
                            documents.put(result.getId(), result.getData());
                        }

                        // The callback fills the list sheet and hides the progress bar. binding is
                        // checked because the view may already be destroyed when the callback
                        // runs.
                        earthquakes.load(getContext(), documents, () -> {
                            listSheet.load();

                            if(binding != null) {
                                binding.progressbar.hide();
                            }
                        });

                        // earlier earthquakes are drawn on top
                        int z_index = 99;
                        for(Earthquake eq : earthquakes) {
                            LatLng pos = new LatLng(eq.latitude, eq.longitude);
                            // The pin is anchored at its horizontal centre, a quarter of the way
                            // down from its top, and is tagged with its quake so a tap on it can
                            // be resolved.
                            map.addMarker(new MarkerOptions()
                                    .position(pos)
                                    .anchor(0.5f, 0.25f)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)))
                                    .setTag(eq);

                            // The label sits 100 m due north (heading 0) of the epicentre, so it
                            // does not cover the pin.
                            Marker marker = map.addMarker(new MarkerOptions()
                                    .position(SphericalUtil.computeOffset(pos, 100, 0))
                                    .zIndex(z_index)
                                    .icon(buildMarkerIcon(eq, false)));
                            marker.setTag(eq);
                            markers.put(eq.id, marker);
                            // The first label gets 99, the second 98, and so on.
                            z_index--;
                        }

                        if(earthquakes.size() > 0) {
                            // Centres on the first quake in the collection's order at defaultZoom.
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(earthquakes.get(0).latitude, earthquakes.get(0).longitude), defaultZoom));
                        } else if(getView() != null) {
                            // With no results, an indefinite snackbar is shown while the map is on
                            // screen; its OK action only dismisses it.
                            Snackbar.make(getView(), R.string.no_data_try_later_msg, Snackbar.LENGTH_INDEFINITE)
                                    .setAction("OK", v -> {
                                    })
                                    .show();
                        }
                    }
                });
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        super.onMapClick(latLng);
        // A tap on the map away from any marker closes the info sheet.
        infoSheet.onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Stops at the first sheet that returns true; super runs only when both return false.
        return infoSheet.onBackPressed() || listSheet.onBackPressed() || super.onBackPressed();
    }

    /**
     * Selected labels are white. Otherwise a magnitude of 6 or more is red, 5 up to 6 is orange,
     * and below 5 is green. The text is the magnitude to one decimal, so 5.46 gives "M 5.5" on
     * orange.
     */
    private BitmapDescriptor buildMarkerIcon(Earthquake eq, boolean selected) {
        IconGenerator iconGenerator = new IconGenerator(getContext());
        iconGenerator.setStyle(selected ? IconGenerator.STYLE_WHITE : (eq.mag >= 6 ? IconGenerator.STYLE_RED : (eq.mag >= 5 ? IconGenerator.STYLE_ORANGE : IconGenerator.STYLE_GREEN)));
        Bitmap bitmap = iconGenerator.makeIcon(String.format("M %.1f", eq.mag));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Restores the previous label before a new one is chosen.
        if(selectedMarker != null) {
            selectedMarker.setIcon(buildMarkerIcon((Earthquake) selectedMarker.getTag(), false));
        }

        Earthquake eq = (Earthquake) marker.getTag();
        // A tap on the pin selects the label marker, so the pin keeps its graphic.
        marker = markers.get(eq.id);
        infoSheet.expand(eq);
        marker.setIcon(buildMarkerIcon(eq, true));
        selectedMarker = marker;

        // For quakes south of latitude -10, the zoom is first set to 2.8 without animation.
        if(eq.latitude < -10) {
            map.moveCamera(CameraUpdateFactory.zoomTo(2.8f));
        }

        // Pans to a point due south (heading 180) of the label, a quarter of the visible height
        // away. That height is measured between the near-right and far-right corners, so the label
        // ends up above the screen centre.
        map.animateCamera(CameraUpdateFactory.newLatLng(SphericalUtil.computeOffset(marker.getPosition(), SphericalUtil.computeDistanceBetween(map.getProjection().getVisibleRegion().nearRight, map.getProjection().getVisibleRegion().farRight) / 4, 180)));

        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        return true;
    }

    /**
     * Fills one row's views; both the list sheet rows and the info sheet use it. The flag is the
     * drawable named after the lower-cased country code, so "US" looks up drawable "us". Elapsed
     * time is shown relative to now, to the minute. The address is prefixed with the country name
     * when there is one.
     */
    private void setListItemValue(Earthquake eq, ImageView flag, TextView mag, TextView elapsed, TextView address) {
        if(eq.countryCode != null) {
            flag.setImageResource(getResources().getIdentifier(eq.countryCode.toLowerCase(),"drawable", getContext().getPackageName()));
        } else {
            flag.setImageDrawable(null);
        }
        mag.setText(String.format("M %.1f", eq.mag));
        elapsed.setText(DateUtils.getRelativeTimeSpanString(eq.time.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));
        address.setText(eq.countryName == null ? eq.address : String.format("%s, %s", eq.countryName, eq.address));
    }

    /**
     * Opens the News tabs for the quake's country. The name and code passed here are the arguments
     * Images uses to build its query.
     */
    private void openNews(Earthquake eq) {
        Bundle bundle = new Bundle();
        bundle.putString(News.ARGS_COUNTRY_NAME, eq.countryName);
        bundle.putString(News.ARGS_COUNTRY_CODE, eq.countryCode);
        Navigation.findNavController(getView()).navigate(R.id.action_to_news, bundle);
    }

    class ListSheet extends BottomSheet {
        RecyclerView list;

        public ListSheet(Fragment fragment, LayoutInflater inflater, ViewGroup container, int layout, boolean hasButton) {
            super(fragment, inflater, container, layout, hasButton);

            // Lets the list button stay visible while the sheet is collapsed, but load is what
            // first shows it, after the data arrives.
            shownButtonWhenCollapsed = true;

            list = contentView.findViewById(R.id.list);
            LinearLayoutManager llm = new LinearLayoutManager(Map.this.getContext());
            list.setLayoutManager(llm);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Map.this.getContext(), llm.getOrientation());
            list.addItemDecoration(dividerItemDecoration);

            binding.btnAction.setImageResource(R.drawable.ic_list);
            binding.btnAction.setOnClickListener(v -> expand());
        }

        public void load() {
            // The adapter wraps the fragment's Earthquakes directly, so the list reads the same
            // collection the markers were built from.
            list.setAdapter(new ItemAdapter(Map.this.earthquakes));
            binding.btnAction.show(); //shown once data is loaded
        }

        @Override
        public void onCollapsed() {
            super.onCollapsed();
            // Every collapse scrolls the list back to the top.
            list.scrollToPosition(0);
        }

        class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
            Earthquakes earthquakes;

            ItemAdapter(Earthquakes earthquakes) {
                this.earthquakes = earthquakes;
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                Earthquake eq = earthquakes.get(position);

                setListItemValue(eq, holder.flag, holder.mag, holder.elapsed, holder.address);

                // A row tap collapses the list and selects that quake as if its label marker had
                // been tapped.
                holder.row.setOnClickListener(v -> {
                    collapse();
                    onMarkerClick(markers.get(eq.id));
                });
                holder.news.setOnClickListener(v -> openNews(eq));
            }

            @Override
            public int getItemCount() {
                return earthquakes.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView mag;
            final TextView elapsed;
            final TextView address;
            final ImageView flag;
            final Button news;
            final View row;

            ViewHolder(ListItemBinding binding) {
                super(binding.getRoot());
                mag = binding.lblMag;
                elapsed = binding.lblElapsed;
                address = binding.lblAddress;
                flag = binding.imgFlag;
                news = binding.btnNews;
                row = binding.getRoot();
            }
        }
    }

    class InfoSheet extends BottomSheet {
        Earthquake earthquake;

        public InfoSheet(Fragment fragment, LayoutInflater inflater, ViewGroup container, int layout) {
            super(fragment, inflater, container, layout);
        }

        /**
         * Stores the quake, fills the shared row fields and the detail labels, rebinds the news
         * button to this quake, then expands the sheet. A tsunami value of 1 shows "possible" and
         * any other value shows none. rms is shown to two decimals, and sig shows as, for example,
         * "42 level".
         */
        public void expand(Earthquake earthquake) {
            this.earthquake = earthquake;
            setListItemValue(earthquake, contentView.findViewById(R.id.imgFlag)
                    , contentView.findViewById(R.id.lblMag)
                    , contentView.findViewById(R.id.lblElapsed)
                    , contentView.findViewById(R.id.lblAddress));
            ((TextView) contentView.findViewById(R.id.lblHeading)).setText(earthquake.heading);
            ((TextView) contentView.findViewById(R.id.lblTsunami)).setText(Map.this.getString(earthquake.tsunami == 1 ? R.string.tsunami_possible : R.string.tsunami_none));
            ((TextView) contentView.findViewById(R.id.lblSignificant)).setText(String.format("%d level", earthquake.sig));
            ((TextView) contentView.findViewById(R.id.lblRMS)).setText(String.format("%.2f", earthquake.rms));
            ((TextView) contentView.findViewById(R.id.lblMagType)).setText(earthquake.magType);
            ((TextView) contentView.findViewById(R.id.lblDmin)).setText(String.valueOf(earthquake.dmin));
            ((TextView) contentView.findViewById(R.id.lblGap)).setText(String.valueOf(earthquake.gap));
            ((TextView) contentView.findViewById(R.id.lblAlert)).setText(earthquake.alert);

            contentView.findViewById(R.id.btnNews).setOnClickListener(v -> openNews(earthquake));

            super.expand();
        }
    }
}
