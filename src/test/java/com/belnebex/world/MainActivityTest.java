/*
 * Starts MainActivity under Robolectric, runs what setup posted to the main looper, then finds
 * each tab's view through the fragment manager and taps its grid cells by position, reading the
 * intent each tap starts. Tests check the database copy and that writes survive a later start, the
 * tab titles and menu sizes, that destroying the activity ends every new Timer thread and leaves
 * nothing scheduled on the main looper, the card game round trip, and each tab's banner, countdown
 * and screen order.
 */
package com.belnebex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.belnebex.world.Activitys.CourseContentActivity;
import com.belnebex.world.Activitys.ICCRanking;
import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.Activitys.ScheduleActivity;
import com.belnebex.world.Activitys.WordCupVenueInfo;
import com.belnebex.world.Activitys.WorldCupHistory;
import com.belnebex.world.Activitys.WorldCupTeam;
import com.belnebex.world.Adapters.SlidingImage_Adapter;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Fragments.IPLTab;
import com.belnebex.world.Fragments.WorldCupTab;
import com.belnebex.world.Game.Cards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Set;

/**
 * Job 1 (the start) and jobs 2 and 3 (the two tabs), as the launcher starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks setup posted to the main looper before any view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Both tabs are found because a ViewPager keeps the pages next to the current one alive, and
     * with two pages that is both.
     */
    static View tab(MainActivity activity, Class<? extends Fragment> tabClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(tabClass + " is not shown");
    }

    /** Taps a cell of the tab's menu grid and returns the screen it starts. */
    static Intent tapCell(MainActivity activity, Class<? extends Fragment> tabClass, int position) {
        GridView grid = tab(activity, tabClass).findViewById(R.id.gridView);
        // getChildAt counts from the first visible cell, so it is the cell at position only while
        // the grid starts at position 0.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startCopiesTheDatabaseAndShowsBothTabsWithTheirMenus() {
        MainActivity activity = start();
        // The same constant MainActivity copies to, so the test checks the very file it wrote.
        assertTrue(activity.getDatabasePath(MainActivity.DB_NAME).exists());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("World Cup", tabs.getTabAt(0).getText().toString());
        assertEquals("IPL", tabs.getTabAt(1).getText().toString());
        // Six World Cup cells and five IPL cells, matching the screens the last two tests tap.
        assertEquals(6, ((GridView) tab(activity, WorldCupTab.class).findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(5, ((GridView) tab(activity, IPLTab.class).findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void aLaterStartKeepsWhatWasWrittenToTheDatabase() {
        start();
        DBHelper dbHelper = new DBHelper(RuntimeEnvironment.getApplication(), MainActivity.DB_NAME);
        // The cursor below must read bookmark 1 from row 4 of question after the second start,
        // which passes only if that start skipped the copy and kept this write.
        dbHelper.upDateToTable(1, 4, "question");
        start();
        Cursor cursor = new DBHelper(RuntimeEnvironment.getApplication(), MainActivity.DB_NAME).getDesiredColumn("question", 4);
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("bookmark")));
    }

    @Test
    public void leavingTheStartStopsBothTabsBannerTimersAndCountdowns() throws InterruptedException {
        // Threads alive before the start are left out, so only Timer threads this activity made
        // are checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds of main-looper time let the tabs' banners and countdowns start and tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads "Timer-" and a number by default, which is how the
            // tabs' timers are found.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                // Each gets up to 2 seconds to end after destroy; one still alive fails.
                thread.join(2000);
                assertFalse(thread.getName() + " still runs", thread.isAlive());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // ZERO means nothing is left scheduled, so no countdown or handler task outlives the
        // activity.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void theCardGameOpensFromTheStartAndItsBackComesBack() {
        MainActivity activity = start();
        activity.findViewById(R.id.cards_button).performClick();
        Intent cards = shadowOf(activity).getNextStartedActivity();
        assertEquals(Cards.class.getName(), cards.getComponent().getClassName());
        Cards menu = Robolectric.buildActivity(Cards.class, cards).setup().get();
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Back from the menu both starts MainActivity and finishes the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void worldCupTabShowsItsBannerHidesThePastCountdownAndOpensItsScreens() {
        MainActivity activity = start();
        View tab = tab(activity, WorldCupTab.class);
        ViewPager banner = tab.findViewById(R.id.viewpagers);
        assertTrue(banner.getAdapter() instanceof SlidingImage_Adapter);
        assertEquals(1, banner.getAdapter().getCount());
        assertEquals(R.drawable.world_banner, shadowOf(((ImageView) banner.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.indicator).getVisibility());
        // One second of looper time lets the past countdown run and hide its views, as the next
        // two asserts expect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, tab.findViewById(R.id.LinearLayout1).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.textViewheader1).getVisibility());

        Class<?>[] screens = {ScheduleActivity.class, WordCupVenueInfo.class, WorldCupHistory.class,
                WorldCupTeam.class, ICCRanking.class, CourseContentActivity.class};
        for (int position = 0; position < screens.length; position++) {
            Intent intent = tapCell(activity, WorldCupTab.class, position);
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            // The sixth cell, CourseContentActivity, is not checked for the FromActivity extra.
            if (position < 5) {
                assertEquals("WorldCupTab", intent.getStringExtra("FromActivity"));
            }
        }
    }

    @Test
    public void iplTabShowsItsBannerAndOpensItsScreensAsTheIplTab() {
        MainActivity activity = start();
        ViewPager banner = tab(activity, IPLTab.class).findViewById(R.id.viewpagers);
        assertEquals(R.drawable.ipl_banner, shadowOf(((ImageView) banner.getChildAt(0)).getDrawable()).getCreatedFromResId());
        Class<?>[] screens = {ScheduleActivity.class, WordCupVenueInfo.class, WorldCupHistory.class,
                WorldCupTeam.class, CourseContentActivity.class};
        for (int position = 0; position < screens.length; position++) {
            Intent intent = tapCell(activity, IPLTab.class, position);
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            // Here only the first four cells are checked for it; the fifth opens
            // CourseContentActivity.
            if (position < 4) {
                assertEquals("IPLTab", intent.getStringExtra("FromActivity"));
            }
        }
    }
}
