/*
 * Shows a list of history rows from one of two SQLite tables, chosen by the "FromActivity" extra,
 * with a banner ad and an interstitial ad. onCreate sets up the database helper, the
 * RecyclerView's layout manager and the banner, then reads the extras. readSelectedSubCategories
 * queries the table through getAllData, turns each row into a DatabaseModel, hands the list to
 * RecyclerViewAdapterForHistory and sets a custom action bar title. The interstitial starts
 * loading at the end of onCreate and is shown on back press only if it has loaded; onDestroy
 * releases both ads.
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

import com.belnebex.world.Adapters.RecyclerViewAdapterForHistory;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class WorldCupHistory extends AppCompatActivity {
   /**
    * A new list is built on each non-empty read. Because the field is static, every instance of
    * this activity shares it, and it outlives the activity.
    */
   public static ArrayList<DatabaseModel> arrayList;

    DBHelper dbHelper;
    /**
     * Replaced with a new empty list each time onCreate runs.
     */
    public static List syllabuscontaints;
    String History="wordCupHistory";

    /**
     * Holds the "FromActivity" extra. It picks the table to read and is passed on to the adapter.
     */
    String activity;
    InterstitialAd interstitialAd;
    RecyclerView recyclerView;
    RecyclerViewAdapterForHistory recyclerViewAdapter;
    RecyclerView.LayoutManager recyclerLayoutManager;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_cup_history);
        dbHelper=new DBHelper(this,MainActivity.DB_NAME);
        syllabuscontaints=new ArrayList();


        recyclerView=findViewById(R.id.course_containt);
        // The layout manager is attached to the RecyclerView only once rows are found, in
        // readSelectedSubCategories.
        recyclerLayoutManager=new LinearLayoutManager(this);

        // The banner is attached to its container and starts loading before the extras are read,
        // so it appears even when no data is shown.
        adView=new AdView(this,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


       Intent intent=getIntent();
        Bundle bundle= intent.getExtras();
        // With no extras, no table is read, no adapter is set and the default title stays.
        if(bundle!=null){
            // The position is only logged; the table choice depends on "FromActivity" alone.
            int position= bundle.getInt("history");
            activity=bundle.getString("FromActivity");
            Log.e("Grid Position",""+position);

            // "IPLTab" selects the History_ipl table; any other value selects wordCupHistory.
            if(activity.equals("IPLTab")){
                readSelectedSubCategories("History_ipl");

            }else {
                readSelectedSubCategories("wordCupHistory");
            }

           }

        // Loading is asynchronous, which is why onBackPressed checks isAdLoaded before showing.
        interstitialAd=new InterstitialAd(this,getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy so they release their resources while the
        // activity still exists.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * On an empty result it closes the cursor and the helper and returns without an adapter or a
     * title change. Otherwise it builds arrayList, binds the adapter and sets the title to
     * "History".
     */
    private void readSelectedSubCategories(String TableName){

        Cursor cursor=getAllData(TableName);
         if(cursor.getCount()==0){
             Log.e("Sorry No Data Found","");
             cursor.close();
             dbHelper.close();

         }else{
             arrayList=new ArrayList<>();
             // Reads columns by index because getAllData uses select *. The table's column order
             // must therefore be id, matches, final, winner, man of the match, year, venue.
             for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()){
                 DatabaseModel databaseModel=new DatabaseModel();
                 databaseModel.setId(cursor.getInt(0));
                 databaseModel.setMatches(cursor.getString(1));
                 databaseModel.setFinalPlay(cursor.getString(2));
                 databaseModel.setWinnerTeam(cursor.getString(3));
                 databaseModel.setManOftheMatch(cursor.getString(4));
                 databaseModel.setYear(cursor.getString(5));
                 databaseModel.setVenueInfo(cursor.getString(6));


                arrayList.add(databaseModel);
             }
             recyclerView.setLayoutManager(recyclerLayoutManager);
             recyclerViewAdapter=new RecyclerViewAdapterForHistory(arrayList,this,activity);
             recyclerView.setAdapter(recyclerViewAdapter);
           // The models hold their own strings from getString, so closing the cursor after the
           // loop leaves the adapter's data intact.
           cursor.close();
           dbHelper.close();
             changeTitleOfActionBar("History");

         }



    }

    /**
     * Builds the query by appending the table name. Here the name comes only from the two literals
     * in onCreate. The caller owns the returned cursor and must close it.
     */
    private Cursor getAllData(String tablename) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
       Cursor res = db.rawQuery("select * from " + tablename, null);
        return res;

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }


    /**
     * Inflates custom_actionbar, puts the title in its TextView and routes its back image to
     * onBackPressed. It then shows this custom view in place of the default action bar title.
     */
    private void changeTitleOfActionBar(String title){

        ActionBar abar = getSupportActionBar();
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        ImageView backbutton=viewActionBar.findViewById(R.id.back_button);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        textviewTitle.setText(title);
        abar.setCustomView(viewActionBar, params);

        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);

    }

    @Override
    public void onBackPressed() {
        // finish() runs first, and the loaded interstitial is then shown over the closing screen.
        // super.onBackPressed is never called.
        finish();
        if(interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }


    }

    public void displayInterstitial(){
    }

}
