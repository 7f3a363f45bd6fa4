/*
 * Wraps the intro1 layout, whose FrameLayout root has no bound children, so binding is only a null
 * check and a cast.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import mobi.ixlarel.earthquake.R;

public final class Intro1Binding implements ViewBinding {
  private final FrameLayout rootView;

  private Intro1Binding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static Intro1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Intro1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Intro1Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Intro1Binding((FrameLayout) rootView);
  }
}
