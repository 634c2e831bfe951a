/*
 * Fills the tab1 layout's RecyclerView from the odiRanking table when the view is created, mapping
 * columns 0 to 4 of each row onto id, FirstTeam, IccMatch, IccPoint and IccRating. onCreateView
 * sets up the list view, a LinearLayoutManager and a DBHelper on iccWordCup.db before readDataBase
 * runs, since that method uses all three. readDataBase binds the rows through
 * RecyclerViewAdapterRanking and closes the cursor and the helper on both branches.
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

import com.belnebex.world.Adapters.RecyclerViewAdapterRanking;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.ArrayList;
import java.util.List;

public class TeamRankingTab extends Fragment {
    View rootview;
    public static String DB_NAME = "iccWordCup.db";
    public static String ODIRANKING = "odiRanking";
    RecyclerView recyclerView;
    DBHelper myDb;

    RecyclerViewAdapterRanking recyclerViewAdapter;
    /**
     * Static list shared across instances; an empty table leaves its earlier contents, or null, in
     * place.
     */
    static List<DatabaseModel> odiRanking;
    RecyclerView.LayoutManager recyclerLayoutManager;

    /**
     * Public no-argument constructor, needed for the framework to recreate the fragment.
     */
    public TeamRankingTab() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.tab1, container, false);
        recyclerView = rootview.findViewById(R.id.course_containt);
        recyclerLayoutManager = new LinearLayoutManager(getContext());
        myDb = new DBHelper(getActivity(), DB_NAME);
        readDataBase();

        return rootview;
    }

    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void readDataBase() {
        Cursor res = myDb.getAllData(ODIRANKING);
        // No rows means no layout manager or adapter is set, and the list renders empty.
        if (res.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
            res.close();
            myDb.close();
        } else {

            odiRanking = new ArrayList<>();
            while (res.moveToNext()) {
                DatabaseModel databaseModel = new DatabaseModel();
                databaseModel.setId(res.getInt(0));
                databaseModel.setFirstTeam(res.getString(1));
                databaseModel.setIccMatch(res.getString(2));
                databaseModel.setIccPoint(res.getString(3));
                databaseModel.setIccRating(res.getString(4));
                odiRanking.add(databaseModel);

            }


            recyclerView.setLayoutManager(recyclerLayoutManager);

            // Unlike the other ranking tabs here, the adapter receives getActivity() rather than
            // getContext().
            recyclerViewAdapter = new RecyclerViewAdapterRanking(odiRanking, getActivity());
            recyclerView.setAdapter(recyclerViewAdapter);
            // Closing the database to release resources.
            res.close();
            myDb.close();
        }
    }

}
