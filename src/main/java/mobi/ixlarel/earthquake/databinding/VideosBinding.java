/*
 * Binds the videos layout to typed view fields. inflate reads the layout without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up the ad
 * template, the no-item label, the list and the progress bar by id, and builds the binding only
 * when all four are found. The root is cast to ConstraintLayout, so the layout's top view must be
 * one. A missing child ends in a NullPointerException that names its resource id.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.ixlarel.earthquake.R;

public final class VideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adTemplateView;

  @NonNull
  public final TextView lblNoItem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearProgressIndicator progressbar;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private VideosBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView adTemplateView,
      @NonNull TextView lblNoItem, @NonNull RecyclerView list,
      @NonNull LinearProgressIndicator progressbar) {
    this.rootView = rootView;
    this.adTemplateView = adTemplateView;
    this.lblNoItem = lblNoItem;
    this.list = list;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, while parent
    // still supplies the layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view left in `id`.
    int id;
    missingId: {
      id = R.id.adTemplateView;
      TemplateView adTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adTemplateView == null) {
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

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; any miss leaves the block through break with
      // that view's id still in id.
      return new VideosBinding((ConstraintLayout) rootView, adTemplateView, lblNoItem, list,
          progressbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
