/*
 * Lists stadium venues from a local SQLite table in a RecyclerView, with a banner ad and an
 * interstitial ad. The "FromActivity" extra chooses venueInfo_ipl when it equals "IPLTab" and
 * venueInfo otherwise. readSelectedSubCategories maps id, city, capacity and match count into
 * DatabaseModel items for RecyclerViewAdapterForVenue. The ads are created after the list is
 * loaded. Going back finishes the activity and shows the interstitial if it is ready, and
 * onDestroy releases both ads.
 */
package com.belnebex.world.Activitys;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.world.Adapters.RecyclerViewAdapterForVenue;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class WordCupVenueInfo extends AppCompatActivity {

    String  VENUES="venueInfo";
    RecyclerView recyclerView;
    public static ArrayList<DatabaseModel> arrayList;
    RecyclerViewAdapterForVenue recyclerViewAdapter;
    RecyclerView.LayoutManager recyclerLayoutManager;
    public static List syllabuscontaints;

    String activity;
    DBHelper dbHelper;
    AdView adView;

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_cup_venue_info);
        dbHelper=new DBHelper(this, MainActivity.DB_NAME);
        syllabuscontaints= new ArrayList();
        recyclerView=findViewById(R.id.course_containt);

        recyclerLayoutManager = new LinearLayoutManager(WordCupVenueInfo.this);
        Intent intent =getIntent();
        Bundle bundle=intent.getExtras();
        if (bundle!=null)

        {
            // The "venues" value is only logged.
            int position=bundle.getInt("venues");
            activity=bundle.getString("FromActivity");
            Log.e("Grid Position",""+position);
            // Case-sensitive; a missing "FromActivity" extra leaves activity null before this
            // comparison.
            if (activity.equals("IPLTab"))
            {
                readSelectedSubCategories("venueInfo_ipl");
            }
            else
            {
                readSelectedSubCategories("venueInfo");
            }

        }
        // The banner is added to the layout's banner container after the list is set up.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Loading starts here; onBackPressed shows the ad only if the load has completed.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd();

    }

    /**
     * Ads are destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    /**
     * An empty table only logs and closes. Otherwise columns map by position: 0 id, 1 city, 2
     * capacity, 3 number of matches. The title becomes "Venue" only on this path.
     */
    private void readSelectedSubCategories(String tablename){
        Cursor cursor = getAllData(tablename);

        if(cursor.getCount() == 0) {

            Log.e("Sorry No Data Found", "");
            cursor.close();
            dbHelper.close();

        }
        else {
            arrayList = new ArrayList<DatabaseModel>();
            while (cursor.moveToNext()) {
                DatabaseModel databaseModel = new DatabaseModel();
                databaseModel.setId(cursor.getInt(0));
                databaseModel.setCityName(cursor.getString(1));
                databaseModel.setCapacity(cursor.getString(2));
                databaseModel.setNoOfMatches(cursor.getString(3));
                arrayList.add(databaseModel);
            }
            recyclerView.setLayoutManager(recyclerLayoutManager);
            recyclerViewAdapter = new RecyclerViewAdapterForVenue(arrayList, this);
            recyclerView.setAdapter(recyclerViewAdapter);
            cursor.close();
            dbHelper.close();
            changeTitleOfActionBar("Venue");
        }
    }

    /**
     * The table name is joined into the SQL, so callers pass only the two known names; the cursor
     * is closed by the caller.
     */
    private Cursor getAllData(String tableName){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor res = db.rawQuery("select * from " + tableName, null);
        return res;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The back icon goes through onBackPressed, so the interstitial check runs on this path too.
     */
    private void changeTitleOfActionBar(String text) {
        ActionBar abar = getSupportActionBar();
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        ImageView backbutton=viewActionBar.findViewById(R.id.back_button);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        textviewTitle.setText(text);
        abar.setCustomView(viewActionBar, params);
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
    }
    /**
     * finish is called first and the loaded interstitial is shown after it. super is not called,
     * so the default back behaviour is replaced.
     */
    @Override
    public void onBackPressed() {

        finish();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
