/*
 * Builds a tab with a one-image auto-advancing banner, a live countdown and a grid whose first
 * five positions open other screens. onCreateView reads the parent_ipl table into the static
 * parentdetails list. initAll then sets up the banner, binds the countdown text views, starts the
 * countdown and gives the list to GridViewAdapter. Two repeating jobs run while the view exists: a
 * Timer that posts banner swipes to a main-thread Handler every 10 seconds, and a Handler runnable
 * that redraws the countdown every second; onDestroyView stops both. The banner state in mPager,
 * currentPage and NUM_PAGES is static, so every instance shares it.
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
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.belnebex.world.Activitys.CourseContentActivity;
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

public class IPLTab extends Fragment {
    View rootview;
    NetworkInfo activeNetwork;
    ConnectivityManager cm;
    DatabaseReference databaseReference;
    String ratestar;
    GridView gridView;
    GridViewAdapter gridViewAdapter;
    public static String DB_NAME = "iccWordCup.db";
    public static String PARENT = "parent_ipl";
    DBHelper myDb;
    /**
     * Static list of id and category pairs from parent_ipl; it is rebuilt only when the table has
     * rows.
     */
    static List<DatabaseModel> parentdetails;

    RelativeLayout viewPagerParent;
    LoopingViewPager viewPager;
    DemoInfiniteAdapter adapter;

    private ArrayList<ImageModel> imageModelArrayList;
    /**
     * Drawables for the banner; the length of this array sets NUM_PAGES, here 1.
     */
    private int[] myImageList = new int[]{R.drawable.ipl_banner};

    private static ViewPager mPager;
    /**
     * Index of the next page the banner timer shows; the page listener overwrites it when the user
     * swipes.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    /**
     * Countdown handler and its self-reposting runnable, kept as fields so onDestroyView can
     * remove the callback.
     */
    private Handler handler;
    private Runnable runnable;
    private Timer swipeTimer;

    private TextView tvEventStart, txtDay, txtMinute, txtSecond, txtHour;

    public static ArrayList<String> viewPageItem;

    String Activity = "IPLTab";

    /**
     * Nine icon ids passed to GridViewAdapter; the click listener below handles positions 0 to 4
     * only.
     */
    int[] courses = {R.mipmap.ic_launcher, R.mipmap.ic_launcher,
            R.mipmap.ic_launcher, R.mipmap.ic_launcher,
            R.mipmap.ic_launcher, R.mipmap.ic_launcher,
            R.mipmap.ic_launcher, R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.ipl_tab_layout, container, false);
        myDb = new DBHelper(getActivity(), DB_NAME);
        // This must run before initAll(), which hands parentdetails to GridViewAdapter. On an
        // empty table the field keeps its earlier value, which is null on the first load.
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
        swipeTimer.cancel();
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    private void initAll() {
        imageModelArrayList = new ArrayList<>();
        imageModelArrayList = populateList();
        // init needs imageModelArrayList filled, so populateList must run first.
        init();

        txtDay = rootview.findViewById(R.id.txtDay);
        txtHour = rootview.findViewById(R.id.txtHour);
        txtMinute = rootview.findViewById(R.id.txtMinute);
        txtSecond = rootview.findViewById(R.id.txtSecond);
        tvEventStart = rootview.findViewById(R.id.tveventStart);
        gridView = rootview.findViewById(R.id.gridView);
        viewPager = rootview.findViewById(R.id.viewpagers);
        viewPagerParent = rootview.findViewById(R.id.viewPagerParent);
        // The countdown runnable writes to txtDay through txtSecond, so those views are looked up
        // before it is started.
        countDownStart();
        gridViewAdapter = new GridViewAdapter(getActivity(), courses, parentdetails, Activity);
        gridView.setAdapter(gridViewAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 to 3 open their screens with the position under a screen-specific
                // key, plus FromActivity set to IPLTab. Position 4 opens CourseContentActivity
                // with no extras, and any later position does nothing.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), ScheduleActivity.class);
                    intent.putExtra("schedule", position);
                    intent.putExtra("FromActivity", "IPLTab");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), WordCupVenueInfo.class);
                    intent.putExtra("venues", position);
                    intent.putExtra("FromActivity", "IPLTab");
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), WorldCupHistory.class);
                    intent.putExtra("history", position);
                    intent.putExtra("FromActivity", "IPLTab");
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), WorldCupTeam.class);
                    intent.putExtra("team", position);
                    intent.putExtra("FromActivity", "IPLTab");
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                    startActivity(intent);
                }

            }
        });

    }


    private void readDataBase() {
        Cursor res = myDb.getAllData(PARENT);
        if (res.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
            res.close();
            myDb.close();
        } else {

            parentdetails = new ArrayList<>();
            while (res.moveToNext()) {
                DatabaseModel databaseModel = new DatabaseModel();
                // Only columns 0 and 1 are read here: id and category.
                databaseModel.setId(res.getInt(0));
                databaseModel.setCategory(res.getString(1));
                parentdetails.add(databaseModel);
            }

            // Closing the database to release resources.
            res.close();
            myDb.close();
        }
    }


    public void countDownStart() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is posted before any work, so the countdown keeps running every
                // second even if parsing throws or the rows are already hidden.
                handler.postDelayed(this, 1 * 1000);
                try {
                    // The parsed date is local midnight in the default time zone; the target is 20
                    // hours after it.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    Date futureDate = dateFormat.parse("2019-03-23");
                    Date currentDate = new Date();

                    // Once the current time is past the 20-hour target, every tick hides the
                    // countdown rows.
                    if (!currentDate.after(new Date(futureDate.getTime() + (20 * 60 * 60 * 1000)))) {
                        // Example: diff = 97,445,000 ms gives days = 1 (86,400,000), leaving
                        // 11,045,000; hours = 3 (10,800,000), leaving 245,000; minutes = 4
                        // (240,000), leaving 5,000; seconds = 5, shown as 01, 03, 04, 05.
                        long diff = futureDate.getTime() + (20 * 60 * 60 * 1000) - currentDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000;
                        // %02d pads to two digits; a day count above 99 shows all its digits.
                        txtDay.setText("" + String.format("%02d", days));
                        txtHour.setText("" + String.format("%02d", hours));
                        txtMinute.setText("" + String.format("%02d", minutes));
                        txtSecond.setText("" + String.format("%02d", seconds));
                    } else {
                        textViewGone();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs one second after the view is created.
        handler.postDelayed(runnable, 1 * 1000);
    }

    /**
     * Hides the four countdown rows and their header; it is called on every tick once the target
     * has passed.
     */
    public void textViewGone() {
        rootview.findViewById(R.id.LinearLayout1).setVisibility(View.GONE);
        rootview.findViewById(R.id.LinearLayout2).setVisibility(View.GONE);
        rootview.findViewById(R.id.LinearLayout3).setVisibility(View.GONE);
        rootview.findViewById(R.id.LinearLayout4).setVisibility(View.GONE);
        rootview.findViewById(R.id.textViewheader1).setVisibility(View.GONE);
    }


    private ArrayList<ImageModel> populateList() {
        ArrayList<ImageModel> list = new ArrayList<>();
        for (int i = 0; i < myImageList.length; i++) {
            ImageModel imageModel = new ImageModel();
            imageModel.setImage_drawable(myImageList[i]);
            list.add(imageModel);
        }
        return list;
    }

    private void init() {
        mPager = rootview.findViewById(R.id.viewpagers);
        mPager.setAdapter(new SlidingImage_Adapter(getActivity(), imageModelArrayList));
        CirclePageIndicator indicator = rootview.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        // The radius of 5 is in dp and is scaled by density to pixels.
        final float density = getResources().getDisplayMetrics().density;
        //Set circle indicator radius
        indicator.setRadius(5 * density);
        NUM_PAGES = imageModelArrayList.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the index. With NUM_PAGES = 1, the first tick shows page 0 and leaves
                // currentPage at 1; the next tick resets it to 0 and shows page 0 again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the page change is posted to
                // the main-thread handler; the first run comes after 10 s, then every 10 s.
                handler.post(Update);
            }
        }, 10000, 10000);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the timer in step with manual swipes: the next automatic tick starts from
                // the page the user chose.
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

}
