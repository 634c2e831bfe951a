/*
 * Inflates the tab2 layout and fills its RecyclerView once, during onCreateView, from the
 * allRounderRanking table of iccWordCup.db. The view references and the layout manager are set
 * first. readDataBase then reads the cursor from DBHelper.getAllData, builds the list, attaches a
 * RecyclerViewAdapterTeamRanking and closes the cursor and the helper, so nothing stays open once
 * the view is built.
 */
package com.belnebex.world.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnebex.world.Adapters.RecyclerViewAdapterTeamRanking;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the allRounderRanking table, mapping columns 0 to 3 of each row onto id, FirstTeam,
 * IccNation and IccRating.
 */
public class AllRounderRankingTab extends Fragment {
    View rootview;
    public static String DB_NAME = "iccWordCup.db";
    public static String ALLROUNDERS = "allRounderRanking";
    RecyclerView recyclerView;
    DBHelper myDb;

    RecyclerViewAdapterTeamRanking recyclerViewAdapter;
    /**
     * Static, so every instance shares it and it keeps the last non-empty result; it is replaced
     * only when the table has rows.
     */
    static List<DatabaseModel> allRounderRanking;
    RecyclerView.LayoutManager recyclerLayoutManager;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public AllRounderRankingTab() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.tab2, container, false);
        recyclerView = rootview.findViewById(R.id.course_containt);
        recyclerLayoutManager = new LinearLayoutManager(getContext());
        myDb = new DBHelper(getActivity(), DB_NAME);
        // Must follow the recyclerView and layout manager assignments above, because readDataBase
        // uses both.
        readDataBase();


        return rootview;
    }



    private void readDataBase() {
         Cursor res = myDb.getAllData(ALLROUNDERS);
        // With no rows nothing is bound: the RecyclerView gets neither a layout manager nor an
        // adapter and shows empty.
        if (res.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
            res.close();
            myDb.close();
        } else {

            allRounderRanking = new ArrayList<>();
            while (res.moveToNext()) {
                DatabaseModel databaseModel = new DatabaseModel();
                databaseModel.setId(res.getInt(0));
                databaseModel.setFirstTeam(res.getString(1));
                databaseModel.setIccNation(res.getString(2));
                databaseModel.setIccRating(res.getString(3));
                allRounderRanking.add(databaseModel);
            }


            recyclerView.setLayoutManager(recyclerLayoutManager);

            recyclerViewAdapter = new RecyclerViewAdapterTeamRanking(allRounderRanking, getContext());
            recyclerView.setAdapter(recyclerViewAdapter);
            // Closing the database to release resources.
            res.close();
            myDb.close();
        }
    }

}
