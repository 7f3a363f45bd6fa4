/*
 * Binds the rewarded_dialog layout, whose LinearLayout root must contain a button, an icon, a
 * description label and a progress bar. bind resolves them in a fixed order and stops at the first
 * one not found. The resulting object keeps the views as final fields for dialog code to read.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.earthquake.R;

public final class RewardedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final ProgressBar progressBar;

  private RewardedDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView imgIcon, @NonNull TextView lblDesc, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgIcon = imgIcon;
    this.lblDesc = lblDesc;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand. A null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception reports the first absent view. For example, a
    // layout lacking lblDesc fails with R.id.lblDesc even though btnOK and imgIcon were found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new RewardedDialogBinding((LinearLayout) rootView, btnOK, imgIcon, lblDesc,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException carrying the resource name, not
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
