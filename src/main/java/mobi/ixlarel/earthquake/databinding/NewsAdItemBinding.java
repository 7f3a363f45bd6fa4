/*
 * Inflates news_ad_item, a LinearLayout holding a banner container and a native-ad template, and
 * exposes both as typed fields. bind looks up adBanner, then adTemplateView, and throws a
 * NullPointerException naming whichever is missing first. Both inflate overloads go through bind.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import mobi.ixlarel.earthquake.R;

public final class NewsAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final TemplateView adTemplateView;

  private NewsAdItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull TemplateView adTemplateView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adTemplateView = adTemplateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView gives bind the layout root rather than parent;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.news_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when both views were found; rootView must itself be a LinearLayout for the
      // cast to pass.
      return new NewsAdItemBinding((LinearLayout) rootView, adBanner, adTemplateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
