/*
 * Wraps one named SQLite database at version 1 and runs raw queries over tables that onCreate does
 * not create, so those tables must already be in the file. Table-wide reads and per-row updates
 * keyed by index_id serve bookmark and attempt tracking. The picture lookups map a team or player
 * name to a stored picture name that the adapters resolve to drawables. Each update and lookup
 * closes the database when done, and the next getWritableDatabase call reopens it, while the two
 * cursor-returning reads leave the database open and hand the cursor to the caller.
 */
package com.belnebex.world.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String db_name) {
        super(context, db_name, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns every row of the table unfiltered, and the caller must close the cursor. The table
     * name is placed into the SQL text as given, so it must be a valid identifier.
     */
    public Cursor getAllData(String tableName) {

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor res = db.rawQuery("select * from " + tableName, null);
        return res;
    }

    public Cursor getDesiredColumn(String tableName, int index) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Returns whole rows, namely those whose index_id equals the given number, compared as a
        // quoted literal.
        Cursor res = db.rawQuery("select * from " + tableName + " where index_id = '" + index + "'", null);
        return res;
    }

    public void createTable(String newTableName) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Adds a table with the text columns name and phone; SQLite raises an error if a table of
        // that name already exists.
        db.execSQL("create table " + newTableName + "(name text,phone text)");

    }

    public void upDateToTable(int bookmark, int index, String tableName) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Only the row whose index_id matches is changed; an index with no row updates nothing and
        // raises no error.
        String updateQuery = "Update " + tableName + " set bookmark = '" + bookmark + "' where index_id ='" + index + "'";
        Log.e("Write ", "" + updateQuery);
        db.execSQL(updateQuery);
        db.close();

    }

    public void updateUserChoiceToTable(int choice, int index, String tableName) {

        SQLiteDatabase db = this.getWritableDatabase();

        // isAttempted is stored as the text 'true', which resetDatabase matches when it clears
        // attempts.
        String updateQuery = "Update " + tableName + " set isAttempted = 'true', userChoice ='" + choice + "' where index_id ='" + index + "'";
        Log.e("Write ", "" + updateQuery);
        db.execSQL(updateQuery);
        db.close();

    }

    public void resetDatabase(String tableName) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Only rows marked 'true' by updateUserChoiceToTable are touched; they go back to 'false'
        // with userChoice '99'.
        String updateQuery = "Update " + tableName + " set isAttempted = 'false' , userChoice ='99' where isAttempted ='true'";
        Log.e("Write ", "" + updateQuery);
        db.execSQL(updateQuery);
        db.close();

    }


    // data search
    public String imageSearchforteam(String name) {

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select picture from  teamMembers where teamMembers = ?";
        Log.e("Write ", "" + selectQuery);
        Cursor cursorc = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        String s="";
        // With no matching member the empty string is returned; with several matches, only the
        // first row's picture is returned.
        if (cursorc.moveToFirst()) {

             s=cursorc.getString(0);

        }
        cursorc.close();
        db.close();
        return  s;
    }

    public String imageforodi(String name) {

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select picture from  odiRanking where team = ?";
        Log.e("Write ", "" + selectQuery);
        Cursor cursorc = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        String s="";
        if (cursorc.moveToFirst()) {

            s=cursorc.getString(0);

        }
        cursorc.close();
        db.close();
        return  s;
    }

    public String imageforbatting(String name) {

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select picture from  battingRanking where players = ?";
        Log.e("Write ", "" + selectQuery);
        Cursor cursorc = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        String s="";
        if (cursorc.moveToFirst()) {

            s=cursorc.getString(0);

        }
        cursorc.close();
        db.close();
        return  s;
    }



    // Looks the player up in bowling, then all-rounder, then batting rankings
    public String imageforbowling(String name) {

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select picture from  bowlingRanking where players = ?";
        Log.e("Write ", "" + selectQuery);
        Cursor cursorc = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        String s="";
        // The count is checked first so that only an empty bowling result falls through. For a
        // player who is in both the bowling and batting tables, the bowling picture wins.
        if ( cursorc.getCount() > 0) {
            if (cursorc.moveToFirst()) {

            s=cursorc.getString(0);

            }
        }
        else {
            String allRounderQuery = "select picture from  allRounderRanking where players = ?";
            // Each cursor is closed before the variable is reassigned, which leaves only the last
            // one for the close after the chain.
            cursorc.close();
            cursorc = db.rawQuery(allRounderQuery, new String[]{String.valueOf(name)});
            if (cursorc.getCount() > 0) {
                if (cursorc.moveToFirst()) {

                    s=cursorc.getString(0);

                }
            }
            else {

                String battingQuery = "select picture from  battingRanking where players = ?";
                cursorc.close();
                cursorc = db.rawQuery(battingQuery, new String[]{String.valueOf(name)});
                if (cursorc.moveToFirst()) {

                    s=cursorc.getString(0);

                }
            }

        }
        cursorc.close();
        db.close();
        return  s;
    }

    public String imageforallrounder(String name) {

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select picture from  allRounderRanking where players = ?";
        Log.e("Write ", "" + selectQuery);
        Cursor cursorc = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        String s="";
        if (cursorc.moveToFirst()) {

            s=cursorc.getString(0);

        }
        cursorc.close();
        db.close();
        return  s;
    }


}
