/*
 * Shows the members of one team in a RecyclerView. The "categoriesId" extra is an index into
 * WorldCupTeam.teamName, whose entry supplies the title and the team id used in the query. An
 * "Activity" extra equal to "IPLTAB" selects teamMembers_ipl, and anything else selects
 * teamMembers. Matching rows become DatabaseModel items for RecyclerViewAdapterTeamMember, which
 * also receives the origin string.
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
import android.widget.TextView;

import com.belnebex.world.Adapters.RecyclerViewAdapterTeamMember;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.DatabaseModel;
import com.belnebex.world.R;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberList extends AppCompatActivity {
    /**
     * Set from the team's category before the query; it becomes the title only when rows are
     * found.
     */
    String selectedTitle = "";
    DBHelper dbHelper;
    RecyclerView recyclerView;
    public static ArrayList<DatabaseModel> arrayList;
    RecyclerViewAdapterTeamMember recyclerViewAdapter;
    RecyclerView.LayoutManager recyclerLayoutManager;
    public static List memberList;
    String Activity;
    String TEAMMEMBER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_list);
        dbHelper = new DBHelper(this, MainActivity.DB_NAME);
        memberList = new ArrayList();
        recyclerView = findViewById(R.id.course_containt);
        recyclerLayoutManager = new LinearLayoutManager(TeamMemberList.this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getInt gives 0 when the key is missing. The value must be a valid index into
            // WorldCupTeam.teamName, which must already be filled.
            int position = bundle.getInt("categoriesId");
            Activity = bundle.getString("Activity");
            Log.e("Grid Position", "" + Activity);
            // The check is case-sensitive and expects all capitals, "IPLTAB".
            if (Activity.equals("IPLTAB")) {
                TEAMMEMBER = "teamMembers_ipl";
            } else {
                TEAMMEMBER = "teamMembers";
            }
            selectedTitle = WorldCupTeam.teamName.get(position).getCategory();
            readSelectedSubCategories(TEAMMEMBER, WorldCupTeam.teamName.get(position).getId());
        }
    }

    /**
     * An empty result only logs and closes. Otherwise columns map by position: 0 id, 1 team id, 2
     * member name, 3 category, 4 picture.
     */
    private void readSelectedSubCategories(String tablename, int id) {
        Cursor cursor = getAllData(tablename, id);
        if (cursor.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
            cursor.close();
            dbHelper.close();
        } else {
            arrayList = new ArrayList<DatabaseModel>();
            while (cursor.moveToNext()) {
                DatabaseModel databaseModel = new DatabaseModel();
                databaseModel.setId(cursor.getInt(0));
                databaseModel.setTeamId(cursor.getInt(1));
                databaseModel.setTeamMembers(cursor.getString(2));
                databaseModel.setCategoryName(cursor.getString(3));
                databaseModel.setTeamMemberPic(cursor.getString(4));
                arrayList.add(databaseModel);
            }
            recyclerView.setLayoutManager(recyclerLayoutManager);
            recyclerViewAdapter = new RecyclerViewAdapterTeamMember(arrayList, this, Activity);
            recyclerView.setAdapter(recyclerViewAdapter);
            cursor.close();
            dbHelper.close();
            changeTitleOfActionBar(selectedTitle);
        }
    }

    /**
     * The id is quoted inside the where clause: table teamMembers with id 5 gives select * from
     * teamMembers where team='5'. The same text is logged, and the caller closes the cursor.
     */
    private Cursor getAllData(String tableName, int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor res = db.rawQuery("select * from " + tableName + " where team='" + id + "'", null);
        Log.i("QUERY", "select * from " + tableName + " where team='" + id + "'");
        return res;
    }

    /**
     * The back icon here calls finish directly.
     */
    private void changeTitleOfActionBar(String text) {
        ActionBar abar = getSupportActionBar();
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        ImageView backbutton = viewActionBar.findViewById(R.id.back_button);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textviewTitle.setText(text);
        abar.setCustomView(viewActionBar, params);
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Going back only finishes this screen.
     */
    @Override
    public void onBackPressed() {

        finish();

    }
}
