/*
 * Shows a swipeable onboarding pager whose pages are fragments passed in the launching intent
 * under EXTRA_FRAGMENTS. onCreate makes the window draw under the system bars, pads the top with a
 * spacer the height of the status bar, and shows one dot per page, up to five. The page listener
 * moves the green highlight and shows the Done button only on the last page. Done records in
 * BaseApp.PREF that the intro has run and closes the activity, while back is ignored.
 */
package mobi.ixlarel.library.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlarel.library.core.databinding.IntroBinding;

public class Intro extends AppCompatActivity {
    public static final String EXTRA_FRAGMENTS = "EXTRA_FRAGMENTS";
    protected List<Fragment> fragments = new ArrayList<>();
    IntroBinding binding;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be a serializable List of Fragments; the dot loop and the adapter both
        // read its size.
        fragments = (List<Fragment>) getIntent().getSerializableExtra(EXTRA_FRAGMENTS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Since the window is translucent, the spacer takes the platform's status_bar_height so
        // content starts below the status bar; if that dimen is not found, the spacer keeps its
        // layout size.
        int statusBarResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarResourceId > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(statusBarResourceId));
            binding.statusBarSpace.setLayoutParams(layoutParams);
        }

        // The layout holds dot0 through dot4, and dots past the page count are removed; for
        // example, 3 pages leave dot0 to dot2 visible.
        for (int i = 0; i < 5; i++) {
            findViewById(getResources().getIdentifier("dot" + i, "id", getPackageName()))
                    .setVisibility(i < fragments.size() ? View.VISIBLE : View.GONE);
        }
        // Page 0 starts selected, so its dot is lit before any page change fires.
        binding.dot0.setTextColor(Color.GREEN);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // All dots are reset to gray before the selected one is highlighted. Pages past the
                // fifth have no dot.
                for (int j = 0; j < 5; j++) {
                    TextView textView = findViewById(getResources().getIdentifier("dot"
                            + j, "id", getPackageName()));
                    textView.setTextColor(Color.LTGRAY);
                }
                // For i of 5 or more, getIdentifier returns 0 and findViewById yields null, so the
                // view is only used under the i < 5 check.
                TextView textView = findViewById(getResources()
                        .getIdentifier("dot" + i, "id", getPackageName()));
                if (i < 5) {
                    textView.setTextColor(Color.GREEN);
                }
                // Example: with 3 pages, Done shows only at i == 2; INVISIBLE keeps its space so
                // the layout does not shift.
                binding.btnDone.setVisibility(i == fragments.size() - 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.setAdapter(new Adapter(getSupportFragmentManager()));
        binding.btnDone.setOnClickListener(view -> {
            // Storing false under pref_key_launch_intro marks the intro as seen.
            BaseApp.PREF.edit().putBoolean(getString(R.string.pref_key_launch_intro), false).apply();
            finish();
        });
    }

    /**
     * Back does nothing, so Done is the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Serves the intent's fragment instances directly rather than creating new ones, reading the
     * outer fragments list on every call.
     */
    public class Adapter extends FragmentPagerAdapter {
        public Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
