/*
 * Plays one round of the card game on wickets: the player's chosen card against a randomly drawn
 * CPU card. onCreate takes the "Player" and "Cpu" card counts and the chosen index "id" from the
 * intent. It then loads every row through PlayerDb and displays names, images and wicket counts
 * for both cards. More wickets wins the round and moves one card from the loser to the winner,
 * while a tie moves none. A count reaching zero opens Winner or Looser, and Next passes the counts
 * to GameActivity.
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

public class Wickets extends Activity
{
	Context context=this;
	
	Button btnNext;
	TextView tvPlayerName,tvCpuName,tvPlayer,tvCpu;
	ImageView imgPlayer,imgCpu;
	int player,cpu;
	
	Random rnd=new Random();
	
	/**
	 * Yields 0 to 29, one value for each card in cardImages, and is drawn when the activity object
	 * is constructed.
	 */
	int cpuIndex=rnd.nextInt(30);
	
	/**
	 * After the default back handling finishes this round, Cards is started.
	 */
	public void onBackPressed() 
	{
		 super.onBackPressed();
		 Intent i=new Intent(getApplicationContext(),Cards.class);
		 startActivity(i);
	}
	
	/**
	 * Entry i must belong to the same player as row i from getData(), because both are read with
	 * the same indices.
	 */
	int[] cardImages = {R.drawable.rishabh_pant,
		R.drawable.harbhajan,R.drawable.rohit,R.drawable.pollard,
		R.drawable.hardik_pandya,R.drawable.jasprit_bumrah,R.drawable.steve_smith,
		R.drawable.watson,R.drawable.viratkohli,R.drawable.chrisgayle,
		R.drawable.ab_de_villiers,R.drawable.bhuvneshwar_kumar,R.drawable.david_miller,
		R.drawable.lokesh_rahul,R.drawable.gambhir,R.drawable.amit_mishra,
		R.drawable.sikhar_dhawan,R.drawable.narine,R.drawable.pathan,

		R.drawable.yuvraj,R.drawable.faf_du_plessis,R.drawable.manish_pandey,
		R.drawable.davidwarner,R.drawable.dinesh_karthik,R.drawable.dhoni,
		R.drawable.raina,R.drawable.jadeja,

		R.drawable.ashwin,R.drawable.dwaynebravo,
		R.drawable.glenn_maxwell
		
};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.result);
		
		tvPlayerName=findViewById(R.id.tvPlayerName);
		tvCpuName=findViewById(R.id.tvCpuName);
		tvPlayer=findViewById(R.id.tvPlayer);
		tvCpu=findViewById(R.id.tvCpu);
		btnNext=findViewById(R.id.btnNext);
		imgPlayer=findViewById(R.id.imgPlayer);
		imgCpu=findViewById(R.id.imgCpu);
		
		// Both counts come from the intent extras, which must be present, or getExtras() returns
		// null and the call throws.
		player=getIntent().getExtras().getInt("Player");
		cpu=getIntent().getExtras().getInt("Cpu");

		PlayerDb pdb=new PlayerDb(context);
		pdb.open();
		PlayerLedger[] data=pdb.getData();
		
		// The index of the card the player picked, used for both data and cardImages.
		int id=getIntent().getIntExtra("id",-1);
		
			// keep the cpu card different from the player's card
			if(id==cpuIndex)
			{
				if(cpuIndex==cardImages.length-1)
				{
					cpuIndex--;
				}
				else
				{
					cpuIndex++;
				}
			}
		
		String nameplayer=data[id].getName();
		String namecpu=data[cpuIndex].getName();
		int wicketsplayer=data[id].getWickets();
		int wicketscpu=data[cpuIndex].getWickets();
		
		imgPlayer.setBackgroundResource(cardImages[id]);
		tvPlayerName.setText(nameplayer);
		tvCpuName.setText(namecpu);
		imgCpu.setBackgroundResource(cardImages[cpuIndex]);
		tvPlayer.setText(String.valueOf(wicketsplayer));
		tvCpu.setText(String.valueOf(wicketscpu));
		
		// For example, counts 7 and 1 with more wickets become 8 and 0, which opens Winner; equal
		// wickets leave 7 and 1.
		if(wicketsplayer > wicketscpu)
		{
			
			showToast("You're Winner");
			player++;
			cpu--;
			if(cpu==0)
			{
				Intent i=new Intent(getApplicationContext(),Winner.class);
				startActivity(i);
				// onCreate keeps running after finish(), so the Next listener is still set before
				// the activity is torn down.
				finish();
				
			}
		}
		else if(wicketsplayer == wicketscpu)
		{
			
			showToast("Clash of the Cards");
			
		}
		else
		{
			
			showToast("You're Looser");
			player--;
			cpu++;
			
			if(player==0)
			{
				Intent i=new Intent(getApplicationContext(),Looser.class);
				startActivity(i);
				finish();
			}
		}
		// Reached on every path, after all reads from data have finished.
		pdb.close();
		
		// The click reads the current player and cpu fields, so GameActivity receives the counts
		// as updated by this round.
		btnNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Intent i=new Intent(getApplicationContext(),GameActivity.class);
				i.putExtra("Player",player);
				i.putExtra("Cpu",cpu);
				startActivity(i);
				
				finish();
				
			}
		});
		
				
	}
	
	/**
	 * Inflates custom_toast_layout, sets s as its text and shows it with the long duration.
	 */
	private void showToast(String s) 
	{
		
		LayoutInflater inflater=getLayoutInflater();
	    View layout=inflater.inflate(R.layout.custom_toast_layout,findViewById(R.id.custom_toast_container));
	    
	    TextView text=layout.findViewById(R.id.text);
	    text.setText(s);
	    
	    Toast toast=new Toast(getApplicationContext());
	    toast.setDuration(Toast.LENGTH_LONG);
	    toast.setView(layout);
	    toast.show();
		
	 
		
	}
	
}
