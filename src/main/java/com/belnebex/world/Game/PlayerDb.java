/*
 * Stores cricket player statistics in one SQLite table and reads them back as PlayerLedger
 * objects. A caller constructs PlayerDb with a Context, calls open() to build the PlayerHelper and
 * get a writable database, reads with getData(), then calls close(). The nested helper creates the
 * table on first use and rebuilds it when the version number rises. The column-name constants are
 * used both by the CREATE statement and by the query in getData().
 */
package com.belnebex.world.Game;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class PlayerDb {
	
	public static final String rowid="_id" ;
	public static final String name = "playername";
	public static final String matches ="noofmatches";
	public static final String runs ="totalruns";
	public static final String notout="noofnotout";
	public static final String avg="average";
	public static final String century="totalnocentury";
	public static final String highscore ="maximumscore";
	public static final String catches="totalnocatches";
	public static final String strikerate="sr";
	public static final String fifties="totalnooffifties";
	public static final String wickets="noofwickets";
	
	public static final String database_name="PlayerDb";
	public static final String database_table="Playertb";
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade, which drops the table together
	 * with its rows.
	 */
	public static final int database_version=1;
	

	private final Context playerContext;

	PlayerHelper playHelper;
	/**
	 * Null until open() runs, so getData() can only be called after open().
	 */
	SQLiteDatabase ourDatabase;
	
	public PlayerDb(Context c){
		playerContext=c;
	}
	
	public PlayerDb open() throws SQLException{
		playHelper=new PlayerHelper(playerContext);
		ourDatabase=playHelper.getWritableDatabase();
		return this;
	}
	
	public void close(){
		playHelper.close();
	}
	

	public class PlayerHelper extends SQLiteOpenHelper {

		public PlayerHelper(Context context) {
			super(context, database_name , null, database_version);
		
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		
			Log.v("table creatd","time");
			// Column types match the reads in getData(): average and sr are read as floats, and
			// every other numeric column as an int.
			db.execSQL("CREATE TABLE "+database_table+"("+rowid
					+" integer PRIMARY KEY AUTOINCREMENT,"+name+" TEXT,"+matches+" integer,"+runs+" integer,"+notout+
					" integer,"+avg+" float,"+century+" integer,"+highscore+" integer,"
					+catches+" integer,"+strikerate+" float,"+fifties+" integer,"+wickets+" integer);");

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Dropping before recreating discards every stored row, so after an upgrade the table
			// starts empty.
			db.execSQL("drop table if exists "+database_table);
			onCreate(db);

		}

	}
	
	
	/**
	 * Returns one PlayerLedger per row, in the order the cursor yields them, because the query has
	 * no ORDER BY; callers index this array by card position. With zero rows the result is an
	 * empty array. If a read throws, the exception is only logged, and the array is returned with
	 * its unfilled slots left null.
	 */
	public PlayerLedger[] getData()  {
		Log.v("getdata method", "player db");
		String[] columns={name,matches,runs,notout,avg,century,highscore,catches,strikerate,fifties,wickets};
		Log.v("getdata()","method");
		Cursor c=ourDatabase.query(database_table, columns, null, null, null, null, null);
		PlayerLedger[] pldg = null ;
		
		 try{
			  pldg=new PlayerLedger[c.getCount()];
			 PlayerLedger ldg1;
		     // The cursor starts before row 0, so it is moved to the first row here; each pass
		     // reads the current row and then advances with moveToNext.
		     c.moveToFirst();
		      for(int i=0; i <c.getCount(); i++){
		    	  
		    	 ldg1=new PlayerLedger();
		    	 ldg1.setName(c.getString(c.getColumnIndex(name)));
		    	 ldg1.setMatches(c.getInt(c.getColumnIndex(matches)));
		    	 ldg1.setRuns(c.getInt(c.getColumnIndex(runs)));
		    	 ldg1.setNotout(c.getInt(c.getColumnIndex(notout)));
		    	 ldg1.setAvg(c.getFloat(c.getColumnIndex(avg)));
		    	 ldg1.setCentury(c.getInt(c.getColumnIndex(century)));
		    	 ldg1.setHighscore(c.getInt(c.getColumnIndex(highscore)));
		    	 ldg1.setCatches(c.getInt(c.getColumnIndex(catches)));
		    	 ldg1.setStrikerate(c.getFloat(c.getColumnIndex(strikerate)));
		    	 ldg1.setFifties(c.getInt(c.getColumnIndex(fifties)));
		    	 ldg1.setWickets(c.getInt(c.getColumnIndex(wickets)));
		    	 
	    		  pldg[i]=ldg1;
		          
		          c.moveToNext();
		       }
		 }
		       catch(Exception e)
		       {
		    	   Log.v("exception","get Value");
		       }
		c.close();

		return pldg;
	}

}
