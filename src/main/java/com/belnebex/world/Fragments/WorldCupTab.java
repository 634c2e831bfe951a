/*
 * Builds the home tab of the world cup section. It loads category rows from a local SQLite table
 * into a static list and shows them in a grid whose first six cells open other screens. A Timer
 * advances a banner pager every ten seconds, and a Handler ticks a day, hour, minute and second
 * countdown once a second on the main thread. onCreateView reads the database before initAll so
 * that the grid adapter receives the loaded list. The banner timer and the countdown callback that
 * each view starts are stopped again in onDestroyView.
 */
package com.belnebex.world.Fragments;

import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.belnebex.world.Activitys.CourseContentActivity;
import com.belnebex.world.Activitys.ICCRanking;
import com.belnebex.world.Activitys.ImageModel;
import com.belnebex.world.Activitys.ScheduleActivity;
import com.belnebex.world.Activitys.WordCupVenueInfo;
import com.belnebex.world.Activitys.WorldCupHistory;
import com.belnebex.world.Activitys.WorldCupTeam;
import com.belnebex.world.Adapters.DemoInfiniteAdapter;
import com.belnebex.world.Adapters.GridViewAdapter;
import com.belnebex.world.Adapters.SlidingImage_Adapter;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;
import com.google.firebase.database.DatabaseReference;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WorldCupTab extends Fragment {
    View rootview;
    private TextView txtDay, txtHour, txtMinute, txtSecond;
    RelativeLayout viewPagerParent;
    private TextView tvEventStart;
    private Handler handler;
    private Runnable runnable;
    private Timer swipeTimer;
    Button play_quiz;
    DatabaseReference databaseReference;
    DemoInfiniteAdapter adapter;
    GridView gridView;

    ConnectivityManager cm;
    NetworkInfo activeNetwork;
    String ratestar;

    private ArrayList<ImageModel> imageModelArrayList;
    LoopingViewPager viewPager;

    /**
     * Banner drawables; the length of this array becomes NUM_PAGES, so with the single entry here
     * the pager has one page.
     */
    private int[] myImageList = new int[]{R.drawable.world_banner};
    public static ArrayList<String> viewPageItem;
    String Activity = "WorldCupTab";

    /**
     * Nine icons handed to the grid adapter along with parentdetails; the click listener only
     * reacts to positions 0 to 5.
     */
    int[] courses = {R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher};
    GridViewAdapter gridViewAdapter;
    DBHelper myDb;
    /**
     * Database file opened by DBHelper and the table name that readDataBase passes to getAllData.
     */
    public static String DB_NAME = "iccWordCup.db";
    public static String PARENT = "parent";
    static List<DatabaseModel> parentdetails;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.world_cup_tab_layout, container, false);
        //view ids and class init
        myDb = new DBHelper(getActivity(), DB_NAME);
        // Must run before initAll, which hands parentdetails to the grid adapter.
        readDataBase();
        initAll();
        return rootview;
    }

    /**
     * Stops the banner timer and the countdown that onCreateView started; the next view starts
     * its own.
     */
    @Override
    public void onDestroyView() {
        // swipeTimer and handler are assigned in initAll, so this relies on onCreateView having
        // run to completion for this view.
        swipeTimer.cancel();
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    private void initAll() {

        //Image SetUp
        imageModelArrayList = new ArrayList<>();
        // Must be filled before init(), which builds the pager adapter from this list and takes
        // NUM_PAGES from its size.
        imageModelArrayList = populateList();

        init();

        //TextView
        txtDay = rootview.findViewById(R.id.txtDay);
        txtHour = rootview.findViewById(R.id.txtHour);
        txtMinute = rootview.findViewById(R.id.txtMinute);
        txtSecond = rootview.findViewById(R.id.txtSecond);
        tvEventStart = rootview.findViewById(R.id.tveventStart);

        gridView = rootview.findViewById(R.id.gridView);
        viewPager = rootview.findViewById(R.id.viewpagers);
        viewPagerParent = rootview.findViewById(R.id.viewPagerParent);

        // Called after the countdown TextViews are looked up; the first tick runs one second later
        // and writes into them.
        countDownStart();


        // If the parent table was empty, parentdetails is never assigned in readDataBase. Being
        // static, it is then null or still holds the list from an earlier instance.
        gridViewAdapter = new GridViewAdapter(getActivity(), courses, parentdetails, Activity);
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 4 each open their screen with the position under a
                // screen-specific extra key plus FromActivity naming this tab; position 5 opens
                // CourseContentActivity with no extras, and any other position does nothing.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), ScheduleActivity.class);
                    intent.putExtra("schedule", position);
                    intent.putExtra("FromActivity", "WorldCupTab");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), WordCupVenueInfo.class);
                    intent.putExtra("venues", position);
                    intent.putExtra("FromActivity", "WorldCupTab");
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), WorldCupHistory.class);
                    intent.putExtra("history", position);
                    intent.putExtra("FromActivity", "WorldCupTab");
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), WorldCupTeam.class);
                    intent.putExtra("team", position);
                    intent.putExtra("FromActivity", "WorldCupTab");
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(getActivity(), ICCRanking.class);
                    intent.putExtra("ranking", position);
                    intent.putExtra("FromActivity", "WorldCupTab");
                    startActivity(intent);
                } else if (position == 5) {
                    Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                    startActivity(intent);
                }

            }
        });

    }

    /*********
     * viewpaager set up
     *******/


    private ArrayList<ImageModel> populateList() {

        ArrayList<ImageModel> list = new ArrayList<>();

        for (int i = 0; i < myImageList.length; i++) {

            ImageModel imageModel = new ImageModel();
            imageModel.setImage_drawable(myImageList[i]);
            list.add(imageModel);
        }
        return list;
    }

    /**
     * Static, so the pager, page counter and page count are shared by every instance of this
     * fragment; init reassigns mPager and NUM_PAGES for each new view, but currentPage carries
     * over.
     */
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;

    private void init() {
        mPager = rootview.findViewById(R.id.viewpagers);
        mPager.setAdapter(new SlidingImage_Adapter(getActivity(), imageModelArrayList));
        CirclePageIndicator indicator = rootview.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        final float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(5 * density);
        NUM_PAGES = imageModelArrayList.size();
        // A local Handler created on the main thread, separate from the countdown handler field;
        // it moves page changes from the Timer thread onto the UI thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps before showing, then post-increments: with NUM_PAGES 1, a tick at
                // currentPage 0 shows page 0 and leaves 1, and the next tick resets it to 0 and
                // shows page 0 again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The Timer runs on its own thread, so it only posts Update; the first run comes after 10
        // s, then one every 10 s until onDestroyView cancels it.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 10000, 10000);
        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the auto-advance in step with manual swipes, so the next tick moves on
                // from the page the user chose.
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }
        });
    }

    public void countDownStart() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduled first, so the next tick is queued even when the body throws; this
                // repeats every second until onDestroyView removes the callback, including after
                // the countdown is hidden.
                handler.postDelayed(this, 1000);

                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Parsed as local midnight in the device's default time zone; a new formatter
                    // and parse happen on every tick.
                    Date futureDate = dateFormat.parse("2019-05-30");
                    Date currentDate = new Date();
                    // Whether the countdown shows is decided against the 20-hour target used for
                    // the figures.
                    if (!currentDate.after(new Date(futureDate.getTime() + (20 * 60 * 60 * 1000)))) {
                        // Count down to 20 hours after the start of the target day
                        long diff = futureDate.getTime() + (20 * 60 * 60 * 1000) - currentDate.getTime();
                        // Splits the remaining milliseconds by successive division and
                        // subtraction: 93,784,000 ms gives 1 day leaving 7,384,000, then 2 hours
                        // leaving 184,000, then 3 minutes leaving 4,000, then 4 seconds.
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000;

                        // %02d pads to two digits, so 1 shows as 01, while counts of 100 or more
                        // show every digit.
                        txtDay.setText("" + String.format("%02d", days));
                        txtHour.setText("" + String.format("%02d", hours));
                        txtMinute.setText("" + String.format("%02d", minutes));
                        txtSecond.setText("" + String.format("%02d", seconds));
                    } else {
                        // Past the target the countdown rows are hidden; because the runnable
                        // keeps repeating, this hiding runs again each second.
                        textViewGone();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        handler.postDelayed(runnable, 1000);
    }

    public void textViewGone() {
        // Hides the four countdown blocks and their header; nothing in this class makes them
        // visible again.
        rootview.findViewById(R.id.LinearLayout1).setVisibility(View.GONE);
        rootview.findViewById(R.id.LinearLayout2).setVisibility(View.GONE);
        rootview.findViewById(R.id.LinearLayout3).setVisibility(View.GONE);
        rootview.findViewById(R.id.LinearLayout4).setVisibility(View.GONE);
        rootview.findViewById(R.id.textViewheader1).setVisibility(View.GONE);
    }

    private void readDataBase() {

        // Reads every row of the parent table; column 0 of each row becomes the id and column 1
        // the category, in cursor order.
        Cursor res = myDb.getAllData(PARENT);
        // An empty table leaves parentdetails untouched; both branches close the cursor and the
        // helper before returning.
        if (res.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
            res.close();
            myDb.close();
        } else {
            // A fresh list on each read, so rows from an earlier read are not added twice.
            parentdetails = new ArrayList<>();
            while (res.moveToNext()) {
                DatabaseModel databaseModel = new DatabaseModel();

                databaseModel.setId(res.getInt(0));
                databaseModel.setCategory(res.getString(1));

                parentdetails.add(databaseModel);
            }
            res.close();
            myDb.close();
        }
    }
}
