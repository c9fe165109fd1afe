/*
 * Runs the news screens under Robolectric against a local test backend that each test starts and
 * the After method stops. NewsMainActivity holds one NewsFragment per language tab, and each of
 * those has its own pager of category pages. The helpers reach into those pagers, wait for
 * adapters that are filled asynchronously, and scroll lists with synthetic touch drags. Tests
 * rewrite the served news.json to check paging, a retry after a failed page, ad entries, offline
 * handling and malformed data. One test follows Read More into the full story and its source link.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.TestBackend;
import unnamed.BlankNewsFragment;
import unnamed.NewsData;
import unnamed.NewsFragment;
import unnamed.NewsListFragment;
import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private BackendServer server;
    private NewsMainActivity main;

    @After
    public void stop() {
        // Stops the backend that the test started.
        server.stop();
    }

    /**
     * Index 0 is the Hindi tab and index 1 the English one, as the tab titles asserted below show.
     */
    private NewsFragment tab(int i) {
        return (NewsFragment) ((NewsFragment.CategoryPagerAdapter) main.viewPager.getAdapter()).fragments.get(i);
    }

    /**
     * Returns Object because the category pages are of different fragment types, and each caller
     * casts the result.
     */
    private static Object page(NewsFragment tab, int i) {
        return ((NewsFragment.CategoryPagerAdapter) tab.viewPager.getAdapter()).fragments.get(i);
    }

    /** A finger drags the list up by most of its height and lifts; the list flings on. */
    private static void swipeUp(RecyclerView list) {
        // Dragging from 90 percent of the height to 10 percent moves the content toward the end of
        // the list.
        swipe(list, 0.9f, 0.1f);
    }

    private static void swipe(RecyclerView list, float fromY, float toY) {
        // x is the horizontal centre, and from and to are fractions of the list height converted
        // to pixels.
        float x = list.getWidth() / 2f, from = list.getHeight() * fromY, to = list.getHeight() * toY;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten move events 20 ms apart spread the drag evenly and give the list a velocity to fling
        // with.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0));
        // Two seconds of looper time let the fling finish and let any load it triggers post its
        // result.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns only rows that are laid out, so the position
        // must be on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private JSONArray news() throws Exception {
        // Reads the served file so a test can change a copy and write it back with
        // TestBackend.write.
        return new JSONArray(new String(java.nio.file.Files.readAllBytes(new java.io.File(server.dir(), "news.json").toPath()), "UTF-8"));
    }

    private BlankNewsFragment openTopStories() throws Exception {
        main = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        // The English tab fills its pager only after its categories arrive, and its first page
        // sets its adapter only after its stories arrive, so both must be waited for.
        TestBackend.waitFor(() -> tab(1).viewPager.getAdapter() != null);
        BlankNewsFragment top = (BlankNewsFragment) page(tab(1), 0);
        TestBackend.waitFor(() -> top.adapter != null);
        return top;
    }

    @Test
    public void eachLanguageTabShowsItsServedCategories() throws Exception {
        server = TestBackend.start();
        openTopStories();
        NewsFragment hindi = tab(0), english = tab(1);
        TestBackend.waitFor(() -> hindi.viewPager.getAdapter() != null);
        assertEquals("Hindi News", main.tabLayout.getTabAt(0).getText());
        assertEquals("English News", main.tabLayout.getTabAt(1).getText());
        // English serves three categories and Hindi two, and each tab is titled with the served
        // name.
        assertEquals(3, english.tabLayout.getTabCount());
        assertEquals("EPF & Pension", english.tabLayout.getTabAt(2).getText());
        assertEquals(2, hindi.tabLayout.getTabCount());
        assertEquals("मुख्य समाचार", hindi.tabLayout.getTabAt(0).getText());

        NewsListFragment hindiTop = (NewsListFragment) page(hindi, 0);
        TestBackend.waitFor(() -> hindiTop.adapter != null);
        // The Hindi top stories hold 6 items, fewer than a page.
        assertEquals(6, hindiTop.items.size());
        // The Read More label follows the tab's language.
        assertEquals("और जानिए", text(hindiTop.recyclerView, 1, R.id.readMoreText));
    }

    @Test
    public void aPageOfTwentyAndTheNextPageOnScroll() throws Exception {
        server = TestBackend.start();
        BlankNewsFragment top = openTopStories();
        // The first page holds 20 of the 25 stories the server reports.
        assertEquals(20, top.items.size());
        assertEquals(25, top.total_news);
        // Adapter position 1 holds story 1, so position 0 is not a story row.
        assertEquals("EPF interest for the year credited to member accounts (1)", text(top.recyclerView, 1, R.id.titleText));
        assertEquals("#Daily Ledger", text(top.recyclerView, 1, R.id.newsRef));
        assertEquals("Thu, 28 Mar", text(top.recyclerView, 1, R.id.timeTextView));
        assertEquals("Read More", text(top.recyclerView, 1, R.id.readMoreText));

        // Scrolled to its end, the list shows the last story of the page and asks once for the next.
        for (int i = 0; i < 20 && top.items.size() == 20; i++) {
            swipeUp(top.recyclerView);
        }
        // Position 22 holds story 20, so adapter positions run ahead of story numbers.
        assertEquals("Claim settlement time for PF drops to 3 days (20)", text(top.recyclerView, 22, R.id.titleText));
        TestBackend.waitFor(() -> top.items.size() == 25);
        // Settling after the count reaches 25 shows that no further request adds more.
        TestBackend.settle();
        assertEquals(25, top.items.size());
        LinearLayoutManager rows = (LinearLayoutManager) top.recyclerView.getLayoutManager();
        // Repeats until position 27, the row holding story 25, is fully visible.
        for (int i = 0; i < 5 && rows.findLastCompletelyVisibleItemPosition() < 27; i++) {
            swipeUp(top.recyclerView);
        }
        assertEquals("Income tax on PF interest: what changes (25)", text(top.recyclerView, 27, R.id.titleText));
        // Stories 19, 20 and 21 sit at indices 18 to 20, so the second page is appended in order
        // with no gap or repeat at the seam.
        assertEquals("Home loan rates: lenders cut by 10 basis points (19)", ((NewsData.NewsItem) top.items.get(18)).newsName);
        assertEquals("Claim settlement time for PF drops to 3 days (20)", ((NewsData.NewsItem) top.items.get(19)).newsName);
        assertEquals("EPF interest for the year credited to member accounts (21)", ((NewsData.NewsItem) top.items.get(20)).newsName);
    }

    @Test
    public void aPageThatFailsIsAskedForAgainOnTheNextScrollToTheEnd() throws Exception {
        server = TestBackend.start();
        // The top stories in Hindi too, so that each language holds more than a page of them.
        JSONArray news = news();
        // Copies every category 24 story into Hindi as category 30; n is read before the loop, so
        // the appended copies are not visited.
        for (int i = 0, n = news.length(); i < n; i++) {
            if (news.getJSONObject(i).getInt("category_id") == 24) {
                news.put(new JSONObject(news.getJSONObject(i).toString()).put("language_id", "0").put("category_id", 30));
            }
        }
        TestBackend.write(server, "news.json", news.toString());
        BlankNewsFragment top = openTopStories();
        TestBackend.waitFor(() -> tab(0).viewPager.getAdapter() != null);
        NewsListFragment hindiTop = (NewsListFragment) page(tab(0), 0);
        TestBackend.waitFor(() -> hindiTop.adapter != null);
        RecyclerView[] lists = {top.recyclerView, hindiTop.recyclerView};

        // The server fails while each list is scrolled to its end; once it is back, the next
        // scroll to the end asks for the page again.
        TestBackend.write(server, "news.json", "down for a moment");
        for (RecyclerView list : lists) {
            // Scrolls until position 22 is fully visible, the end of a 20-story page.
            for (int i = 0; i < 10 && ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition() < 22; i++) {
                swipeUp(list);
            }
        }
        TestBackend.settle();
        TestBackend.write(server, "news.json", news.toString());
        for (RecyclerView list : lists) {
            // A short drag back toward the top followed by a swipe up reaches the end again, and
            // that second scroll to the end is what asks for the page once more.
            swipe(list, 0.3f, 0.6f);
            swipeUp(list);
        }
        // English has 20 + 5 = 25 items, and Hindi has its own 6 stories plus 25 copies = 31.
        TestBackend.waitFor(() -> top.items.size() == 25 && hindiTop.items.size() == 31);
        assertEquals(25, top.items.size());
        assertEquals(31, hindiTop.items.size());
    }

    @Test
    public void anAdEntryIsNotShownAsNews() throws Exception {
        server = TestBackend.start();
        JSONArray news = news();
        // Marks the first story as an ad.
        news.getJSONObject(0).put("type", "ads");
        TestBackend.write(server, "news.json", news.toString());
        BlankNewsFragment top = openTopStories();
        // The ad's row shows an empty title, while story 2 keeps position 2.
        assertEquals("", text(top.recyclerView, 1, R.id.titleText));
        assertEquals("New rules for PF withdrawal explained (2)", text(top.recyclerView, 2, R.id.titleText));
    }

    @Test
    public void readMoreOpensTheFullStoryOfThatItemAndItsLinkTheBrowser() throws Exception {
        server = TestBackend.start();
        BlankNewsFragment top = openTopStories();
        // Read More at adapter position 2 sends position 1, one less, together with the 20 loaded
        // items.
        top.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.readMoreText).performClick();
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(1, story.getIntExtra("position", -1));
        assertEquals(20, ((List<?>) story.getSerializableExtra("news_list")).size());

        // The intent started by Read More is fed to a new full-story activity.
        News_FullDescActivity full = Robolectric.buildActivity(News_FullDescActivity.class, story).setup().get();
        assertEquals("New rules for PF withdrawal explained (2)", ((TextView) full.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Wed, 27 Mar", ((TextView) full.findViewById(R.id.timeTextView)).getText().toString());
        // Tapping the source stores the story's url and title in PrefsManager and starts
        // CustomWebBrowser.
        full.findViewById(R.id.newsRef).performClick();
        assertEquals(CustomWebBrowser.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
        PrefsManager prefs = new PrefsManager(full);
        assertEquals("https://news.example/story/2", prefs.prefs.getString("url", ""));
        assertEquals("New rules for PF withdrawal explained (2)", prefs.prefs.getString("title", ""));
    }

    @Test
    public void offlineSaysSoAndSendsNothing() throws Exception {
        server = TestBackend.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting no active network makes the screen report that it is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        TestBackend.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please turn on your internet connection and try again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // newsData stays null on the English tab.
        assertNull(tab(1).newsData);
    }

    @Test
    public void aMalformedPageShowsNoItems() throws Exception {
        server = TestBackend.start();
        JSONArray news = news();
        // Removing one field from one entry is enough for the whole page to be shown with no
        // items.
        news.getJSONObject(0).remove("news_source_name");
        TestBackend.write(server, "news.json", news.toString());
        main = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        TestBackend.waitFor(() -> tab(1).viewPager.getAdapter() != null);
        BlankNewsFragment top = (BlankNewsFragment) page(tab(1), 0);
        // A hidden progress bar marks the load as finished, and settle lets anything still pending
        // run before the assertions.
        TestBackend.waitFor(() -> top.progressBar.getVisibility() == View.GONE);
        TestBackend.settle();
        assertEquals(0, top.items.size());
        // No adapter is ever set and the items stay empty.
        assertNull(top.adapter);
    }
}
