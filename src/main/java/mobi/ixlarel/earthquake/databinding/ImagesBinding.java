/*
 * Inflates the images layout and holds typed references to its progress bar, empty-state label and
 * RecyclerView, rooted at a ConstraintLayout. Every inflate goes through bind. bind looks up the
 * three ids in that order and throws a NullPointerException naming the first id not found.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.ixlarel.earthquake.R;

public final class ImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final TextView lblNoItem;

  @NonNull
  public final RecyclerView list;

  private ImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressbar, @NonNull TextView lblNoItem,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.lblNoItem = lblNoItem;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false here even when attaching, so bind receives the layout root rather than parent;
    // addView then attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed and the
    // message below reports it.
    missingId: {
      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.lblNoItem;
      TextView lblNoItem = ViewBindings.findChildViewById(rootView, id);
      if (lblNoItem == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, else a ClassCastException is thrown
      // instead of the missing-id error.
      return new ImagesBinding((ConstraintLayout) rootView, progressbar, lblNoItem, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
