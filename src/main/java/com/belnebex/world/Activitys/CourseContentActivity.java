/*
 * Shows a two-column grid of eight quiz entries, with a banner ad at the bottom and an
 * interstitial ad. Tapping an entry opens CourseMainContentActivity with the tapped position and
 * its label. onCreate attaches and loads the banner, then readSelectedSubCategories fills the
 * static label list, sets up the custom action bar and wires the adapter and touch listener, and
 * last it loads the interstitial. A back press closes the screen and shows the interstitial only
 * once it has loaded, while onDestroy releases both ads.
 */
package com.belnebex.world.Activitys;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.world.Adapters.RecyclerViewAdapter1;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.Database.RecyclerItemClickListener;
import com.belnebex.world.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class CourseContentActivity extends AppCompatActivity {

    String selectedCourse = "";
    /**
     * Public and static so other classes can read the labels; readSelectedSubCategories replaces
     * it with a fresh list on every onCreate.
     */
    public static ArrayList<String> arrayList;
    RecyclerView.LayoutManager recyclerLayoutManager;
    RecyclerViewAdapter1 recyclerViewAdapter;
    RecyclerView recyclerView;
    DBHelper dbHelper;
    String SUB_CAT_TABLE_NAME = "sub_category";
    /**
     * Reset to a new empty list on each onCreate, so earlier contents do not carry over.
     */
    public static List syllabuscontaints;
    TextView textView;
    ImageView backbutton;
    private AdView adView;
    private InterstitialAd interstitialAd;
    DatabaseModel databaseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_content);
        dbHelper = new DBHelper(this, "mobikan.db");
        syllabuscontaints = new ArrayList<>();
        recyclerView = findViewById(R.id.course_containt);
        // A span count of 2 lays the eight entries out as four rows of two cells.
        recyclerLayoutManager = new GridLayoutManager(CourseContentActivity.this, 2);

        // The placement id comes from string resources, and BANNER_HEIGHT_50 fixes the banner at
        // 50 dp tall.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
        }

        // Must run after recyclerView and recyclerLayoutManager are assigned above, because it
        // uses both.
        readSelectedSubCategories();

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));


        // Load a new interstitial ad
        interstitialAd.loadAd();

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // Both ads are created in onCreate, so they are non-null by the time the activity is
        // destroyed.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void changeTitleOfActionBar(String title, int size) {

        ActionBar abar = getSupportActionBar();
        // It is inflated with no parent, so the params passed to setCustomView below decide its
        // size and centering.
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar1, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT,
                ActionBar.LayoutParams.FILL_PARENT, Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        // Kept in a field, and its click handler runs the same back logic as the system back key,
        // plus a slide-out animation.
        backbutton = viewActionBar.findViewById(R.id.back_button);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });
        textviewTitle.setText("Cricket Quiz");
        abar.setCustomView(viewActionBar, params);
        // Showing the custom view while turning the default title off keeps the two from drawing
        // over each other.
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
    }

    private void readSelectedSubCategories() {
        arrayList = new ArrayList<>();

        arrayList.add("QUIZ1");
        arrayList.add("QUIZ2");
        arrayList.add("QUIZ3");
        arrayList.add("QUIZ4");
        arrayList.add("QUIZ5");
        arrayList.add("QUIZ6");
        arrayList.add("QUIZ7");
        arrayList.add("QUIZ8");

        changeTitleOfActionBar(selectedCourse, arrayList.size());
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerViewAdapter = new RecyclerViewAdapter1(arrayList, CourseContentActivity.this);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(CourseContentActivity.this, recyclerView, new RecyclerItemClickListener.RecyclerTouchListener() {
            @Override
            public void onClickItem(View v, int position) {


                Intent intent = new Intent(CourseContentActivity.this, CourseMainContentActivity.class);
                intent.putExtra("MainContentPosition", position);
                // The position indexes the same list the adapter was built from; tapping the third
                // cell sends position 2 and the label "QUIZ3".
                intent.putExtra("SelectedCourse", arrayList.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }

            @Override
            public void onLongClickItem(View v, int position) {

            }
        }));

    }

    private Cursor getAllData(String TABLE_NAME, int id) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        // Returns every row whose main_category_id equals id, and the caller has to close the
        // returned Cursor.
        Cursor res = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME + " where main_category_id=" + id, null);
        return res;
    }

    @Override
    public void onBackPressed() {
        // The activity finishes before the ad check, so if the interstitial has not loaded the
        // screen simply closes with no ad.
        finish();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

}
