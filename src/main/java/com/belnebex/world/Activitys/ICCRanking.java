/*
 * Builds a four-page rankings screen: the tabs are added by hand, the pager's adapter is sized
 * from the tab count, and two listeners keep tab and page selection in step.
 */
package com.belnebex.world.Activitys;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.belnebex.world.Adapters.IccRankingPagerAdapter;
import com.belnebex.world.R;

/**
 * ICC rankings in four tabs, in IccRankingPagerAdapter's order: team, batting, bowling and
 * all-rounder.
 */
public class ICCRanking extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icc_ranking);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Team"));
        tabLayout.addTab(tabLayout.newTab().setText("Batting"));
        tabLayout.addTab(tabLayout.newTab().setText("Bowling"));
        tabLayout.addTab(tabLayout.newTab().setText("All-rounder"));

        ViewPager viewPager = findViewById(R.id.ranking_viewPager);
        // The adapter is given tabLayout.getTabCount(), 4 here, so adding a tab above changes the
        // count it receives.
        viewPager.setAdapter(new IccRankingPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swipes select the matching tab and the next listener makes tab taps move the pager;
        // setupWithViewPager is not used, so the hand-made tab labels are kept.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
