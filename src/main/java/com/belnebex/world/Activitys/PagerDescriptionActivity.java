/*
 * Shows a list of texts handed in through the launching Intent as a swipeable pager, opened at the
 * position the caller chose, with previous/next arrows and two share buttons. onCreate reads the
 * stored text size, builds the adapter and the zoom transformer, then jumps to the start page.
 * CurrentIndex is the shared cursor: the page listener and the arrow buttons update it, and both
 * share methods read it to pick the text to send. Every change of page is followed by
 * changeTitleOfActionBar and setbtnvisibility, so the "n/total" counter and the arrows stay in
 * step. This setup runs only when the Intent carries extras.
 */
package com.belnebex.world.Activitys;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.world.Adapters.CurrentViewPagerAdapter;
import com.belnebex.world.Adapters.ReaderViewPagerTransformer;
import com.belnebex.world.R;

import java.util.ArrayList;

public class PagerDescriptionActivity extends AppCompatActivity implements View.OnClickListener {
    ViewPager viewPager;
    ImageView previous,next,whatsapp,share,backButton;
    CurrentViewPagerAdapter currentAffairsAdapter;
    /**
     * Zero-based position of the page on screen; the action-bar counter shows it plus one.
     */
    int CurrentIndex;
    /**
     * The texts, one per page; also the source of shared text and of the total in the counter.
     */
    ArrayList<String> pagerContent;
    int count=0;
    /**
     * shareCount goes up once per share action and wraps back to 0 once it passes shareAddAfter.
     */
    int shareCount=0,shareAddAfter=1;
    TextView textView,currentNumber;
    ReaderViewPagerTransformer viewPagerTransformer;
    int addAfter=4;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    int textSize;
    ConnectivityManager cm;
    NetworkInfo activeNetwork;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_description);
        viewPager=findViewById(R.id.viewPager);
        previous=findViewById(R.id.bookmark_prevbtn);
        next=findViewById(R.id.bookmark_nextbtn);
        whatsapp=findViewById(R.id.share_with_whatsapp);
        share=findViewById(R.id.share_currentAffairs);

        sharedPreferences=getSharedPreferences("QuestionTextSize",MODE_PRIVATE);
        // Text size from the "QuestionTextSize" preferences, defaulting to 3 when nothing is
        // stored; the adapter receives it.
        textSize=sharedPreferences.getInt("TEXT_SIZE",3);

        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        if (bundle!=null) {
            // The start position defaults to 0 when the "listPosition" extra is absent.
            CurrentIndex = getIntent().getIntExtra("listPosition", 0);
            // The list travels as a Serializable extra, so it has to be cast back to
            // ArrayList<String>.
            pagerContent = (ArrayList<String>) getIntent().getSerializableExtra("pagerContent");
            currentAffairsAdapter = new CurrentViewPagerAdapter(pagerContent, this,textSize);
            viewPager.setAdapter(currentAffairsAdapter);
            viewPager.setPageMargin(8);
            viewPagerTransformer=new ReaderViewPagerTransformer(ReaderViewPagerTransformer.TransformType.ZOOM);
            // Passing true asks ViewPager to draw pages in reverse order while the zoom transform
            // runs.
            viewPager.setPageTransformer(true,viewPagerTransformer);
            // The page listener is not attached yet, so this first jump does not reach
            // onPageSelected; the title and arrows are set by the two calls after it.
            viewPager.setCurrentItem(CurrentIndex);
            changeTitleOfActionBar(CurrentIndex + 1);
            setbtnvisibility();
            previous.setOnClickListener(this);
            next.setOnClickListener(this);
            share.setOnClickListener(this);
            whatsapp.setOnClickListener(this);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Both swipes and the arrow buttons' setCurrentItem calls arrive here, so the
                    // index, arrows and counter are synced again; count tallies each page change.
                    CurrentIndex = position;
                    setbtnvisibility();
                    changeTitleOfActionBar(CurrentIndex + 1);
                    count++;
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }

    /**
     * Hides the previous arrow on the first page and the next arrow on the last page, showing both
     * in between. With one item both hide, since 0 equals size - 1. INVISIBLE keeps the space in
     * the layout.
     */
    void setbtnvisibility()
    {
        if(CurrentIndex==0)
        {
            previous.setVisibility(View.INVISIBLE);
        }
        else
        {
            previous.setVisibility(View.VISIBLE);
        }
        if(CurrentIndex==pagerContent.size()-1)
        {
            next.setVisibility(View.INVISIBLE);
        }
        else
        {
            next.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        // All four buttons share this listener, registered in onCreate, so the view id picks the
        // action.
        switch (v.getId())
        {
            case R.id.share_currentAffairs:
                share();
                break;
            case R.id.share_with_whatsapp:
                shareWithWhatsapp();
                break;
            case R.id.bookmark_nextbtn:
                nextButton();
                break;
            case R.id.bookmark_prevbtn:
                previousButton();
                break;
        }
    }
    /**
     * Relies on the previous arrow being hidden at index 0, so a click always leaves CurrentIndex
     * at 0 or more.
     */
    private void previousButton() {
        CurrentIndex--;
        viewPager.setCurrentItem(CurrentIndex);
        changeTitleOfActionBar(CurrentIndex + 1);
        setbtnvisibility();
    }

    /**
     * Sends a plain-text store link through the system chooser.
     */
    private void shareApp() {
        String  shareBody=null;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        shareBody="https://play.google.com/store/apps/details?id=com.example.appone";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Relies on the next arrow being hidden on the last page, so the index never passes size - 1.
     */
    private void nextButton() {
        CurrentIndex++;
        viewPager.setCurrentItem(CurrentIndex);
        changeTitleOfActionBar(CurrentIndex+1);
        setbtnvisibility();
    }
    /**
     * Inflates a new custom action-bar view on each call and swaps it in for the old one. count is
     * the one-based page number: index 2 of 10 items shows "3/10". The back icon finishes the
     * activity.
     */
    private void changeTitleOfActionBar(int count) {
        ActionBar abar = getSupportActionBar();
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        backButton=viewActionBar.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        currentNumber=viewActionBar.findViewById(R.id.content_number);
        textviewTitle.setText("Daily News");
        currentNumber.setText(count+"/"+pagerContent.size());
        currentNumber.setVisibility(View.VISIBLE);
        abar.setCustomView(viewActionBar, params);
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
    }

    /**
     * The shared text joins a heading, the current page's text and a store link, then the chooser
     * opens; showAdd then updates the share counter.
     */
    private void share(){
        String  shareBody=null;
        shareCount++;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        shareBody="Latest Current Affair :- \n\n"+pagerContent.get(CurrentIndex)+"\n\n\n"+"https://play.google.com/store/apps/details?id=com.example.apptwo";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
             showAdd();
    }

    /**
     * With shareAddAfter at 1 the counter runs 1, then 2, which is above 1 and resets to 0, so it
     * wraps on every second share.
     */
    private void showAdd() {
        if (shareCount>shareAddAfter) {
            shareCount=0;
        }

    }

    /**
     * requestWindowFeature must come before setContentView. The dialog cannot be cancelled, so
     * only the OK button dismisses it.
     */
    private void showErrorDialog() {
        final Dialog dialog= new Dialog(PagerDescriptionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_check_dialog);
        dialog.setCancelable(false);
        final Button dismiss_btn=dialog.findViewById(R.id.ok);
        TextView errorMsg=dialog.findViewById(R.id.error_msg);
        errorMsg.setText("Please Check Your Internet Connection");
        dismiss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Stores the active network in activeNetwork; getActiveNetworkInfo gives null when there is no
     * default network.
     */
    void checkInternetConnection()
    {
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
    }
    /**
     * The intent is limited to the com.whatsapp package. If that app is absent, startActivity
     * throws ActivityNotFoundException and a toast is shown instead. The share counter moves
     * either way.
     */
    private void shareWithWhatsapp() {

        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT,"Latest Current Affairs :- \n\n"+pagerContent.get(CurrentIndex)+"\n\n\n"+"https://play.google.com/store/apps/details?id=com.example.apptwo");
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }

        shareCount++;
        if (shareCount>shareAddAfter)
        {
            shareCount=0;
        }
    }
}
