/*
 * Runs the launcher start in a fixed order: the asset database is copied into the app's database
 * folder before the layout and its tab fragments exist, then a two-page FragmentPagerAdapter
 * supplies WorldCupTab and IPLTab with their titles, setupWithViewPager builds the tab strip from
 * that adapter, and the cards button starts Cards.
 */
package com.belnebex.world.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.belnebex.world.Fragments.IPLTab;
import com.belnebex.world.Fragments.WorldCupTab;
import com.belnebex.world.Game.Cards;
import com.belnebex.world.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher screen. It puts the bundled database where DBHelper opens it, shows the World Cup
 * and IPL tabs, and opens the card game.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Names both the asset and the file under getDatabasePath; the tests open the database through
     * this same constant.
     */
    public static String DB_NAME = "iccWordCup.db";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before any tab reads it.
        copyDataBase();
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.main_viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount keeps position to 0 or 1, so every position but 0 is the IPL tab.
                return position == 0 ? new WorldCupTab() : new IPLTab();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles must follow getItem's order, since the tabs below are built from them.
                return position == 0 ? "World Cup" : "IPL";
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Replaces the layout's tabs with one per adapter page and keeps tab and page selection in
        // step both ways.
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.cards_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Cards.class));
            }
        });
    }

    /**
     * Copies the bundled database on the first start only, so bookmarks written later stay.
     */
    private void copyDataBase() {
        File dbFile = getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream cannot
        // create it.
        dbFile.getParentFile().mkdirs();
        try {
            InputStream myInput = getAssets().open(DB_NAME);
            OutputStream myOutput = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the asset, ending the loop, and only the bytes read
            // are written, so a last partial 1 KB block is copied exactly.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.close();
            myInput.close();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }
}
