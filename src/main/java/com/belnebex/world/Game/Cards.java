/*
 * Start screen of the card game. Three buttons choose a deck of 10, 20 or 30 cards, split it
 * evenly between the two sides, and launch GameActivity with those counts. A fourth button shows a
 * how-to-play dialog, and Back leads to MainActivity.
 */
package com.belnebex.world.Game;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.R;

public class Cards extends Activity {
    // variable Delcaration
    Button btnCardTen;
    Button btnCardTwenty;
    Button btnCardThirty;
    Button btnHowToPlay;
    // termination

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.cards);

        btnCardTen = findViewById(R.id.btnCardTen);
        btnCardTwenty = findViewById(R.id.btnCardTwenty);
        btnCardThirty = findViewById(R.id.btnCardThirty);
        btnHowToPlay = findViewById(R.id.howToPlay);

        btnCardTen.setText("10 Cards");
        btnCardTwenty.setText("20 Cards");
        btnCardThirty.setText("30 Cards");
        btnHowToPlay.setText("How to play");
        //termination

        btnCardTen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ten cards split evenly at five per side; the Player and Cpu extras carry these
                // counts, which each later round raises or lowers by one.
                int PlayerCards = 5;
                int CpuCards = 5;
                Intent i = new Intent(getApplicationContext(), GameActivity.class);
                // sending data to another Activity
                i.putExtra("Player", PlayerCards);
                i.putExtra("Cpu", CpuCards);
                startActivity(i);
                // finish current activity
                finish();
            }

        });

        btnCardTwenty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Twenty cards as ten per side, sent under the same extra keys.
                int PlayerCards = 10;
                int CpuCards = 10;
                Intent i = new Intent(getApplicationContext(), GameActivity.class);
                // sending data
                i.putExtra("Player", PlayerCards);
                i.putExtra("Cpu", CpuCards);
                startActivity(i);
                //finish current activity
                finish();

            }
        });

        btnCardThirty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Thirty cards as fifteen per side, sent under the same extra keys.
                int PlayerCards = 15;
                int CpuCards = 15;
                Intent i = new Intent(getApplicationContext(), GameActivity.class);
                // sending data
                i.putExtra("Player", PlayerCards);
                i.putExtra("Cpu", CpuCards);
                startActivity(i);
                // finish current activity
                finish();

            }
        });

        // how to play method-- this method is used to give instruction to user to know how to play the game in this app
        btnHowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suggestHowToPlay();
            }
        });
        // termination

    }


    @Override
    public void onBackPressed() {

        // MainActivity is started before the default handling finishes this screen, so Back goes
        // to the main screen.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);

        super.onBackPressed();
    }


    // for adding user instruction on app usages.
    private void suggestHowToPlay() {
        View viewInflated;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv1Des;
        TextView tv2Des;
        TextView tv3Des;
        TextView tv4Des;
        // Builds a dialog from the how_to_play layout; the step views are looked up, but their
        // text stays as the layout defines it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog supplies the container once setView is
        // called.
        viewInflated = LayoutInflater.from(this).inflate(R.layout.how_to_play, null);
        tv1 = viewInflated.findViewById(R.id.step1);
        tv2 = viewInflated.findViewById(R.id.step2);
        tv3 = viewInflated.findViewById(R.id.step3);
        tv4 = viewInflated.findViewById(R.id.step4);
        tv1Des = viewInflated.findViewById(R.id.step1_Desciption);
        tv2Des = viewInflated.findViewById(R.id.step2_Desciption);
        tv3Des = viewInflated.findViewById(R.id.step3_Desciption);
        tv4Des = viewInflated.findViewById(R.id.step4_Desciption);
        builder.setView(viewInflated);

        builder.setPositiveButton("Okay! Got it", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The button only closes the dialog, leaving the user on the deck-size screen.
                dialog.dismiss();
            }
        });

        builder.show();

    }


    /**
     * Both lifecycle overrides only call through to the framework; no state is saved or restored
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

} //  the end of the main class of Cards App
