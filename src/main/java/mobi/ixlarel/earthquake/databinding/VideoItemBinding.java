/*
 * Inflates video_item, a LinearLayout with a loading image, a photo, and title and date labels,
 * and exposes them as typed fields along with row. bind resolves the four child ids in order and
 * throws a NullPointerException naming the first one missing. Every inflate path ends in bind.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.earthquake.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as the root: bind takes row from rootView itself, not from an id lookup, so row
   * and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblDate;

  private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull ImageView imgLoading, @NonNull ImageView imgPhoto, @NonNull TextView lblTitle,
      @NonNull TextView lblDate) {
    this.rootView = rootView;
    this.row = row;
    this.imgLoading = imgLoading;
    this.imgPhoto = imgPhoto;
    this.lblTitle = lblTitle;
    this.lblDate = lblDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the item root rather than parent, which bind needs because
    // both row and the root are taken from it. When asked, addView then attaches it, with a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with a missing-id error.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      return new VideoItemBinding((LinearLayout) rootView, row, imgLoading, imgPhoto, lblTitle,
          lblDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
