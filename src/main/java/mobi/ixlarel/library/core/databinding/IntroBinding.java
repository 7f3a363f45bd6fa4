/*
 * Binds layout intro, a LinearLayout root with a status bar spacer, a ViewPager, five TextViews
 * named dot0 to dot4 and a done button, all of which must be present. inflate builds the layout
 * and passes its root to bind, which resolves the eight views one by one in a fixed order and
 * throws NullPointerException naming the first missing one; a successful bind therefore leaves
 * every field set.
 */
package mobi.ixlarel.library.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mobi.ixlarel.library.core.R;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView dot0;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView dot4;

  @NonNull
  public final Button btnDone;

  private IntroBinding(@NonNull LinearLayout rootView, @NonNull Space statusBarSpace,
      @NonNull ViewPager viewPager, @NonNull TextView dot0, @NonNull TextView dot1,
      @NonNull TextView dot2, @NonNull TextView dot3, @NonNull TextView dot4,
      @NonNull Button btnDone) {
    this.rootView = rootView;
    this.statusBarSpace = statusBarSpace;
    this.viewPager = viewPager;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added explicitly
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports the view that failed: for example, if
    // dot2 is missing, statusBarSpace, viewPager, dot0 and dot1 are found, id is R.id.dot2 at the
    // break, the message names dot2, and dot3, dot4 and btnDone are not searched.
    missingId: {
      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.dot0;
      TextView dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      TextView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException even
      // when all eight children exist.
      return new IntroBinding((LinearLayout) rootView, statusBarSpace, viewPager, dot0, dot1, dot2,
          dot3, dot4, btnDone);
    }
    // getResourceName gives the full package:type/name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
