/*
 * Inflates a bottom-sheet frame into the given parent, places the caller's layout in its content
 * area and drives it with a hideable BottomSheetBehavior that starts hidden. expand shows the
 * sheet and hides the action button. collapse, a back press or a swipe hides it again. Every
 * arrival at the hidden state goes through onCollapsed, which may show the button and runs the
 * caller's handler.
 */
package mobi.ixlarel.library.core.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import mobi.ixlarel.library.core.databinding.BottomSheetBinding;

/**
 * A sheet over the container that slides up from the bottom. It starts collapsed (out of sight);
 * with a button, the button expands it.
 */
public class BottomSheet {
    protected final Fragment fragment;
    public final BottomSheetBinding binding;
    public final View contentView;
    protected final BottomSheetBehavior<View> behavior;
    protected final boolean hasButton;
    /**
     * Whether the button shows again each time the sheet collapses.
     */
    public boolean shownButtonWhenCollapsed;
    private Runnable onCollapsed;

    public BottomSheet(Fragment fragment, LayoutInflater inflater, ViewGroup container, int layout) {
        this(fragment, inflater, container, layout, false);
    }

    public BottomSheet(Fragment fragment, LayoutInflater inflater, ViewGroup container, int layout, boolean hasButton) {
        this.fragment = fragment;
        this.hasButton = hasButton;
        binding = BottomSheetBinding.inflate(inflater, container, true);
        // With attachToRoot true the inflater returns sheetContent, not the caller layout's own
        // root.
        contentView = inflater.inflate(layout, binding.sheetContent, true);
        behavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Needed because both the starting state and collapse use STATE_HIDDEN rather than a
        // peeking collapsed state.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) onCollapsed();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void expand() {
        if (hasButton) binding.btnAction.hide();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void collapse() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void onCollapsed() {
        // shownButtonWhenCollapsed is false until a caller sets it, so by default the button stays
        // hidden after the first expand.
        if (hasButton && shownButtonWhenCollapsed) binding.btnAction.show();
        if (onCollapsed != null) onCollapsed.run();
    }

    public void setOnCollapsed(Runnable onCollapsed) {
        this.onCollapsed = onCollapsed;
    }

    /**
     * Collapses an open sheet; returns true when it did.
     */
    public boolean onBackPressed() {
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) return false;
        collapse();
        return true;
    }
}
