/*
 * Plays one round of the card game on the fifties stat. The player's card index and both running
 * card counts come from the launching intent, and a random CPU card is taken from the same 30-slot
 * range. onCreate looks up both records in PlayerDb, displays names, images and fifty totals,
 * compares them and moves one card between the counts. A count that hits zero sends the game to
 * Winner or Looser; otherwise the Next button returns the new counts to GameActivity.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class Fifty extends Activity {

	Context context = this;
	ImageView imgPlayer, imgCpu;
	TextView tvPlayerName, tvCpuName, tvPlayer, tvCpu;
	Button btnNext;
	Random rnd = new Random();
	/**
	 * Fixed at construction to a value in 0..29, the index range of cardImages.
	 */
	int cpuId = rnd.nextInt(30);
	/**
	 * Card totals of each side, which travel between rounds in the "Player" and "Cpu" extras.
	 */
	int player, cpu;
	@Override
	public void onBackPressed() {
		// After super finishes this screen, Cards is started so that Back returns the user there.
		super.onBackPressed();
		
		Intent i=new Intent(getApplicationContext(),Cards.class);
		startActivity(i);
	}
	

	/**
	 * Index order is shared with the data array from PlayerDb, because id and cpuId select from
	 * both.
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

		// Throws if the intent has no extras, so the launcher must always send both counts.
		player = getIntent().getExtras().getInt("Player");
		cpu = getIntent().getExtras().getInt("Cpu");

		PlayerDb pdb = new PlayerDb(context);
		pdb.open();

		PlayerLedger[] data = pdb.getData();
		// -1 is only the default for a missing extra and would fail as an index below, so a card
		// index in 0..29 is required.
		int id = getIntent().getIntExtra("id", -1);

		// The CPU must not draw the same card as the player
		if (id == cpuId) {
			// Moving one slot avoids matching the player's card without leaving the array: 29
			// drops to 28, and other values, such as 0, rise to 1.
			if (cpuId == cardImages.length - 1)
				cpuId--;
			else
				cpuId++;
		}

		String nameplayer = data[id].getName();
		String namecpu = data[cpuId].getName();
		int fiftiesplayer = data[id].getFifties();
		int fiftiescpu = data[cpuId].getFifties();

		imgPlayer.setBackgroundResource(cardImages[id]);
		tvPlayerName.setText(nameplayer);
		tvCpuName.setText(namecpu);
		imgCpu.setBackgroundResource(cardImages[cpuId]);
		tvPlayer.setText(String.valueOf(fiftiesplayer));
		tvCpu.setText(String.valueOf(fiftiescpu));
		// A higher total wins one card from the CPU and a lower one loses a card, so the sum of
		// the counts never changes; for example, 16/14 becomes 15/15 after a loss. A tie keeps
		// both counts.
		if (fiftiesplayer > fiftiescpu) {
			showToast("You're Winner");
			player++;
			cpu--;
			// Tested right after the decrement, so the game ends as soon as the CPU holds no
			// cards.
			if(cpu==0){
			Intent i=new Intent(getApplicationContext(),Winner.class);
			startActivity(i);
			finish();
			}
		} else if (fiftiesplayer == fiftiescpu) {
			showToast("Clash of the Cards");
		} else {
			showToast("You're Looser");
			player--;
			cpu++;
			if(player==0){
			Intent i=new Intent(getApplicationContext(),Looser.class);
			startActivity(i);
			finish();
			}
		}

		// Released after every lookup and the comparison have finished.
		pdb.close();

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns both counts to GameActivity and finishes this screen, so the next round
				// starts from fresh state.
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
	 * Inflates custom_toast_layout, sets its text view to message and shows it as a long-duration
	 * Toast.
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
