/*
 * Inflates list_item, a row rooted at a LinearLayout, and holds typed references to its flag
 * image, its magnitude, elapsed-time and address labels, and its news button. inflate delegates to
 * bind, which resolves the five ids in field order and builds the instance only if every one is
 * found. The first missing id ends the search with a NullPointerException naming it.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.earthquake.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView lblMag;

  @NonNull
  public final TextView lblElapsed;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final Button btnNews;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView lblMag, @NonNull TextView lblElapsed, @NonNull TextView lblAddress,
      @NonNull Button btnNews) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.lblMag = lblMag;
    this.lblElapsed = lblElapsed;
    this.lblAddress = lblAddress;
    this.btnNews = btnNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is built unattached, and its root's layout_ attributes have no parent
    // to create layout params from; the three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the row itself;
    // attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just looked
    // up; a missing btnNews leaves id as R.id.btnNews after the four earlier views were found.
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.lblMag;
      TextView lblMag = ViewBindings.findChildViewById(rootView, id);
      if (lblMag == null) {
        break missingId;
      }

      id = R.id.lblElapsed;
      TextView lblElapsed = ViewBindings.findChildViewById(rootView, id);
      if (lblElapsed == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.btnNews;
      Button btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) rootView, imgFlag, lblMag, lblElapsed, lblAddress,
          btnNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
