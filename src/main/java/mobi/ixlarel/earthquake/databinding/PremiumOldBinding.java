/*
 * Binds the premium_old layout. Inflate builds the view tree, and bind looks up four required
 * children under the ConstraintLayout root, failing at once if any is absent. Callers reach the
 * found views through the public final fields and the root through getRoot.
 */
package mobi.ixlarel.earthquake.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixlarel.earthquake.R;

public final class PremiumOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView2;

  private PremiumOldBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull ImageView imageView2, @NonNull TableLayout tableLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.imageView2 = imageView2;
    this.tableLayout = tableLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated root as the returned view.
    // The parent is still used for layout params, but it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.premium_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumOldBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error names exactly the
    // missing view. For example, if btnSubscribe is found but imageView2 is not, id is
    // R.id.imageView2 when the block exits.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only the path where all four
    // views are found returns from inside it.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A layout with any other root type would throw
      // ClassCastException here.
      return new PremiumOldBinding((ConstraintLayout) rootView, btnSubscribe, imageView2,
          tableLayout, textView2);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
