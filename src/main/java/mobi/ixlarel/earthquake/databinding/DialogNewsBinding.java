/*
 * Inflates the dialog_news layout and keeps typed references to its title, photo, progress bar,
 * content text and two ad containers, with a NestedScrollView as root. Both inflate overloads end
 * in bind. bind finds every view by id and builds the instance only when all six are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Every
 * reference is final and set once in the private constructor.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.ixlarel.earthquake.R;

public final class DialogNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final TemplateView adTemplateView;

  private DialogNewsBinding(@NonNull NestedScrollView rootView, @NonNull TextView lblTitle,
      @NonNull ImageView imgPhoto, @NonNull LinearProgressIndicator progressbar,
      @NonNull TextView lblContent, @NonNull FrameLayout adBanner,
      @NonNull TemplateView adTemplateView) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.imgPhoto = imgPhoto;
    this.progressbar = progressbar;
    this.lblContent = lblContent;
    this.adBanner = adBanner;
    this.adTemplateView = adTemplateView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still builds layout
    // params from parent but returns the layout root rather than parent. addView then attaches
    // that root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves the failing
    // id for the message below. Lookups run in field order: with both lblTitle and lblContent
    // missing, the error names lblTitle.
    missingId: {
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.adTemplateView;
      TemplateView adTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adTemplateView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires rootView itself to be a
      // NestedScrollView, else ClassCastException.
      return new DialogNewsBinding((NestedScrollView) rootView, lblTitle, imgPhoto, progressbar,
          lblContent, adBanner, adTemplateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
