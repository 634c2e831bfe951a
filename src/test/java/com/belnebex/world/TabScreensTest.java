/*
 * Opens each screen reachable from the World Cup and IPL tabs' grid cells 0 to 4 and checks the
 * rows it binds: schedule, venues, history, teams with their member lists, and the ranking pager.
 * open starts one MainActivity per test, on first use, and replays the tapped cell's intent into
 * the target screen, so one main activity serves both tabs within a test. The last two tests call
 * DBHelper directly. One covers the picture look-ups, including how imageforbowling falls back
 * across the ranking tables; the other checks that every picture name in six tables resolves to a
 * drawable. QuizTest reuses title and text.
 */
package com.belnebex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.Activitys.ICCRanking;
import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.Activitys.ScheduleActivity;
import com.belnebex.world.Activitys.TeamMemberList;
import com.belnebex.world.Activitys.WordCupVenueInfo;
import com.belnebex.world.Activitys.WorldCupHistory;
import com.belnebex.world.Activitys.WorldCupTeam;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Fragments.IPLTab;
import com.belnebex.world.Fragments.WorldCupTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 4 to 9 and the picture look-ups of job 17, each started from its tab's grid cell.
 */
@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {

    /**
     * Created on the first open and then reused. JUnit makes a new instance for each test, so each
     * test starts its own MainActivity.
     */
    private MainActivity main;

    private <T extends AppCompatActivity> T open(Class<? extends Fragment> tab, int cell, Class<T> screen) {
        if (main == null) {
            main = MainActivityTest.start();
        }
        // The tapped cell's intent is replayed into the target screen, and the same screen class
        // shows different data depending on the extras that intent carries.
        T activity = Robolectric.buildActivity(screen, MainActivityTest.tapCell(main, tab, cell)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Package-private so QuizTest can reuse it. Reads the title from the custom action-bar view.
     */
    static String title(AppCompatActivity activity) {
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so pending adapter work and layout finish and the rows exist as children. Every
     * list screen here uses the id course_containt.
     */
    private static RecyclerView list(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        return root.findViewById(R.id.course_containt);
    }

    @Test
    public void scheduleListsTheMatchesOfTheTab() {
        AppCompatActivity schedule = open(WorldCupTab.class, 0, ScheduleActivity.class);
        assertEquals("Schedule", title(schedule));
        RecyclerView rows = list(schedule.getWindow().getDecorView());
        // There are six World Cup matches. The first row's dateLabel view is checked to carry the
        // opposing team's name.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("England", text(rows.getChildAt(0), R.id.teamOne));
        assertEquals("South Africa", text(rows.getChildAt(0), R.id.dateLabel));
        assertEquals("The Oval, London", text(rows.getChildAt(0), R.id.venueLabel));
        // The flag is checked by the drawable resource it was created from.
        assertEquals(R.drawable.england, shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.fristFlag)).getDrawable()).getCreatedFromResId());

        // The same ScheduleActivity opened from the IPL tab shows IPL matches, so the list depends
        // on the intent and not on the class.
        AppCompatActivity ipl = open(IPLTab.class, 0, ScheduleActivity.class);
        assertEquals("Chennai Super Kings", text(list(ipl.getWindow().getDecorView()).getChildAt(0), R.id.teamOne));
    }

    @Test
    public void venuesListTheGroundsOfTheTab() {
        AppCompatActivity venues = open(WorldCupTab.class, 1, WordCupVenueInfo.class);
        assertEquals("Venue", title(venues));
        RecyclerView rows = list(venues.getWindow().getDecorView());
        // There are eleven grounds for the World Cup tab.
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("Edgbaston, Birmingham", text(rows.getChildAt(0), R.id.groundName));
        assertEquals("Capacity: 25,000", text(rows.getChildAt(0), R.id.groundCapacity));

        AppCompatActivity ipl = open(IPLTab.class, 1, WordCupVenueInfo.class);
        assertEquals("M. A. Chidambaram Stadium, Chennai", text(list(ipl.getWindow().getDecorView()).getChildAt(0), R.id.groundName));
    }

    @Test
    public void historyListsTheFinalsOfTheTab() {
        AppCompatActivity history = open(WorldCupTab.class, 2, WorldCupHistory.class);
        assertEquals("History", title(history));
        // The first history row is checked by year, winner and picture, and the IPL tab's first
        // row below by year and picture.
        View first = list(history.getWindow().getDecorView()).getChildAt(0);
        assertEquals("2015", text(first, R.id.worldCupYear));
        assertEquals("Australia", text(first, R.id.winnerLabel));
        assertEquals(R.drawable.aus_2015, shadowOf(((ImageView) first.findViewById(R.id.winnerFlag)).getDrawable()).getCreatedFromResId());

        AppCompatActivity ipl = open(IPLTab.class, 2, WorldCupHistory.class);
        View iplFirst = list(ipl.getWindow().getDecorView()).getChildAt(0);
        assertEquals("2018", text(iplFirst, R.id.worldCupYear));
        assertEquals(R.drawable.csk_2018, shadowOf(((ImageView) iplFirst.findViewById(R.id.winnerFlag)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void teamsShowNamesAndLogosAndATapListsThatTeamsMembers() {
        AppCompatActivity teams = open(WorldCupTab.class, 3, WorldCupTeam.class);
        GridView grid = teams.findViewById(R.id.gridView);
        // There are ten World Cup teams. getView with a null convertView inflates a fresh cell for
        // position 1.
        assertEquals(10, grid.getAdapter().getCount());
        View india = grid.getAdapter().getView(1, null, grid);
        assertEquals("India", text(india, R.id.grid_title));
        assertEquals(R.drawable.india, shadowOf(((ImageView) india.findViewById(R.id.grid_Image)).getDrawable()).getCreatedFromResId());

        // The tap passes the cell view and position 1. The started intent names the team by
        // categoriesId and the tab by the Activity extra, which TeamMemberList uses for its title
        // and rows.
        grid.performItemClick(india, 1, 1);
        Intent tapped = shadowOf(teams).getNextStartedActivity();
        assertEquals(1, tapped.getIntExtra("categoriesId", -1));
        assertEquals("WorldCupTab", tapped.getStringExtra("Activity"));
        TeamMemberList members = Robolectric.buildActivity(TeamMemberList.class, tapped).setup().get();
        assertEquals("India", title(members));
        RecyclerView rows = list(members.getWindow().getDecorView());
        // There are four members per team, and the first row is the captain.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Virat Kohli", text(rows.getChildAt(0), R.id.playerName));
        assertEquals("Captain", text(rows.getChildAt(0), R.id.categoryName));
    }

    @Test
    public void iplTeamsReadTheIplTablesAndFilterMembersByTeam() {
        AppCompatActivity teams = open(IPLTab.class, 3, WorldCupTeam.class);
        GridView grid = teams.findViewById(R.id.gridView);
        assertEquals(8, grid.getAdapter().getCount());
        // A null view is accepted here. Position 7 is the last of the eight IPL teams.
        grid.performItemClick(null, 7, 7);
        Intent tapped = shadowOf(teams).getNextStartedActivity();
        // IPLTAB rather than WorldCupTab leads TeamMemberList to the IPL data.
        assertEquals("IPLTAB", tapped.getStringExtra("Activity"));
        TeamMemberList members = Robolectric.buildActivity(TeamMemberList.class, tapped).setup().get();
        assertEquals("Sunrisers Hyderabad", title(members));
        RecyclerView rows = list(members.getWindow().getDecorView());
        assertEquals(4, rows.getAdapter().getItemCount());
        // Every member row shows the team's logo, so only that team's members were kept.
        for (int i = 0; i < 4; i++) {
            assertEquals(R.drawable.sunrises, shadowOf(((ImageView) rows.getChildAt(i).findViewById(R.id.category_icon)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("David Warner", text(rows.getChildAt(1), R.id.playerName));
    }

    @Test
    public void rankingShowsFourTabsEachWithItsRowsAndPictures() {
        // Cell 4 opens the ranking screen. The first tab shows names in a team-name view and the
        // others in a player-name view.
        ICCRanking ranking = open(WorldCupTab.class, 4, ICCRanking.class);
        TabLayout tabs = ranking.findViewById(R.id.tab_layout);
        String[] titles = {"Team", "Batting", "Bowling", "All-rounder"};
        String[] firsts = {"England", "Virat Kohli", "Jasprit Bumrah", "Shakib Al Hasan"};
        int[] pictures = {R.drawable.england, R.drawable.viratkohli, R.drawable.jasprit_bumrah, R.drawable.bangladesh};
        int[] names = {R.id.iccteamName, R.id.iccName, R.id.iccName, R.id.iccName};
        assertEquals(4, tabs.getTabCount());
        ViewPager pager = ranking.findViewById(R.id.ranking_viewPager);
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Selecting a tab must move the pager to the same index.
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // instantiateItem is used to reach the fragment at index i and read its view.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
            View first = list(page).getChildAt(0);
            assertEquals(firsts[i], text(first, names[i]));
            // Each ranking tab lists five rows.
            assertEquals(5, list(page).getAdapter().getItemCount());
            if (i == 0) {
                assertEquals("1", text(first, R.id.iccteamRank));
                assertEquals("125", text(first, R.id.iccRating));
            }
            // Drawables loaded from one resource share a ConstantState through the resource cache,
            // so equal states show the icon came from the expected drawable.
            assertEquals(ranking.getResources().getDrawable(pictures[i]).getConstantState(),
                    ((ImageView) first.findViewById(R.id.category_icon)).getDrawable().getConstantState());
        }
    }

    @Test
    public void pictureLookUpsReadTheRankingTablesAndFallBackFromBowlingToAllRounderToBatting() {
        MainActivityTest.start();
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication(), MainActivity.DB_NAME);
        // Each look-up returns the picture name stored for the player or team, and an empty string
        // when no row matches.
        assertEquals("india", db.imageforodi("India"));
        assertEquals("viratkohli", db.imageforbatting("Virat Kohli"));
        assertEquals("bangladesh", db.imageforallrounder("Shakib Al Hasan"));
        assertEquals("dhoni", db.imageSearchforteam("MS Dhoni"));
        assertEquals("", db.imageforodi("Nowhere"));

        // These rows shape the fallback. Both Tables is in the all-rounder and batting tables but
        // not in bowling, and All Three is in bowling and all-rounder. Names go in as bound
        // parameters.
        db.getWritableDatabase().execSQL("insert into allRounderRanking (id, players, nation, rating, picture) values (9, ?, 'x', '1', 'rohit')", new Object[]{"Both Tables"});
        db.getWritableDatabase().execSQL("insert into battingRanking (id, players, nation, rating, picture) values (9, ?, 'x', '1', 'raina')", new Object[]{"Both Tables"});
        db.getWritableDatabase().execSQL("insert into bowlingRanking (id, players, nation, rating, picture) values (9, ?, 'x', '1', 'ashwin')", new Object[]{"All Three"});
        db.getWritableDatabase().execSQL("insert into allRounderRanking (id, players, nation, rating, picture) values (10, ?, 'x', '1', 'rohit')", new Object[]{"All Three"});
        // imageforbowling tries bowling first (ashwin for All Three), then all-rounder (rohit for
        // Both Tables, ahead of batting's raina), then batting (Virat Kohli). It returns an empty
        // string when none of the three matches.
        assertEquals("jasprit_bumrah", db.imageforbowling("Jasprit Bumrah"));
        assertEquals("ashwin", db.imageforbowling("All Three"));
        assertEquals("rohit", db.imageforbowling("Both Tables"));
        assertEquals("viratkohli", db.imageforbowling("Virat Kohli"));
        assertEquals("", db.imageforbowling("Nobody"));
    }

    @Test
    public void everyPictureInTheDataNamesADrawable() {
        MainActivityTest.start();
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication(), MainActivity.DB_NAME);
        // Every row's picture must name a drawable in the app package. getIdentifier returns 0
        // when none exists, and the failure message names the table and the picture.
        for (String table : new String[]{"teamMembers", "teamMembers_ipl", "odiRanking", "battingRanking", "bowlingRanking", "allRounderRanking"}) {
            Cursor cursor = db.getAllData(table);
            while (cursor.moveToNext()) {
                String picture = cursor.getString(cursor.getColumnIndex("picture"));
                assertNotEquals(table + " " + picture, 0, RuntimeEnvironment.getApplication().getResources().getIdentifier(picture, "drawable", "com.belnebex.world"));
            }
        }
    }
}
