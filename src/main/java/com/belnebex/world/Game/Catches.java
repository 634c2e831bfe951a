/*
 * Plays one round of a card game decided by catches. It takes both sides' card counts and the
 * player's card index from the Intent, pairs them with a random opponent card, and shows both
 * cards' names, pictures and catch counts from PlayerDb. More catches wins a card from the other
 * side and fewer loses one, while a tie changes nothing. Reaching zero opens Winner or Looser and
 * finishes; otherwise Next returns to GameActivity with the new counts.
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

public class Catches extends Activity {

    // All text Declarations
    TextView tvPlayerName;
    TextView tvCpuName;
    TextView tvPlayer;
    TextView tvCpu;

    // Button
    Button btnNext;

    // Images
    ImageView imgPlayer;
    ImageView imgCpu;


    // For Getting Player and Cpu Cards
    int player, cpu;

    //Context
    Context context = this;

    // for randome selection
    Random rnd = new Random();
    /**
     * Opponent card index from 0 to 29, fixed when the activity object is created; nextInt(30)
     * matches the length of cardImages.
     */
    int cpuIndex = rnd.nextInt(30);
    // termination

    // on back pressed
    @Override
    public void onBackPressed() {
        // Once this screen is finished by the default handling, Cards opens so the player can pick
        // a deck size again.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), Cards.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.result);
        //casting
        tvPlayerName = findViewById(R.id.tvPlayerName);
        tvCpuName = findViewById(R.id.tvCpuName);
        tvPlayer = findViewById(R.id.tvPlayer);
        tvCpu = findViewById(R.id.tvCpu);
        btnNext = findViewById(R.id.btnNext);
        imgPlayer = findViewById(R.id.imgPlayer);
        imgCpu = findViewById(R.id.imgCpu);
        // termination

        player = getIntent().getExtras().getInt("Player");
        cpu = getIntent().getExtras().getInt("Cpu");

        // Database
        PlayerDb pdb = new PlayerDb(context);
        pdb.open();

        PlayerLedger[] data = pdb.getData();
        // Index of the player's card, used both as a record index into data and as a picture index
        // into cardImages.
        int id = getIntent().getIntExtra("id", -1);

        // avoid drawing the same card as the player
        if (id == cpuIndex) {
            // A clash at the last index, 29, steps down to 28; any other clash steps up, so 0
            // becomes 1, keeping the opponent within range.
            if (cpuIndex == cardImages.length - 1) {
                cpuIndex--;
            } else {
                cpuIndex++;
            }

        }

        String nameplayer = data[id].getName();
        String namecpu = data[cpuIndex].getName();
        // Catch counts are ints, so the tie branch below needs an exact equal count.
        int catchesplayer = data[id].getCatches();
        int catchescpu = data[cpuIndex].getCatches();
        imgPlayer.setBackgroundResource(cardImages[id]);

        tvPlayerName.setText(nameplayer);
        tvCpuName.setText(namecpu);
        imgCpu.setBackgroundResource(cardImages[cpuIndex]);
        tvPlayer.setText(String.valueOf(catchesplayer));
        tvCpu.setText(String.valueOf(catchescpu));

        // Example with 10 cards each: a win leaves player 11 and cpu 9, and a loss leaves player 9
        // and cpu 11.
        if (catchesplayer > catchescpu) {
            showToast("You're Winner");
            player++;
            cpu--;

            // checking if won or not
            if (cpu == 0) {
                Intent i = new Intent(getApplicationContext(), Winner.class);
                startActivity(i);
                finish();
            }


        } else if (catchesplayer == catchescpu) {
            showToast("Clash of the Cards");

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

        // Closed after both records are read, since every value needed is already held in locals.
        pdb.close();

        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), GameActivity.class);
                // sending data to another activity
                i.putExtra("Player", player);
                i.putExtra("Cpu", cpu);
                startActivity(i);
                // finish current activity
                finish();

            }
        });
    }

    // Show a custom toast to user
    private void showToast(String message) {
        // The custom layout is inflated into its container view and shown as a long Toast.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast_layout,
                findViewById(R.id.custom_toast_container));

        // set a message
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);

        // Toast...
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    // Card Images
    int[] cardImages = {
            R.drawable.rishabh_pant, R.drawable.harbhajan, R.drawable.rohit, R.drawable.pollard, R.drawable.hardik_pandya, R.drawable.jasprit_bumrah, R.drawable.steve_smith, R.drawable.watson, R.drawable.viratkohli,
            R.drawable.chrisgayle, R.drawable.ab_de_villiers, R.drawable.bhuvneshwar_kumar, R.drawable.david_miller, R.drawable.lokesh_rahul, R.drawable.gambhir, R.drawable.amit_mishra, R.drawable.sikhar_dhawan,
            R.drawable.narine, R.drawable.pathan, R.drawable.yuvraj, R.drawable.faf_du_plessis, R.drawable.manish_pandey, R.drawable.davidwarner, R.drawable.dinesh_karthik, R.drawable.dhoni, R.drawable.raina,
            R.drawable.jadeja, R.drawable.ashwin, R.drawable.dwaynebravo, R.drawable.glenn_maxwell


    };


}
