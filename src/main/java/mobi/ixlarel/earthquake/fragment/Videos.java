/*
 * Builds a YouTube Data API search URL from two earthquake keywords and the country arguments,
 * fetches it with Volley and hands the returned items array to a RecyclerView adapter. Each row is
 * bound straight from its raw JSON item: title, formatted publish date, a thumbnail shown
 * alongside a loading GIF, and a click that opens the video with ACTION_VIEW. A failed request
 * hides the progress bar and shows the no-item label. The queue lives from onCreateView until
 * onDestroyView, where it is stopped.
 */
package mobi.ixlarel.earthquake.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;
import mobi.ixlarel.earthquake.databinding.VideoItemBinding;
import mobi.ixlarel.earthquake.databinding.VideosBinding;
import mobi.ixlarel.earthquake.object.Earthquakes;
import mobi.ixlarel.library.core.DateTime;
import mobi.ixlarel.library.core.ads.AdNative;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists YouTube search results about earthquakes for one country. Needs the ARGS_COUNTRY_NAME and
 * ARGS_COUNTRY_CODE arguments; a missing code falls back to region "us", as in Images.
 */
public class Videos extends Fragment {
    VideosBinding binding;
    RequestQueue requestQueue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideosBinding.inflate(inflater,container,false);

        // Native ad in the template view, keyed to the ad-free subscription.
        new AdNative(getContext(), binding.adTemplateView, getString(R.string.key_subscription_adfree));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(layoutManager);
        // Divider lines between rows follow the list's vertical orientation.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        binding.list.addItemDecoration(dividerItemDecoration);

        // The localized and the English keyword both go into q, joined with "|", e.g. keywords a
        // and b give "a|b".
        List<String> keywords = new ArrayList<String>();
        keywords.add(getString(R.string.query_keyword_earthquake));
        keywords.add(getString(R.string.query_keyword_earthquake_en));

        String countryCode = getArguments().getString(News.ARGS_COUNTRY_CODE);
        // A missing code or the unknown code "XX" falls back to region "us", and other codes are
        // lowercased, e.g. "JP" becomes "jp". The country name is URL-encoded.
        String sUrl = String.format("https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=10&order=relevance&q=%s&hq=%s&regionCode=%s&relevanceLanguage=%s&type=video&key=%s",
                                        TextUtils.join("|", keywords),
                                        Uri.encode(getArguments().getString(News.ARGS_COUNTRY_NAME)),
                                        countryCode == null || countryCode.equals(Earthquakes.UNKNOWN_COUNTRY_CODE) ? "us" : countryCode.toLowerCase(),
                                        "en",
                                        MainActivity.YOUTUBE_APIKEY);
        // A fresh queue per view, stopped again in onDestroyView.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, sUrl, null,
                (response) -> {
                    try {
                        // Copies the items array into a list the adapter can index; an empty array
                        // gives an empty list and no rows.
                        List<JSONObject> items = new ArrayList();
                        JSONArray jsonitems = response.getJSONArray("items");
                        for (int i=0; i<jsonitems.length(); i++)
                            items.add(jsonitems.getJSONObject(i));
                        binding.list.setAdapter(new ItemAdapter(items));
                        binding.progressbar.hide();
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                },
                (error) -> { binding.progressbar.hide(); binding.lblNoItem.setVisibility(View.VISIBLE); }
        ));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }

    /**
     * Adapter over raw search result objects; nothing is parsed ahead of time, each bind reads the
     * fields it needs directly from the JSON.
     */
    private class ItemAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<JSONObject> items;

        ItemAdapter(List<JSONObject> items){
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates a row without attaching it, since RecyclerView attaches it itself.
            return new ViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Any missing field throws JSONException, which ends the bind at that point and is
            // only logged.
            try{
                JSONObject item = items.get(position);
                JSONObject snippet = item.getJSONObject("snippet");
                JSONObject thumbnails = snippet.getJSONObject("thumbnails");
                // Each item needs id.videoId, which later builds the watch URL on click.
                String sVideoID = item.getJSONObject("id").getString("videoId");
                // The last listed thumbnail wins
                String sThumbnailUrl = null;
                Iterator<String> keys = thumbnails.keys();
                while (keys.hasNext())
                    sThumbnailUrl = thumbnails.getJSONObject(keys.next()).getString("url");
                String sTitle = snippet.getString("title");
                holder.title.setText(sTitle);
                // publishedAt is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and shown as
                // day, short month name and year.
                Date publishedDate = DateTime.toDate(snippet.getString("publishedAt"), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                holder.date.setText(DateTime.toString(publishedDate, "dd, MMM yyyy"));
                // An animated loading GIF fills the separate loading view; a failed thumbnail load
                // shows the error drawable in the photo view instead.
                Glide.with(getContext())
                        .asGif()
                        .load(R.drawable.image_loading)
                        .into(holder.loading);
                Glide.with(getContext())
                        .load(sThumbnailUrl)
                        .error(R.drawable.image_error)
                        .into(holder.photo);
                // sVideoID is captured per bind, so each row's click opens the video it was last
                // bound with.
                holder.row.setOnClickListener((view)->{
                    requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=" + sVideoID)));
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // One row per returned item, at most 10 given the maxResults in the search URL.
            return items.size();
        }
    }

    /**
     * Holds the row's views, taken once from the binding at creation and reused on every bind.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        final View row;
        final TextView title;
        final TextView date;
        final ImageView photo;
        final ImageView loading;

        ViewHolder(VideoItemBinding binding){
            super(binding.getRoot());
            this.row = binding.row;
            this.title = binding.lblTitle;
            this.date = binding.lblDate;
            this.photo = binding.imgPhoto;
            this.loading = binding.imgLoading;
        }
    }
}
