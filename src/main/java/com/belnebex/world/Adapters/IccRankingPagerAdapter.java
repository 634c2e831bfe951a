/*
 * Supplies the four ranking fragments to a ViewPager through FragmentStatePagerAdapter. It creates
 * a new fragment for each requested position and reports the tab count given to its constructor.
 */
package com.belnebex.world.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belnebex.world.Fragments.AllRounderRankingTab;
import com.belnebex.world.Fragments.BattingRankingTab;
import com.belnebex.world.Fragments.BowlingRankingTab;
import com.belnebex.world.Fragments.TeamRankingTab;

public class IccRankingPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Returned unchanged by getCount. It is the number of positions the pager will request.
     */
    int tabCount;

    public IccRankingPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount=tabCount;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment=null;

        // Positions 0–3 map to the team, batting, bowling and all-rounder tabs. Any other position
        // returns null, so only a tabCount of at most 4 gets a fragment for every position.
        switch (position){

            case 0:
                fragment=new TeamRankingTab();
                break;

            case 1:
                fragment=new BattingRankingTab();
                break;

            case 2:
                fragment=new BowlingRankingTab();
                break;

            case 3:
                fragment=new AllRounderRankingTab();
                break;

        }

        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
