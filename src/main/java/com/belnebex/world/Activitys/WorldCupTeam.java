/*
 * Shows a grid of teams from one of two SQLite tables, chosen by the "FromActivity" extra, and
 * opens TeamMemberList for the tapped cell. onCreate creates the database helper and a banner ad.
 * When extras exist, it calls readDataBase to fill the static teamName list, wraps that list in
 * GridViewAdapterForTeam and attaches the click listener. An interstitial ad is loaded in onCreate
 * and shown on back press if it has loaded; onDestroy destroys both ads.
 */
package com.belnebex.world.Activitys;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.world.Adapters.GridViewAdapterForTeam;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class WorldCupTeam extends AppCompatActivity {

    GridView gridView;

    /**
     * Nine identical launcher icons, passed to the adapter as its gridImage array.
     */
    int[] courses={R.mipmap.ic_launcher,R.mipmap.ic_launcher,R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,R.mipmap.ic_launcher,R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,R.mipmap.ic_launcher,R.mipmap.ic_launcher
    };

    GridViewAdapterForTeam gridViewAdapter;
    public static String TEAM="teamParent";
    /**
     * Static, so it is shared across instances. readDataBase replaces it only when the table has
     * rows.
     */
    static List<DatabaseModel> teamName;
    String activity;
    DBHelper myDb;
    InterstitialAd interstitialAd;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_cup_team);

        gridView=findViewById(R.id.gridView);


        myDb=new DBHelper(this,MainActivity.DB_NAME);

        Intent intent=getIntent();
        Bundle bundle= intent.getExtras();


        adView=new AdView(this,getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // The grid gets an adapter and a click listener only inside this branch, so without extras
        // it stays empty.
        if (bundle !=null){
            activity=bundle.getString("FromActivity");

            // "IPLTab" reads teamParent_ipl; any other value reads teamParent.
            if(activity.equals("IPLTab")){
                readDataBase("teamParent_ipl");


            }else{
                readDataBase("teamParent");
            }
            // Built after readDataBase so that it receives the list just read.
            gridViewAdapter=new GridViewAdapterForTeam(this,courses,teamName,activity);
            gridView.setAdapter(gridViewAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    // The grid position is sent as "categoriesId". The receiver is told "IPLTAB"
                    // (in capitals) or "WorldCupTab", not the "IPLTab" string compared here.
                    Intent intent=new Intent(WorldCupTeam.this,TeamMemberList.class);
                    intent.putExtra("categoriesId",position);
                    if(activity.equals("IPLTab")){
                        intent.putExtra("Activity","IPLTAB");

                    }else{
                        intent.putExtra("Activity","WorldCupTab");

                    }

                    startActivity(intent);

                }
            });


        }
        interstitialAd=new InterstitialAd(this,getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    /**
     * Reads column 0 as the id and column 1 as the category into teamName, then closes the cursor
     * and the helper. The title is set to "Team" only when rows were found.
     */
    private void readDataBase (String Team){
        Cursor res=myDb.getAllData(Team);
        if(res.getCount() == 0) {

            Log.e("Sorry No Data Found","");
            res.close();
            myDb.close();
            return;
        }else{
            teamName=new ArrayList<>();
            // A fresh cursor starts before the first row, so the first moveToNext lands on row 0
            // and the loop visits every row once.
            while (res.moveToNext()) {
                DatabaseModel databaseModel=new DatabaseModel();
                databaseModel.setId(res.getInt(0));
                databaseModel.setCategory(res.getString(1));
                teamName.add(databaseModel);
            }

            res.close();
            myDb.close();

            changeTitleOfActionBar("Team");
        }

    }

    /**
     * Inflates custom_actionbar, sets its title text and wires its back image to onBackPressed. It
     * then replaces the default action bar title with this view.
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
        // The activity finishes first, and the interstitial is shown only if it has finished
        // loading. super.onBackPressed is not called.
        finish();
        if(interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }

    }


    public void displayInterstitial(){
    }

}
