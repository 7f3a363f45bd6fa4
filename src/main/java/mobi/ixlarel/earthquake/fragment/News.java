/*
 * Shows a tabbed pager of article pages for one country: position 0 is Images and position 1 is
 * Videos. Tab titles come from the article_tabs string array. Its length sets both the page count
 * and the offscreen limit, so pages are kept rather than destroyed when swiped away. Each page
 * receives this fragment's arguments, which carry the country name and code under the two
 * constants.
 */
package mobi.ixlarel.earthquake.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.databinding.NewsBinding;
import mobi.ixlarel.library.core.fragment.BaseFragment;

public class News extends BaseFragment {
    /**
     * Argument keys read by Images and set by Map.openNews.
     */
    public static final String ARGS_COUNTRY_NAME = "ARGS_COUNTRY_NAME";
    public static final String ARGS_COUNTRY_CODE = "ARGS_COUNTRY_CODE";
    NewsBinding binding;
    String[] tabs;
    List<Fragment> _fragments = new ArrayList<>(); //fragments created by the adapter

    public News() {
    }

    @Override
    public LayoutTypes layoutType() {
        return LayoutTypes.STATUS_BAR;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = NewsBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        tabs = getResources().getStringArray(R.array.article_tabs);
        binding.viewPager.setOffscreenPageLimit(tabs.length);
        binding.viewPager.setAdapter(new Adapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabs[position])
        ).attach();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public class Adapter extends FragmentStateAdapter {
        public Adapter(Fragment parent) {
            super(parent);
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment item = null;
            if(position == 0) {
                item = new Images();
            } else if(position == 1) {
                item = new Videos();
            }
            // Hands this fragment's arguments to the page, so it can read ARGS_COUNTRY_NAME and
            // ARGS_COUNTRY_CODE.
            item.setArguments(getArguments());
            _fragments.add(item);
            return item;
        }

        @Override
        public int getItemCount() {
            // The page count follows the string array, while createFragment builds pages only for
            // positions 0 and 1.
            return tabs.length;
        }
    }
}
