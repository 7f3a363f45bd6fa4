/*
 * Inflates news_item, a LinearLayout with a loading image, a photo and a title label, and exposes
 * the three as typed fields. bind resolves imgLoading, imgPhoto and lblTitle in that order. The
 * first one not found aborts with a NullPointerException naming its id, so a built instance always
 * has all three.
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

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView lblTitle;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading,
      @NonNull ImageView imgPhoto, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgPhoto = imgPhoto;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning parent, so the item root itself is bound. It is
    // added to parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception below.
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new NewsItemBinding((LinearLayout) rootView, imgLoading, imgPhoto, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
