/*
 * Shows recent earthquake photos for one country in a list. On the first onCreateView it builds a
 * Custom Search image query from the country name and code in its arguments, sends it through a
 * Volley queue, and fills the RecyclerView with an ItemAdapter when the JSON reply arrives. A
 * failed request, or a reply without results, hides the progress bar and shows the no-item label
 * instead. The inflated root is kept across view recreations, so the query runs once per fragment
 * instance. ItemAdapter mixes ad slots with results and opens the news dialog when a photo is
 * tapped.
 */
package mobi.ixlarel.earthquake.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.databinding.ImagesBinding;
import mobi.ixlarel.earthquake.databinding.NewsAdItemBinding;
import mobi.ixlarel.earthquake.databinding.NewsItemBinding;
import mobi.ixlarel.earthquake.object.Earthquakes;
import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.ads.AdBanner;
import mobi.ixlarel.library.core.ads.AdNative;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Images extends Fragment {
    /**
     * binding is cleared in onDestroyView but root is kept, so a later onCreateView returns the
     * same view without inflating or querying again.
     */
    ImagesBinding binding;
    View root;
    RequestQueue requestQueue;

    public Images() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if(actionBar != null) {
            // Runs every time the view is created, even when the cached root is reused.
            // getArguments() must be non-null here and below; News hands this fragment its own
            // arguments.
            if(getArguments().getString(News.ARGS_COUNTRY_NAME) != null) {
                actionBar.setTitle(getArguments().getString(News.ARGS_COUNTRY_NAME));
            }
        }

        // Only the first call inflates and sends the request; later calls go straight to returning
        // root.
        if(root == null) {
            binding = ImagesBinding.inflate(inflater, container, false);
            root = binding.getRoot();

            binding.list.setHasFixedSize(true);
            final LinearLayoutManager llm = new LinearLayoutManager(getContext());
            binding.list.setLayoutManager(llm);

            // The two keywords are joined with "+", which a URL query reads as a space, so q
            // carries both words.
            List<String> searchTerms = new ArrayList<>();
            searchTerms.add(getString(R.string.query_keyword_earthquake));
            searchTerms.add(getString(R.string.query_keyword_earthquake_en));

            String countryCode = getArguments().getString(News.ARGS_COUNTRY_CODE);
            // gl falls back to "us" when the code is null or the unknown marker; otherwise it is
            // the lower-cased code, so "JP" becomes "jp". The country name is URL-encoded before
            // it goes into hq.
            String url = String.format("https://www.googleapis.com/customsearch/v1?q=%s&hq=%s&exactTerms=%s&searchType=image&imgType=photo&imgSize=large&num=10&start=1&dateRestrict=d4&sort=date&gl=%s&lr=lang_%s&cx=%s&key=%s",
                    TextUtils.join("+", searchTerms),
                    Uri.encode(getArguments().getString(News.ARGS_COUNTRY_NAME)),
                    getString(R.string.query_keyword_earthquake),
                    countryCode == null || countryCode.equals(Earthquakes.UNKNOWN_COUNTRY_CODE) ? "us" : countryCode.toLowerCase(),
                    "en",
                    "YOUR_SEARCH_ENGINE_ID",
                    MainActivity.CUSTOM_SEARCH_APIKEY);

            // The replies fill the views of root, which outlive onDestroyView.
            final ImagesBinding views = binding;
            // Each fragment instance gets its own queue, which onDestroy cancels and stops.
            requestQueue = Volley.newRequestQueue(getContext());
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    obj -> {
                        try {
                            List<JSONObject> items = new ArrayList<>();
                            // getJSONArray throws JSONException when "items" is absent, as it
                            // is when nothing was found; the catch below then shows lblNoItem.
                            JSONArray entries = obj.getJSONArray("items");
                            // Copies each result into a mutable list, which the adapter then
                            // extends in place with ad slots.
                            for(int i = 0; i < entries.length(); i++) {
                                items.add(entries.getJSONObject(i));
                            }
                            views.list.setAdapter(new ItemAdapter(getContext(), items));
                            views.progressbar.hide();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            views.progressbar.hide();
                            views.lblNoItem.setVisibility(View.VISIBLE);
                        }
                    },
                    e -> {
                        views.progressbar.hide();
                        views.lblNoItem.setVisibility(View.VISIBLE);
                    });
            requestQueue.add(request);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the field is dropped; the request callbacks keep their own reference in views.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A reply after this point would find no context, so it is cancelled with the queue.
        if(requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int AD_TYPE = 0;
        final int CONTENT_TYPE = 1;
        /**
         * One ad slot is inserted at each index divisible by this value, counted after earlier
         * insertions.
         */
        final int AD_INTERVAL = 4;
        Context context;
        List<JSONObject> items;

        /**
         * Unless the ad-free subscription is bought, the list gets a null at each index divisible
         * by AD_INTERVAL and one more at the end. The list grows while the loop runs, so later
         * indexes include the slots already added. With 10 results, nulls go in at 4 and 8, the
         * size reaches 12, and the final null makes 13 entries, with ads at 4, 8 and 12. An empty
         * list becomes a single ad slot.
         */
        public ItemAdapter(Context context, List items) {
            this.context = context;
            if(!Billing.isPurchased(context, context.getString(R.string.key_subscription_adfree))) {
                // null entries mark ad slots
                for (int i = 1; i < items.size(); i++) {
                    if (i % AD_INTERVAL == 0) {
                        items.add(i, null);
                    }
                }
                items.add(null);
            }

            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType: AD_TYPE for null entries, and any other value
            // gets a content row.
            switch (viewType) {
                case AD_TYPE:
                    return new AdViewHolder(NewsAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    return new ContentViewHolder(NewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder.getItemViewType() == AD_TYPE) {
                AdViewHolder adViewHolder = ((AdViewHolder) holder);

                // Ad slots at positions divisible by 8 get a banner first. With 10 results that is
                // position 8, while positions 4 and 12 get only a native ad.
                if(position % 8 == 0) {
                    // banner ad, with a native ad shown through the callback
                    new AdBanner(context, adViewHolder.adView, context.getString(R.string.key_subscription_adfree), true, () -> {
                        new AdNative(context, adViewHolder.nativeAdView, context.getString(R.string.key_subscription_adfree));
                    });
                } else {
                    new AdNative(context, adViewHolder.nativeAdView, context.getString(R.string.key_subscription_adfree));
                }
            } else {
                ContentViewHolder contentViewHolder = ((ContentViewHolder) holder);
                try {
                    // Reads link (the image URL), title and image.contextLink (the page showing
                    // the image). A missing field throws, and the catch only logs it, so the row's
                    // views keep whatever they held before.
                    JSONObject item = items.get(position);
                    String thumbnail = item.getString("link");
                    String title = item.getString("title");
                    String source = item.getJSONObject("image").getString("contextLink");

                    contentViewHolder.title.setText(title);
                    // The animated loading image goes into its own view before the photo loads; a
                    // failed photo load shows image_error in its place.
                    Glide.with(getContext()).asGif()
                            .load(R.drawable.image_loading).into(contentViewHolder.loading);
                    Glide.with(getContext())
                            .load(thumbnail)
                            .error(R.drawable.image_error)
                            .into(contentViewHolder.photo);

                    // A tap passes the title, image URL and page URL to the news dialog
                    // destination.
                    contentViewHolder.photo.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString(NewsDialog.ARGS_TITLE, title);
                        bundle.putString(NewsDialog.ARGS_IMAGE_URL, thumbnail);
                        bundle.putString(NewsDialog.ARGS_CONTENT_URL, source);

                        Navigation.findNavController(getView()).navigate(R.id.nav_news_dialog, bundle);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Null entries are the ad slots added by the constructor.
            return items.get(position) == null ? AD_TYPE : CONTENT_TYPE;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ContentViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final ImageView photo;
            final ImageView loading;

            ContentViewHolder(NewsItemBinding binding) {
                super(binding.getRoot());
                title = binding.lblTitle;
                photo = binding.imgPhoto;
                loading = binding.imgLoading;
            }
        }

        class AdViewHolder extends RecyclerView.ViewHolder {
            final ViewGroup adView;
            final TemplateView nativeAdView;

            AdViewHolder(NewsAdItemBinding binding) {
                super(binding.getRoot());
                adView = binding.adBanner;
                nativeAdView = binding.adTemplateView;
            }
        }
    }
}
