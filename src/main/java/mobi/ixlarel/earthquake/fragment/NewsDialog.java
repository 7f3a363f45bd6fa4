/*
 * Shows one news article in a bottom sheet: the title and image come straight from the fragment
 * arguments, while the body text is fetched by a POST request whose JSON reply fills the content
 * label. Ads are set up first, and the native ad is built only inside the lambda handed to the
 * banner. The request queue is created in onCreateView and stopped in onDestroyView, which halts
 * its dispatch threads.
 */
package mobi.ixlarel.earthquake.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.databinding.DialogNewsBinding;
import mobi.ixlarel.library.core.Utils;
import mobi.ixlarel.library.core.ads.AdBanner;
import mobi.ixlarel.library.core.ads.AdNative;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDialog extends BottomSheetDialogFragment {
    /**
     * Argument keys for the bundle; the arguments bundle itself must be present, while a missing
     * key just yields null for that value.
     */
    public static final String ARGS_IMAGE_URL = "ARGS_IMAGE_URL";
    public static final String ARGS_TITLE = "ARGS_TITLE";
    public static final String ARGS_CONTENT_URL = "ARGS_CONTENT_URL";
    DialogNewsBinding binding;
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logs this screen under the fragment's class.
        Utils.analyticsLog(getClass());
        binding = DialogNewsBinding.inflate(inflater,container,false);
        // Both ad views use the same ad-free subscription key; the native ad in the template view
        // is created only from the lambda passed to the banner.
        new AdBanner(getContext(), binding.adBanner, getString(R.string.key_subscription_adfree), true,
                ()-> new AdNative(getContext(), binding.adTemplateView, getString(R.string.key_subscription_adfree)));

        binding.lblTitle.setText(getArguments().getString(ARGS_TITLE));
        // Glide loads the image URL asynchronously into the photo view.
        Glide.with(getContext())
                .load(getArguments().getString(ARGS_IMAGE_URL))
                .into(binding.imgPhoto);

        // POSTs the article URL as a form field and expects JSON with a "text" string. On a failed
        // request or an unreadable reply the progress bar stops and the content stays empty.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(new StringRequest(Request.Method.POST, "https://article-service.example/get_article", (response) -> {
            try {
                if (binding!=null) {
                    String sDescription = new JSONObject(response).getString("text");
                    binding.lblContent.setText(sDescription);
                    // Blank or whitespace-only text hides the label, e.g. "  " trims to empty and
                    // gives GONE.
                    binding.lblContent.setVisibility(sDescription != null && !sDescription.trim().isEmpty() ? View.VISIBLE : View.GONE);
                    binding.progressbar.hide();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                binding.progressbar.hide();
            }
        }, (error) -> binding.progressbar.hide()) {
            // Sent as the form body, with the single field url set to the content URL argument.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("url", getArguments().getString(ARGS_CONTENT_URL));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("X-RapidAPI-Proxy-Secret", "YOUR_PROXY_SECRET");
                return headers;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView must have run first, otherwise requestQueue is still null here.
        requestQueue.stop();
    }
}
