/*
 * Binds layout basic_map, a ConstraintLayout root that holds a map view, a linear progress
 * indicator, a native ad template view and a traffic button, all required. inflate creates the
 * layout and passes its root to bind, which looks up the four children in a fixed order and throws
 * NullPointerException naming the first missing one; BasicMap reads mapView and btnTraffic from
 * the result.
 */
package mobi.ixlarel.library.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.ixlarel.library.map.R;

public final class BasicMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapConstraintLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final TemplateView adTemplateView;

  @NonNull
  public final FloatingActionButton btnTraffic;

  private BasicMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapConstraintLayout, @NonNull MapView mapView,
      @NonNull LinearProgressIndicator progressbar, @NonNull TemplateView adTemplateView,
      @NonNull FloatingActionButton btnTraffic) {
    this.rootView = rootView;
    this.mapConstraintLayout = mapConstraintLayout;
    this.mapView = mapView;
    this.progressbar = progressbar;
    this.adTemplateView = adTemplateView;
    this.btnTraffic = btnTraffic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true the root is added
    // explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.basic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicMapBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched at each break: with mapView and progressbar present but no
    // adTemplateView, the message names adTemplateView and btnTraffic is never searched.
    missingId: {
      // The root is itself the constraint layout exposed as mapConstraintLayout, so that field and
      // getRoot return the same object; a root of another type throws ClassCastException here,
      // before any lookup.
      ConstraintLayout mapConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.adTemplateView;
      TemplateView adTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adTemplateView == null) {
        break missingId;
      }

      id = R.id.btnTraffic;
      FloatingActionButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnTraffic == null) {
        break missingId;
      }

      return new BasicMapBinding((ConstraintLayout) rootView, mapConstraintLayout, mapView,
          progressbar, adTemplateView, btnTraffic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
