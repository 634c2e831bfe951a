/*
 * Plays one round of the card game on the century stat. The launching intent supplies the player's
 * card index and both running card counts, and a random CPU card is drawn from the same 30-slot
 * range. onCreate reads both records from PlayerDb, shows the names, images and century totals,
 * compares them and moves one card between the counts. When a count reaches zero, the screen jumps
 * to Winner or Looser; otherwise the Next button sends the updated counts back to GameActivity.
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

public class Century extends Activity {

	Context context = this;
	ImageView imgPlayer, imgCpu;
	TextView tvPlayerName, tvCpuName, tvPlayer, tvCpu;
	Button btnNext;
	Random rnd = new Random();
	/**
	 * Drawn once when the activity is constructed, so it lies in 0..29, which matches the 30
	 * entries of cardImages.
	 */
	int cpuId = rnd.nextInt(30);
	/**
	 * Running card counts for each side, carried between rounds in the "Player" and "Cpu" extras.
	 */
	int player, cpu;
	
	/**
	 * One index selects both a card image here and a record from PlayerDb's data array, so the two
	 * orders must line up for id and cpuId.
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

		// getExtras() must be non-null here, so the launching intent has to carry the counts.
		player = getIntent().getExtras().getInt("Player");
		cpu = getIntent().getExtras().getInt("Cpu");

		PlayerDb pdb = new PlayerDb(context);
		pdb.open();

		PlayerLedger[] data = pdb.getData();
		// Falls back to -1 when the extra is absent, but it is used directly as an index below, so
		// callers must pass a value in 0..29.
		int id = getIntent().getIntExtra("id", -1);

		// The CPU must not draw the same card as the player
		if (id == cpuId) {
			// Shifting by one keeps cpuId inside the array: a clash at 29 moves down to 28, and
			// any other clash, such as 12, moves up to 13.
			if (cpuId == cardImages.length - 1)
				cpuId--;
			else
				cpuId++;
		}

		String nameplayer = data[id].getName();
		String namecpu = data[cpuId].getName();
		int centuryplayer = data[id].getCentury();
		int centurycpu = data[cpuId].getCentury();

		imgPlayer.setBackgroundResource(cardImages[id]);
		tvPlayerName.setText(nameplayer);
		tvCpuName.setText(namecpu);
		imgCpu.setBackgroundResource(cardImages[cpuId]);
		tvPlayer.setText(String.valueOf(centuryplayer));
		tvCpu.setText(String.valueOf(centurycpu));
		// A win moves one card from the CPU to the player and a loss does the reverse, so player +
		// cpu stays constant; for example, 15/15 becomes 16/14 after a win. A tie changes neither
		// count.
		if (centuryplayer > centurycpu) {
			showToast("You're Winner");
			player++;
			cpu--;
				// Only the losing side's count is tested, after its decrement; at zero the game
				// ends here instead of waiting for Next.
				if(cpu==0){
				Intent i=new Intent(getApplicationContext(),Winner.class);
				startActivity(i);
				finish();
			}
		} else if (centuryplayer == centurycpu) {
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

		// The database stays open from getData until every record lookup above is done.
		pdb.close();

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the updated counts back to GameActivity and finishes this screen, so
				// finished rounds do not stay on the back stack.
				Intent i = new Intent(getApplicationContext(),
						GameActivity.class);
				i.putExtra("Player", player);
				i.putExtra("Cpu", cpu);
				startActivity(i);
				finish();
			}
		});

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() finishes this activity, and Cards is then started so that Back
		// lands there.
		super.onBackPressed();

		Intent i = new Intent(getApplicationContext(), Cards.class);
		startActivity(i);
	}

	/**
	 * Builds a long-duration Toast from custom_toast_layout and puts the message into that
	 * layout's text view.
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
