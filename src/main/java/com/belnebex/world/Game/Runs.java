/*
 * Plays one round of the card game on total runs: the card the player chose is set against a
 * random CPU card. onCreate reads the card counts "Player" and "Cpu" and the chosen index "id"
 * from the launching intent. It then loads every row through PlayerDb and shows both names, images
 * and run totals. The higher total moves one card from the loser to the winner, and a count
 * reaching zero opens Winner or Looser. The Next button carries the updated counts on to
 * GameActivity.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.world.R;

import java.util.Random;

public class Runs extends Activity {

	Context context = this;

	Button btnNext;
	TextView tvPlayerName;
	TextView tvCpuName;
	TextView tvPlayer;
	TextView tvCpu;
	ImageView imgPlayer, imgCpu;
	int player, cpu;

	Random rnd = new Random();

	/**
	 * Draws a value from 0 to 29, one for each entry in cardImages; it is drawn when the activity
	 * object is built, so each round gets a fresh pick.
	 */
	int cpuIndex = rnd.nextInt(30);

	/**
	 * The default handling finishes this round, and then Cards is started in its place.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(getApplicationContext(), Cards.class);
		startActivity(i);
	}

	/**
	 * Position i here must match row i of getData(), because the same id and cpuIndex index both
	 * arrays.
	 */
	int[] cardImages = new int[] { R.drawable.rishabh_pant,
			R.drawable.harbhajan, R.drawable.rohit, R.drawable.pollard,
			R.drawable.hardik_pandya, R.drawable.jasprit_bumrah,
			R.drawable.steve_smith, R.drawable.watson, R.drawable.viratkohli,
			R.drawable.chrisgayle, R.drawable.ab_de_villiers,
			R.drawable.bhuvneshwar_kumar, R.drawable.david_miller,
			R.drawable.lokesh_rahul, R.drawable.gambhir,
			R.drawable.amit_mishra, R.drawable.sikhar_dhawan,
			R.drawable.narine, R.drawable.pathan,

			R.drawable.yuvraj, R.drawable.faf_du_plessis,
			R.drawable.manish_pandey, R.drawable.davidwarner,
			R.drawable.dinesh_karthik, R.drawable.dhoni, R.drawable.raina,
			R.drawable.jadeja,

			R.drawable.ashwin, R.drawable.dwaynebravo, R.drawable.glenn_maxwell

	};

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

		// getExtras() must be non-null, so the launching intent has to carry both counts.
		player = getIntent().getExtras().getInt("Player");
		cpu = getIntent().getExtras().getInt("Cpu");

		PlayerDb pdb = new PlayerDb(context);
		pdb.open();
		PlayerLedger[] data = pdb.getData();
		// The chosen card index; it selects both the data row and the image.
		int id = getIntent().getIntExtra("id", -1);

		// keep the cpu card different from the player's card
		if (id == cpuIndex) {
			if (cpuIndex == cardImages.length - 1) {
				cpuIndex--;
			} else {
				cpuIndex++;
			}
		}
		String nameplayer = data[id].getName();
		String namecpu = data[cpuIndex].getName();
		int runsplayer = data[id].getRuns();
		int runscpu = data[cpuIndex].getRuns();

		imgPlayer.setBackgroundResource(cardImages[id]);
		tvPlayerName.setText(nameplayer);
		tvCpuName.setText(namecpu);
		imgCpu.setBackgroundResource(cardImages[cpuIndex]);
		tvPlayer.setText(String.valueOf(runsplayer));
		tvCpu.setText(String.valueOf(runscpu));

		// For example, counts of 5 and 1 become 6 and 0 on a win, so Winner opens; a tie leaves
		// both counts unchanged.
		if (runsplayer > runscpu) {

			showToast("You're Winner");
			player++;
			cpu--;
			if (cpu == 0) {
				Intent i = new Intent(getApplicationContext(), Winner.class);
				startActivity(i);
				// finish() does not end onCreate, so the rest of the method still runs and sets up
				// the Next button before the activity closes.
				finish();

			}
		} else if (runsplayer == runscpu) {

			showToast("clash of the cards");

		} else {

			showToast("You're Looser");
			player--;
			cpu++;

			if (player == 0) {
				Intent i = new Intent(getApplicationContext(), Looser.class);
				startActivity(i);
				finish();
			}
		}
		// Closed only after every read from data, which holds plain objects already copied out of
		// the cursor.
		pdb.close();

		// The handler reads the player and cpu fields when clicked, so it sends the counts as
		// updated by this round.
		btnNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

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
	 * Inflates custom_toast_layout, places s in its text view and shows it as a long toast.
	 */
	private void showToast(String s) {

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast_layout,
				findViewById(R.id.custom_toast_container));

		TextView text = layout.findViewById(R.id.text);
		text.setText(s);

		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

}
