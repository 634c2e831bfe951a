/*
 * Checks the news screen reached from a news card. tapCard builds a DemoInfiniteAdapter card over
 * the fixed NEWS list inside a set-up MainActivity, clicks it, and replays the intent it started
 * into a real PagerDescriptionActivity. The tests then read that screen's ViewPager, its custom
 * action-bar views and the intents it starts. tapCard also asserts that the card shows its item
 * and that the click targets PagerDescriptionActivity, so a failure there happens before the news
 * screen exists. A stored text size must be written to the QuestionTextSize preferences before
 * tapCard, because tapCard builds the screen.
 */
package com.belnebex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.Activitys.PagerDescriptionActivity;
import com.belnebex.world.Adapters.DemoInfiniteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job 12: a card of DemoInfiniteAdapter opens PagerDescriptionActivity, which pages, counts and
 * shares.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPagerTest {

    /**
     * The same three items feed both the adapter and the expected texts, so the counter reads n/3
     * and the pager's last index is 2.
     */
    private static final ArrayList<String> NEWS = new ArrayList<>(Arrays.asList(
            "England win the 2019 World Cup on boundary count.",
            "Mumbai Indians win their fourth IPL title.",
            "Rohit Sharma makes five centuries in one World Cup."));

    /** Taps the card of the given item, as a caller's pager shows it, and opens what it starts. */
    private static PagerDescriptionActivity tapCard(int item) {
        // A fully set-up caller gives the adapter a live context. The intent the card starts is
        // recorded on this activity's shadow, not launched.
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        DemoInfiniteAdapter adapter = new DemoInfiniteAdapter(caller, NEWS, false);
        // The container is a throwaway FrameLayout, and the returned object is cast to View, so
        // the adapter is taken to return the card view it inflated.
        View card = (View) adapter.instantiateItem(new FrameLayout(caller), item);
        assertEquals(NEWS.get(item), ((TextView) card.findViewById(R.id.pager_Content)).getText().toString());
        card.findViewById(R.id.viewPagerCard).performClick();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PagerDescriptionActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so the recorded one is replayed into
        // buildActivity to give the news screen the extras the card put on it.
        PagerDescriptionActivity news = Robolectric.buildActivity(PagerDescriptionActivity.class, intent).setup().get();
        // Runs what the screen posted to the main looper during setup, so the pager and action bar
        // hold their final state before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return news;
    }

    private static String bar(PagerDescriptionActivity news, int id) {
        return ((TextView) news.getSupportActionBar().getCustomView().findViewById(id)).getText().toString();
    }

    @Test
    public void aCardTapOpensThatItemFirstInTheStoredTextSize() {
        // commit writes synchronously, so the value is stored before tapCard builds the screen.
        // Below, a stored 6 is expected to render at 30sp.
        RuntimeEnvironment.getApplication().getSharedPreferences("QuestionTextSize", Context.MODE_PRIVATE)
                .edit().putInt("TEXT_SIZE", 6).commit();
        PagerDescriptionActivity news = tapCard(1);
        ViewPager pager = news.findViewById(R.id.viewPager);
        // Tapping item 1 rather than 0 shows that the pager opens on the tapped position and not
        // on its default.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Daily News", bar(news, R.id.actionbar_title));
        assertEquals("2/3", bar(news, R.id.content_number));
        TextView page = findText(pager, NEWS.get(1));
        // applyDimension turns 30sp into pixels with the screen's own metrics, the unit
        // getTextSize reports.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, news.getResources().getDisplayMetrics()), page.getTextSize(), 0.01);
    }

    /**
     * Searches depth-first, in child order, for the first TextView whose text equals the string,
     * and returns null if there is none. Matching by text finds the tapped page even when the
     * pager also holds its neighbours.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void previousAndNextMoveAPageAndHideAtTheEnds() {
        PagerDescriptionActivity news = tapCard(0);
        View previous = news.findViewById(R.id.bookmark_prevbtn);
        View next = news.findViewById(R.id.bookmark_nextbtn);
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // Two clicks move from index 0 to the last index 2, where next is hidden and previous
        // shown.
        next.performClick();
        next.performClick();
        assertEquals(2, ((ViewPager) news.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("3/3", bar(news, R.id.content_number));
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, previous.getVisibility());
        previous.performClick();
        assertEquals("2/3", bar(news, R.id.content_number));
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void shareAndWhatsAppSendTheShownPage() {
        // Item 2 is shared, so the text must come from the page shown and not from the first item.
        PagerDescriptionActivity news = tapCard(2);
        news.findViewById(R.id.share_currentAffairs).performClick();
        // The share button starts a chooser, and the text sits on the inner intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(NEWS.get(2)));

        news.findViewById(R.id.share_with_whatsapp).performClick();
        Intent whatsapp = shadowOf(news).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).contains(NEWS.get(2)));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. The screen is expected to answer with this toast rather than fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        news.findViewById(R.id.share_with_whatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }
}
