/*
 * Shows the end-of-game screen that HighScore and Notout open when the user's card count reaches
 * 0. Pressing Back finishes it and starts Cards.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belnebex.world.R;

public class Looser extends Activity
{
	TextView tvLooser;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.looser);
		
		tvLooser = findViewById(R.id.tvLooser);
	}
	
	@Override
	public void onBackPressed()
	{
	 super.onBackPressed();
	 Intent i = new Intent(getApplicationContext(),Cards.class);
	 startActivity(i);
	}

}
