/*
 * Settles one round on the not-out count of two cards: the user's card, whose index GameActivity
 * passes as "id", and a computer card drawn at random. The computer index is chosen at
 * construction and moved by one if it equals the user's, and both rows come from PlayerDb. The
 * higher count gains a card from the other side, and a side reaching 0 sends the game to Winner or
 * Looser. Otherwise Next hands the updated counts back to GameActivity.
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

public class Notout extends Activity
{
	int player, cpu;
	Button btnNext;
	ImageView imgPlayer, imgCpu;
	Context context = this;
	TextView tvPlayer, tvCpu, tvCpuName, tvPlayerName;
	Random rnd = new Random();
	/**
	 * Drawn from 0 to 29 when the activity object is created, which keeps it inside the 30-entry
	 * playerImages and the data rows.
	 */
	int cpuIndex = rnd.nextInt(30);
	
	int[] playerImages = { R.drawable.rishabh_pant,
			R.drawable.harbhajan, R.drawable.rohit, R.drawable.pollard, R.drawable.hardik_pandya, R.drawable.jasprit_bumrah,
			 R.drawable.steve_smith, R.drawable.watson, R.drawable.viratkohli,
			R.drawable.chrisgayle, R.drawable.ab_de_villiers, R.drawable.bhuvneshwar_kumar, R.drawable.david_miller, R.drawable.lokesh_rahul,
			 R.drawable.gambhir,R.drawable.amit_mishra,R.drawable.sikhar_dhawan,R.drawable.narine, 
			R.drawable.pathan,R.drawable.yuvraj, R.drawable.faf_du_plessis, R.drawable.manish_pandey,R.drawable.davidwarner, R.drawable.dinesh_karthik,
			 R.drawable.dhoni, R.drawable.raina,R.drawable.jadeja,R.drawable.ashwin,R.drawable.dwaynebravo, R.drawable.glenn_maxwell
			
	};
	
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
		player = getIntent().getExtras().getInt("Player");
		cpu = getIntent().getExtras().getInt("Cpu");
		
		
		PlayerDb pdb = new PlayerDb(context);
		pdb.open();
		PlayerLedger[] data = pdb.getData();
		
		 // GameActivity always sends "id"; the -1 default would not index data.
		 int id = getIntent().getIntExtra("id", -1);
		// Make sure the cpu card differs from the player's card
		if (id == cpuIndex) 
		{
			// Example: id 29 and cpuIndex 29 give cpuIndex 28, while id 3 and cpuIndex 3 give 4.
			// The result never leaves 0 to 29.
			if (cpuIndex == playerImages.length - 1)
				cpuIndex--;
			else
				cpuIndex++;

		}
		String nameplayer = data[id].getName();
		String namecpu = data[cpuIndex].getName();

		int notoutplayer = data[id].getNotout();
		int notoutcpu = data[cpuIndex].getNotout();

		imgPlayer.setBackgroundResource(playerImages[id]);
		tvPlayerName.setText(nameplayer);
		
		tvCpuName.setText(namecpu);
		imgCpu.setBackgroundResource(playerImages[cpuIndex]);

		tvPlayer.setText(String.valueOf(notoutplayer));
		tvCpu.setText(String.valueOf(notoutcpu));

		// Each outcome changes the counts by one card at most. For example, player 1 and cpu 9
		// become 0 and 10 after a loss, which opens Looser.
		if (notoutplayer > notoutcpu) {
			showToast("Player Wins");
			player++;
			cpu--;

			if (cpu == 0)
			{
				Intent i = new Intent(getApplicationContext(), Winner.class);
				startActivity(i);
				finish();
			}
		} else if (notoutplayer == notoutcpu) {
			showToast("Clash of the Cards");
		} else {
			showToast("You're Looser");
			player--;
			cpu++;

			// Looser replaces this screen once player hits 0, so the ended game has no Next.
			if (player == 0) {
				Intent i = new Intent(getApplicationContext(), Looser.class);
				startActivity(i);
				finish();
			}
		}
		// All the values needed are already read, so the database is closed before the Next
		// handler is set.
		pdb.close();

		// The counts carried here already include this round's result.
		btnNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(getApplicationContext(), GameActivity.class);
				i.putExtra("Player", player);
				i.putExtra("Cpu", cpu);
				startActivity(i);
				finish();
			}
		});

	}
	
	/**
	 * Shows msg in the custom toast layout for the long toast duration.
	 */
	private void showToast(String msg) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast_layout,
				findViewById(R.id.custom_toast_container));
		TextView text = layout.findViewById(R.id.text);
		text.setText(msg);
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

}
