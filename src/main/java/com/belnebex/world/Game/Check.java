/*
 * Plays one round of the card game on the matches stat. The launching intent supplies the player's
 * card index and both running card counts, and a random CPU card is drawn from the same 30-slot
 * range. onCreate reads both records from PlayerDb, shows the names, images and match totals,
 * compares them and moves one card between the counts, logging the counts along the way. When a
 * count reaches zero, the screen jumps to Winner or Looser; otherwise Next sends the counts back
 * to GameActivity.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.world.R;

import java.util.Random;

public class Check extends Activity {

	Context context = this;
	ImageView imgPlayer, imgCpu;
	TextView tvPlayerName, tvCpuName, tvPlayer, tvCpu;
	Button btnNext;
	Random rnd = new Random();
	/**
	 * Picked once at construction, giving 0..29, the valid range for cardImages.
	 */
	int cpuId = rnd.nextInt(30);
	/**
	 * Card counts for player and CPU, read from and written back to the "Player" and "Cpu" extras.
	 */
	int player, cpu;
	@Override
	public void onBackPressed() {
		// Finishes this activity first and then opens Cards, so Back always leads to Cards.
		super.onBackPressed();
		Intent i=new Intent(getApplicationContext(),Cards.class);
		startActivity(i);
	}
	

	/**
	 * The same index picks the image here and the record in data, so both sequences must share one
	 * order.
	 */
	int[] cardImages = { R.drawable.rishabh_pant, R.drawable.harbhajan,
			R.drawable.rohit, R.drawable.pollard, R.drawable.hardik_pandya,
			R.drawable.jasprit_bumrah, R.drawable.steve_smith,
			R.drawable.watson, R.drawable.viratkohli, R.drawable.chrisgayle,
			R.drawable.ab_de_villiers, R.drawable.bhuvneshwar_kumar,
			R.drawable.david_miller, R.drawable.lokesh_rahul,
			R.drawable.gambhir, R.drawable.amit_mishra,
			R.drawable.sikhar_dhawan, R.drawable.narine, R.drawable.pathan,
			R.drawable.yuvraj, R.drawable.faf_du_plessis,
			R.drawable.manish_pandey, R.drawable.davidwarner,
			R.drawable.dinesh_karthik, R.drawable.dhoni, R.drawable.raina,
			R.drawable.jadeja, R.drawable.ashwin, R.drawable.dwaynebravo,
			R.drawable.glenn_maxwell };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.result);

		tvPlayerName = findViewById(R.id.tvPlayerName);
		tvCpuName = findViewById(R.id.tvCpuName);
		tvPlayer = findViewById(R.id.tvPlayer);
		tvCpu = findViewById(R.id.tvCpu);
		btnNext = findViewById(R.id.btnNext);
		imgPlayer = findViewById(R.id.imgPlayer);
		imgCpu = findViewById(R.id.imgCpu);

		// The intent must carry extras, because getExtras() is dereferenced without a null check.
		player = getIntent().getExtras().getInt("Player");
		cpu = getIntent().getExtras().getInt("Cpu");
		// Each log puts the count into the tag and a fixed phase word (check, if, else) into the
		// message, so the values show up in the log tag.
		Log.v("player"+player,"check");
		Log.v("Cpu"+cpu,"check");
		
	
		
		PlayerDb pdb = new PlayerDb(context);
		pdb.open();

		PlayerLedger[] data = pdb.getData();
		// A missing extra yields -1, which cannot index data, so the caller must send a card index
		// in 0..29.
		int id = getIntent().getIntExtra("id", -1);

		// The CPU must not draw the same card as the player
		if (id == cpuId) {
			// A step of one resolves the clash while staying in bounds: 29 becomes 28, and any
			// lower value, such as 5, becomes 6.
			if (cpuId == cardImages.length - 1)
				cpuId--;
			else
				cpuId++;
		}

		String nameplayer = data[id].getName();
		String namecpu = data[cpuId].getName();
		int matchesplayer = data[id].getMatches();
		int matchcpu = data[cpuId].getMatches();

		imgPlayer.setBackgroundResource(cardImages[id]);
		tvPlayerName.setText(nameplayer);
		tvCpuName.setText(namecpu);
		imgCpu.setBackgroundResource(cardImages[cpuId]);
		tvPlayer.setText(String.valueOf(matchesplayer));
		tvCpu.setText(String.valueOf(matchcpu));
		// Each decided round shifts one card between the sides, keeping player + cpu fixed; for
		// example, 10/20 becomes 9/21 after a loss. Equal match totals leave both counts as they
		// were.
		if (matchesplayer > matchcpu) {
			showToast("You're Winner");
			player++;
			cpu--;
			// The check runs only after the decrement, so the CPU's last card being lost ends the
			// game at once.
			if(cpu==0){
			Intent i=new Intent(getApplicationContext(),Winner.class);
			startActivity(i);
			finish();
			
		}
			Log.v("player"+player,"if");
			Log.v("cpu"+cpu,"if");
			
			
		} else if (matchesplayer == matchcpu) {
			showToast("Clash of the Cards");
		} else {
			showToast("You're Looser");
			cpu++;
			player--;
			if(player==0){
			Intent i=new Intent(getApplicationContext(),Looser.class);
			startActivity(i);
			finish();
			
			}
			Log.v("player"+player,"else");
			Log.v("cpu"+cpu,"else");
		}

		// Closed only after the records have been read and compared.
		pdb.close();

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the new counts to GameActivity for the next round and finishes this
				// screen.
				Intent i = new Intent(getApplicationContext(),
						GameActivity.class);
				i.putExtra("Player", player);
				i.putExtra("Cpu", cpu);
				startActivity(i);
				finish();
			}
		});

	}

	/**
	 * Shows message as a long Toast, using the inflated custom_toast_layout as the toast's view.
	 */
	private void showToast(String message) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast_layout,
				findViewById(R.id.custom_toast_container));
		TextView text = layout.findViewById(R.id.text);
		text.setText(message);
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();

	}
}
