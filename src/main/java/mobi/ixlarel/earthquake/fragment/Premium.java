/*
 * Fragment for the ad-free subscription screen. On view creation it shows the subscriber panel
 * when already purchased, fills in the price, and wires the subscribe button to the billing flow.
 * After a successful purchase it hides the button and offers an OK action that closes the
 * activity.
 */
package mobi.ixlarel.earthquake.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.databinding.PremiumBinding;
import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.fragment.BaseFragment;

public class Premium extends BaseFragment {
    PremiumBinding binding;

    @Override
    public LayoutTypes layoutType() {
        return LayoutTypes.NORMAL;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PremiumBinding.inflate(inflater, container, false);

        // Only a confirmed purchase swaps the panels; otherwise the visibilities set in the layout
        // stay as they are.
        if (Billing.get().isPurchased(getString(R.string.key_subscription_adfree))) {
            binding.subscriberLayout.setVisibility(View.VISIBLE);
            binding.subscribeLayout.setVisibility(View.GONE);
        }

        // The subscription_price string is a format pattern whose placeholder receives
        // Billing.PRICE.
        binding.lblPrice.setText(String.format(getString(R.string.subscription_price), Billing.PRICE));

        binding.btnSubscribe.setOnClickListener(v -> {
            Billing.get().launchBilling(getActivity(), purchased -> {
                if (purchased) {
                    binding.btnSubscribe.setVisibility(View.INVISIBLE);
                    // The indefinite snackbar stays until OK is tapped, which finishes the host
                    // activity.
                    Snackbar.make(getView(), R.string.adfree_restart_msg, Snackbar.LENGTH_INDEFINITE).setAction("OK", v2 -> requireActivity().finish()).show();
                }
            });
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the flag in the inherited field before applying it to the activity's decor view.
        statusBarFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(statusBarFlag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
