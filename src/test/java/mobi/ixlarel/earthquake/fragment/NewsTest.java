/*
 * Tests the News screen that opens from a row of the map's list: its Images and Videos pages, the
 * article dialog, the fallback search region, and replies that arrive after the screen has
 * changed. The static helpers wait on the main looper through Start.idleUntil, because searches
 * finish on other threads and post their results back. openNews has to run first, since the other
 * helpers read the pages from news._fragments. That list holds the Images page at index 0 and the
 * Videos page at index 1. PremiumTest reuses dialog().
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Locale;

import host.GeocodingService;

import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;

public class NewsTest extends AppTest {
    /** Opens the news of a list row and returns the News screen. */
    static News openNews(Map map, int row) throws Exception {
        // The News button sits inside the row; a click on the row itself selects the event instead
        // (see MapTest).
        map.listSheet.list.getChildAt(row).findViewById(R.id.btnNews).performClick();
        Start.idleUntil(() -> Start.current((MainActivity) map.requireActivity()) instanceof News);
        News news = (News) Start.current((MainActivity) map.requireActivity());
        // Laying out the pager gives it a size so that its pages get created; the next wait holds
        // until both exist.
        Start.layout(news.binding.viewPager, 1080, 1800);
        Start.idleUntil(() -> news._fragments.size() == 2);
        return news;
    }

    /** The photo list once the search has come back (the page's views outlive its binding). */
    static RecyclerView images(News news) throws Exception {
        View page = ((Images) news._fragments.get(0)).root;
        RecyclerView list = page.findViewById(R.id.list);
        // The wait ends on either outcome, an adapter set or the no-item label shown, so a failed
        // search does not use up the whole wait.
        Start.idleUntil(() -> list.getAdapter() != null || page.findViewById(R.id.lblNoItem).getVisibility() == View.VISIBLE);
        return list;
    }

    static RecyclerView videos(News news) throws Exception {
        Videos videos = (Videos) news._fragments.get(1);
        // Same two-way wait as for images, read through the Videos binding.
        Start.idleUntil(() -> videos.binding.list.getAdapter() != null || videos.binding.lblNoItem.getVisibility() == View.VISIBLE);
        return videos.binding.list;
    }

    static NewsDialog dialog(MainActivity activity) throws Exception {
        // NewsDialog lives in the nav host's child fragment manager like the screens, so once
        // navigation reaches its destination it is found there by type; null is returned when none
        // is attached.
        Start.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.nav_news_dialog);
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof NewsDialog) return (NewsDialog) f;
        }
        return null;
    }

    /** The article dialog once its text has come back. */
    static NewsDialog article(MainActivity activity) throws Exception {
        NewsDialog dialog = dialog(activity);
        // The progress bar leaving VISIBLE marks the article fetch as finished, whether it worked
        // or not.
        Start.idleUntil(() -> dialog.binding.progressbar.getVisibility() != View.VISIBLE);
        return dialog;
    }

    @Test
    public void imagesOfTheCountryWithAdRowsAndTheirArticle() throws Exception {
        Map map = launchSeeded();
        // A page whose only text is a space, shared by five extra jp images, is used at the end to
        // check that the body hides.
        String blankPage = web.addPage("/blank", "<p> </p>");
        for (int i = 0; i < 5; i++) {
            web.addImage("jp", "Earthquake report " + i, web.addImageFile("/x" + i, new byte[0]), blankPage);
        }
        MainActivity activity = (MainActivity) map.requireActivity();
        News news = openNews(map, 0);
        assertEquals("Japan", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Videos", news.binding.tabLayout.getTabAt(1).getText().toString());

        RecyclerView list = images(news);
        // Positions 4, 8 and 12 report view type 0, the ad row type, so 10 of the 13 rows are
        // photos.
        assertEquals(13, list.getAdapter().getItemCount());
        for (int ad : new int[]{4, 8, 12}) assertEquals(0, list.getAdapter().getItemViewType(ad));
        // The list has to be laid out before getChildAt returns rows.
        Start.layout(list, 1080, 1800);
        assertEquals("Earthquake shakes Fukushima coast", text(list.getChildAt(0), R.id.lblTitle));

        list.getChildAt(0).findViewById(R.id.imgPhoto).performClick();
        NewsDialog dialog = article(activity);
        assertEquals("Earthquake shakes Fukushima coast", dialog.binding.lblTitle.getText().toString());
        // The body starts with the page's h1 heading, followed by its paragraph text.
        assertEquals("Earthquake shakes Fukushima coast A strong earthquake shook the Fukushima coast this morning.",
                dialog.binding.lblContent.getText().toString());

        // a page without text hides the body
        dialog.dismiss();
        Bundle blank = new Bundle();
        blank.putString(NewsDialog.ARGS_TITLE, "Earthquake report 0");
        blank.putString(NewsDialog.ARGS_IMAGE_URL, web.addImageFile("/x0", new byte[0]));
        blank.putString(NewsDialog.ARGS_CONTENT_URL, blankPage);
        // Navigating with these arguments opens the dialog directly on the blank page.
        activity.navController.navigate(R.id.nav_news_dialog, blank);
        assertEquals(View.GONE, article(activity).binding.lblContent.getVisibility());
    }

    @Test
    public void videosListTitleDateAndThumbnailAndOpenTheWatchUrl() throws Exception {
        News news = openNews(launchSeeded(), 0);
        RecyclerView list = videos(news);
        Start.layout(list, 1080, 1800);
        // Two videos come back for the first row's country.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Earthquake off Fukushima: live report", text(row, R.id.lblTitle));
        assertEquals("17, Dec 2026", text(row, R.id.lblDate));
        // The thumbnail loads asynchronously, so the drawable is awaited before the assertion.
        Start.idleUntil(() -> ((ImageView) row.findViewById(R.id.imgPhoto)).getDrawable() != null);
        assertNotNull(((ImageView) row.findViewById(R.id.imgPhoto)).getDrawable());

        row.performClick();
        // A row click starts an ACTION_VIEW intent rather than an in-app screen; Robolectric
        // records the intent instead of launching it.
        Intent watch = shadowOf(news.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("http://www.youtube.com/watch?v=jpquake01", watch.getDataString());
    }

    @Test
    public void unknownCountryFallsBackToUsAndFailedRequestsShowNoItem() throws Exception {
        Map map = launchSeeded();
        // US results are added so the fallback region has something to return.
        web.addImage("us", "Earthquake drill in California", web.addImageFile("/us", new byte[0]), web.addPage("/us-page", "drill"));
        web.addVideo("us", "usquake01", "Earthquake drill", "2026-12-16T10:00:00Z", web.addImageFile("/us-thumb", new byte[0]));
        News news = openNews(map, 2); // the Mid-Atlantic Ridge: country "XX"
        assertEquals(2, images(news).getAdapter().getItemCount()); // the photo and the ad row
        assertEquals(1, videos(news).getAdapter().getItemCount());

        // Both static keys are replaced, so the searches that follow are expected to fail and each
        // page ends on its no-item label. Being static, the fields keep this value for the rest of
        // the test.
        MainActivity.CUSTOM_SEARCH_APIKEY = MainActivity.YOUTUBE_APIKEY = "revoked";
        map.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back on the map, the list is laid out again so that row 0 exists for openNews.
        Start.layout(map.listSheet.list, 1080, 2000);
        news = openNews(map, 0);
        images(news);
        videos(news);
        assertEquals(View.VISIBLE, ((Images) news._fragments.get(0)).binding.lblNoItem.getVisibility());
        assertEquals(View.VISIBLE, ((Videos) news._fragments.get(1)).binding.lblNoItem.getVisibility());
    }

    @Test
    public void placeWithoutCountryCodeSearchesTheUs() throws Exception {
        Address ocean = new Address(Locale.US); // more than one line, so it isn't taken as "XX"
        ocean.setFeatureName("northern Mid-Atlantic Ridge");
        ocean.setAddressLine(0, "northern Mid-Atlantic Ridge");
        ocean.setAddressLine(1, "North Atlantic Ocean");
        GeocodingService.addPlace(ocean);
        Map map = launchSeeded();
        web.addVideo("us", "usquake01", "Earthquake drill", "2026-12-16T10:00:00Z", web.addImageFile("/us-thumb", new byte[0]));
        // Row 2 is the Mid-Atlantic Ridge; one US video shows the search went to the US region.
        assertEquals(1, videos(openNews(map, 2)).getAdapter().getItemCount());
    }

    @Test
    public void noPhotosFoundShowsNoItem() throws Exception {
        News news = openNews(launchSeeded(), 3); // Ridgecrest: no photos from the US
        images(news);
        Images images = (Images) news._fragments.get(0);
        assertEquals(View.VISIBLE, images.binding.lblNoItem.getVisibility());
        // assertNotEquals accepts either INVISIBLE or GONE for the finished progress bar.
        assertNotEquals(View.VISIBLE, images.binding.progressbar.getVisibility());
    }

    @Test
    public void imagesReplyAfterLeavingOrReopeningTheScreen() throws Exception {
        Map map = launchSeeded();
        MainActivity activity = (MainActivity) map.requireActivity();
        FragmentManager screens = map.getParentFragmentManager();
        // no idling: the search is sent but its reply can't come back before the screen changes
        map.listSheet.list.getChildAt(0).findViewById(R.id.btnNews).performClick();
        // executePendingTransactions commits the navigation without running the looper, so the
        // search reply stays queued.
        screens.executePendingTransactions();
        News news = (News) Start.current(activity);
        Start.layout(news.binding.viewPager, 1080, 1800);
        // to the settings and back: the page, shown again, gets the reply
        activity.navController.navigate(R.id.nav_setting);
        screens.executePendingTransactions();
        activity.navController.popBackStack();
        screens.executePendingTransactions();
        Start.layout(news.binding.viewPager, 1080, 1800);
        // 7 rows once the held-back reply reaches the page shown again.
        assertEquals(7, images(news).getAdapter().getItemCount());

        // news again, and back to the map before the reply
        activity.navController.popBackStack();
        screens.executePendingTransactions();
        Start.layout(map.listSheet.list, 1080, 2000);
        map.listSheet.list.getChildAt(0).findViewById(R.id.btnNews).performClick();
        screens.executePendingTransactions();
        Start.layout(((News) Start.current(activity)).binding.viewPager, 1080, 1800);
        activity.navController.popBackStack();
        screens.executePendingTransactions();
        // About half a second of sleeps and idles lets the late reply arrive after News is gone;
        // the app must then still be on home.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
    }
}
