/*
 * Shows the winner layout, which Runs, StrikeRate and Wickets open when the CPU's count reaches
 * zero.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belnebex.world.R;

public class Winner extends Activity
{
	TextView tvWinner;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.winner);
		tvWinner=findViewById(R.id.tvWinner);
		
		
	}
	
	/**
	 * Finishes this screen through the default handling, then starts Cards.
	 */
	public void onBackPressed() 
	{
		 super.onBackPressed();
		 Intent i=new Intent(getApplicationContext(),Cards.class);
		 startActivity(i);
	}
	
}
