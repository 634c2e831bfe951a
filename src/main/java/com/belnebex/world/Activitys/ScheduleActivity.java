/*
 * Lists match schedules from a local SQLite table in a RecyclerView, with a banner ad and a
 * preloaded interstitial ad. The "FromActivity" extra picks the table: exactly "IPLTab" reads
 * schedules_ipl, any other value reads schedules. readSelectedSubCategories queries through
 * getAllData, turns each row into a DatabaseModel and passes the list and the origin string to
 * RecyclerViewAdapter. It then closes the cursor and helper and sets the title. Leaving by the
 * back key or the custom back icon finishes the activity and shows the interstitial if it has
 * loaded.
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

import com.belnebex.world.Adapters.RecyclerViewAdapter;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends AppCompatActivity {

    String  SCHEDULE;
    RecyclerView recyclerView;
    /**
     * Static, so it can be read through the class. It holds the rows of the last non-empty query
     * and keeps its earlier value when a table is empty.
     */
    public static ArrayList<DatabaseModel> arrayList;
    RecyclerViewAdapter recyclerViewAdapter;
    RecyclerView.LayoutManager recyclerLayoutManager;
    DatabaseModel databaseModel;
    public static List syllabuscontaints;
    int position=0;
    String activity;
    DBHelper dbHelper;
    TextView textView;
    AdView adView;

   InterstitialAd interstitialAd;
    ImageView backbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_content);
        dbHelper=new DBHelper(this, MainActivity.DB_NAME);
        syllabuscontaints= new ArrayList();
        recyclerView=findViewById(R.id.course_containt);

        recyclerLayoutManager = new LinearLayoutManager(ScheduleActivity.this);
        // The banner is created and loaded before the extras are read, so it shows even when no
        // rows load.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        Intent intent =getIntent();
        Bundle bundle=intent.getExtras();
        // The interstitial starts loading here so it may be ready by the time the user goes back.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd();
        if (bundle!=null)
        {
            // This local position only feeds the log line.
            int position=bundle.getInt("schedule");
            activity=bundle.getString("FromActivity");
            Log.e("Grid Position",""+position);
            // The comparison is case-sensitive; only "IPLTab" selects the IPL table.
            if (activity.equals("IPLTab"))
            {
                readSelectedSubCategories("schedules_ipl");
            }
            else
            {
                readSelectedSubCategories("schedules");
            }

        }

    }

    /**
     * Both ad views are released before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    /**
     * An empty table only logs and closes, leaving the list, adapter and title unset. Otherwise
     * columns are read by position: 0 id, 1 first team, 2 second team, 3 time, 4 venue, so the
     * table's column order must match.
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
                databaseModel.setFirstTeam(cursor.getString(1));
                databaseModel.setSecondTeam(cursor.getString(2));
                databaseModel.setTime(cursor.getString(3));
                databaseModel.setVenue(cursor.getString(4));
                arrayList.add(databaseModel);
            }
            recyclerView.setLayoutManager(recyclerLayoutManager);
            recyclerViewAdapter = new RecyclerViewAdapter(arrayList, this,activity);
            recyclerView.setAdapter(recyclerViewAdapter);
            cursor.close();
            dbHelper.close();
            changeTitleOfActionBar("Schedule");
        }
    }

    /**
     * The table name is joined straight into the SQL, so only known table names may be passed. The
     * caller owns the returned cursor and closes it.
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
     * The back icon goes through onBackPressed, so the interstitial logic also runs on that path.
     */
    private void changeTitleOfActionBar(String text) {
        ActionBar abar = getSupportActionBar();
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        backbutton=viewActionBar.findViewById(R.id.back_button);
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
     * so the default back handling is replaced.
     */
    @Override
    public void onBackPressed() {

        finish();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
