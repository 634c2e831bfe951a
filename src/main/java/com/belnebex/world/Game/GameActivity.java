/*
 * Shows one randomly drawn player card for a round of a card game, with its stats shown on
 * buttons, and sends the chosen stat to the screen that compares it. onCreate reads the two card
 * counts from the launching intent and copies the bundled database out of assets. It then draws
 * one index that selects both the picture from playerImages and the row from PlayerDb, and fills
 * the views. Each stat button starts its comparison activity with that index and the two counts,
 * then finishes this one. A round therefore runs from here to a result screen and back again
 * through that screen's Next button.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class GameActivity extends Activity
{
	/**
	 * Cards held by the user and by the computer. They are read from the intent extras on each
	 * launch and passed on unchanged to the result screen, which adjusts them.
	 */
	int player, cpu;
	Button btnMatches, btnRuns, btnWickets, btnNotout, btnAvg, btnStrikerate, btnCatches, btnCentury, btnName, btnFifties, btnHighscore;
	Random rnd ;
	/**
	 * Set once in onCreate to a value from 0 to playerImages.length - 1, that is 0 to 29, and read
	 * later by every click handler, which sends it as the "id" extra.
	 */
	int randomIndex ;
	ImageView imgPic;
	Context context = this;
	TextView tvPlayer, tvCpu,tvName;
	/**
	 * Order must match the row order from PlayerDb.getData(), because one index picks both the
	 * picture and the stats row. Holds 30 entries, one per row.
	 */
	int playerImages[] = { 
		R.drawable.rishabh_pant, R.drawable.harbhajan,R.drawable.rohit,R.drawable.pollard,R.drawable.hardik_pandya, R.drawable.jasprit_bumrah,
		 R.drawable.steve_smith, R.drawable.watson, R.drawable.viratkohli,
		R.drawable.chrisgayle, R.drawable.ab_de_villiers, R.drawable.bhuvneshwar_kumar, R.drawable.david_miller, R.drawable.lokesh_rahul,
		 R.drawable.gambhir,R.drawable.amit_mishra,R.drawable.sikhar_dhawan,R.drawable.narine, 
		R.drawable.pathan,R.drawable.yuvraj, R.drawable.faf_du_plessis, R.drawable.manish_pandey,R.drawable.davidwarner, R.drawable.dinesh_karthik,
		 R.drawable.dhoni, R.drawable.raina,R.drawable.jadeja,R.drawable.ashwin,R.drawable.dwaynebravo, R.drawable.glenn_maxwell
	};

	
	/**
	 * The default handling in super finishes this activity, and Cards is then started so that Back
	 * lands on that screen.
	 */
	@Override
	public void onBackPressed()
	{
	 super.onBackPressed();
	 Intent i = new Intent(getApplicationContext(),Cards.class);
	 startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		 // requestWindowFeature has to run before setContentView, or Android throws. Together with
		 // the fullscreen flag it hides both the title bar and the status bar.
		 requestWindowFeature(Window.FEATURE_NO_TITLE); 
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                                   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.player);
		
		tvName =findViewById(R.id.tvName);
		
		tvPlayer = findViewById(R.id.tvPlayer);
		tvCpu = findViewById(R.id.tvCpu);
		btnMatches = findViewById(R.id.btnMatches);
		btnRuns = findViewById(R.id.btnRuns);
		btnNotout = findViewById(R.id.btnNotout);
		btnAvg = findViewById(R.id.btnAvg);
		btnCentury = findViewById(R.id.btnCentury);
		btnHighscore = findViewById(R.id.btnHighscore);
		btnCatches = findViewById(R.id.btnCatches);
		btnStrikerate = findViewById(R.id.btnStrikerate);
		btnFifties = findViewById(R.id.btnFifties);
		btnWickets = findViewById(R.id.btnWickets);
		
		  // The launching intent must carry a Bundle of extras with "Player" and "Cpu"; a missing
		  // key reads as 0.
		  player = getIntent().getExtras().getInt("Player");
		 cpu = getIntent().getExtras().getInt("Cpu");
	
		 
			// Copy the bundled player database from assets into the app's databases folder
			try 
			{
				// The asset is written over the database file on every onCreate, so each round
				// reads the bundled stats. mkdirs creates the databases folder when it is missing,
				// which FileOutputStream needs before it can open the file.
				InputStream myInput = context.getAssets().open("PlayerDb");
				
				File outFile = getDatabasePath("PlayerDb");
				outFile.getParentFile().mkdirs();
				String outFileName = outFile.getPath();

				OutputStream myOutput = new FileOutputStream(outFileName);

				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at the end of the stream, which ends the loop. Each pass writes
				// only the length bytes actually read, so the last, partly filled buffer adds no
				// stale bytes.
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}

				myOutput.flush();
				myOutput.close();
				myInput.close();
			}

			catch (Exception e) 
			{
				// A failed copy is only logged; the code below still opens PlayerDb and reads
				// whatever file is already there.
				Log.e("error", e.toString());
			}

		 
		Typeface.createFromAsset(getAssets(), "SF Proverbial Gothic Extended Oblique.ttf");
		
		Log.v("player"+player, "on creat");
		Log.v("Cpu"+cpu, "oncreate");
		
		tvPlayer.setText("Player Cards: " + String.valueOf(player));
	 	tvCpu.setText("Cpu Cards: "+ String.valueOf(cpu));
		
	 	// The colours mark the side that leads across a threshold of 5, 10 or 15 cards. Example:
	 	// player 12 and cpu 8 fail the first clause, because 8 is not below 5, but meet the second
	 	// (12 > 10, 8 < 10), so Player turns green. With player 6 and cpu 5 no clause holds in
	 	// either branch, and both texts keep their layout colour.
	 	if (((player > 5 && cpu < 5) || (player > 10 && cpu <10)  || (player > 15 && cpu <15)))
	 	{
	 		tvPlayer.setTextColor(Color.GREEN);
	 		tvCpu.setTextColor(Color.RED);
			
		} else if (((cpu > 5 && player <5) || (cpu > 10 && player <10) || (cpu > 15 && player <15))) 
		{
			tvCpu.setTextColor(Color.GREEN);
			tvPlayer.setTextColor(Color.RED);
		}
		
		 rnd = new Random();
		randomIndex = rnd.nextInt(playerImages.length);
		imgPic = findViewById(R.id.imgPic);
		PlayerDb playerDb = new PlayerDb(context);
		playerDb.open();

		PlayerLedger[] data = playerDb.getData();
		Log.v("getdata"+playerDb.getData().length, "Main Activity");
		imgPic.setBackgroundResource(playerImages[randomIndex]);
		Log.v("msg", "len" + data.length);

		// Every stat is read from the same row at randomIndex, so the values match the picture set
		// above.
		String name = data[randomIndex].getName();
		int matches = data[randomIndex].getMatches();
		int runs = data[randomIndex].getRuns();
		int notout = data[randomIndex].getNotout();
		float avg= data[randomIndex].getAvg();
		int century=data[randomIndex].getCentury();
		int highscore=data[randomIndex].getHighscore();
		int catches=data[randomIndex].getCatches();
		float strikerate =data[randomIndex].getStrikerate();
		int fifties=data[randomIndex].getFifties();
		int wickets=data[randomIndex].getWickets();
		
		
		tvName.setText (name);
		btnMatches.setText("Matches: " + String.valueOf(matches));
		btnRuns.setText("Runs: "+ String.valueOf(runs));
		btnNotout.setText("NotOut: "+String.valueOf(notout));
		btnAvg.setText("Avergae: "+ String.valueOf(avg));
		btnCentury.setText("100's: "+String.valueOf(century));
		btnHighscore.setText("High Score: "+String.valueOf(highscore));
		btnCatches.setText("Catches: "+String.valueOf(catches));
		btnStrikerate.setText("Strike rate: "+ String.valueOf(strikerate));
		btnFifties.setText("50's: "+String.valueOf(fifties));
		btnWickets.setText("Wickets: "+String.valueOf(wickets));
		
		
		// The database can be closed here because the stats are already copied into the button
		// texts. The handlers below need only randomIndex, player and cpu.
		playerDb.close();
		

		// Every stat handler follows one pattern. The destination class decides which stat is
		// compared, and the extras carry the card index as "id" together with the two counts.
		// finish() then removes this screen, so the next round starts a new GameActivity.
		btnWickets.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				Log.v("player"+player, "matches");
				Log.v("cpu"+cpu, "matches");
				
				Intent imatch = new  Intent(getApplicationContext(), Wickets.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
		
		btnMatches.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				Log.v("player"+player, "matches");
				Log.v("cpu"+cpu, "matches");
				
				// The Matches button opens Check rather than a class named after the stat; the
				// extras are the same as in the other handlers.
				Intent imatch = new  Intent(getApplicationContext(), Check.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
		
	
		btnRuns.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent imatch = new  Intent(getApplicationContext(), Runs.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
	
		btnNotout.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent imatch = new  Intent(getApplicationContext(), Notout.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});

		btnAvg.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				Intent imatch = new  Intent(getApplicationContext(), Average.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
		
		btnCentury.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent imatch = new  Intent(getApplicationContext(), Century.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
		
		btnHighscore.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				Intent imatch = new  Intent(getApplicationContext(), HighScore.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
			
		});
		
		btnCatches.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent imatch = new  Intent(getApplicationContext(), Catches.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
			
				finish();
			}
		});
		
		btnStrikerate.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent imatch = new  Intent(getApplicationContext(), StrikeRate.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
	
		btnFifties.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				Intent imatch = new  Intent(getApplicationContext(), Fifty.class);
				imatch.putExtra("id", randomIndex);
				 imatch.putExtra("Player",player);
				 imatch.putExtra("Cpu", cpu);
				startActivity(imatch);
				finish();
			}
		});
	
}
}
