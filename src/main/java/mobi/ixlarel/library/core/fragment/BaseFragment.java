package mobi.ixlarel.library.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import mobi.ixlarel.library.core.BaseActivity;

/**
 * A screen of BaseActivity: it sets the status bar for its layout type and gets the first say on
 * back.
 */
public abstract class BaseFragment extends Fragment {
    public enum LayoutTypes { NORMAL, STATUS_BAR }

    /**
     * The system UI flag the activity restores for this screen.
     */
    public int statusBarFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    public LayoutTypes layoutType() {
        return LayoutTypes.NORMAL;
    }

    /**
     * Returns true when this screen handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!BaseFragment.this.onBackPressed()) {
                    ((BaseActivity) requireActivity()).doBackPressed(this);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A STATUS_BAR screen shows dark status bar icons over its light top.
        statusBarFlag = layoutType() == LayoutTypes.STATUS_BAR
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(statusBarFlag);
    }
}
