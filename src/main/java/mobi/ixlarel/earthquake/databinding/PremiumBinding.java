/*
 * Inflates the premium layout, rooted at a FrameLayout, and exposes a subscribe LinearLayout, a
 * price label, a subscribe button and the subscriberLayout view. bind looks these up in that
 * order. It throws a NullPointerException naming the first id it cannot find, so a built instance
 * holds all four.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.earthquake.R;

public final class PremiumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final Button btnSubscribe;

  /**
   * Bound as a TextView, not a layout; a different view type under this id makes bind fail with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView subscriberLayout;

  private PremiumBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout subscribeLayout,
      @NonNull TextView lblPrice, @NonNull Button btnSubscribe,
      @NonNull TextView subscriberLayout) {
    this.rootView = rootView;
    this.subscribeLayout = subscribeLayout;
    this.lblPrice = lblPrice;
    this.btnSubscribe = btnSubscribe;
    this.subscriberLayout = subscriberLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root itself. When asked, addView
    // attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id for the message below; with
    // lblPrice missing, the search stops there and btnSubscribe is never looked up.
    missingId: {
      id = R.id.subscribeLayout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.subscriberLayout;
      TextView subscriberLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriberLayout == null) {
        break missingId;
      }

      return new PremiumBinding((FrameLayout) rootView, subscribeLayout, lblPrice, btnSubscribe,
          subscriberLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
