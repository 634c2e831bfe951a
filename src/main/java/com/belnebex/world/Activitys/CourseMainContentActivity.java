/*
 * Runs one quiz category as a set of swipeable question pages. It loads the rows for the chosen
 * category from a local SQLite table, shows them through a page adapter, and keeps the action bar
 * counter, the previous/next arrows and the bookmark star in step with the selected page. The
 * launching intent's extras pick the category and the title. The field index holds the current
 * page and is written only by the page-change listener, which the arrow and go-to handlers reach
 * through setCurrentItem. Answer counts live on the adapter class, so leaving after any answer
 * shows a score dialog that zeroes them before finishing, while menu actions change text size,
 * jump to a question or share the app.
 */
package com.belnebex.world.Activitys;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.world.Adapters.QuizViewPagerAdapter;
import com.belnebex.world.Adapters.ReaderViewPagerTransformer;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.QuizDatabaseModel;
import com.belnebex.world.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class CourseMainContentActivity extends AppCompatActivity {
    ViewPager viewPager;
    QuizViewPagerAdapter viewPagerAdapter;
    /**
     * One model per question row of the chosen category, in cursor order; it stays null when the
     * query returns no rows.
     */
    List<QuizDatabaseModel> mainContent;
    /**
     * Parallel to mainContent but holding only each row's id and bookmark flag, re-read from the
     * table after every bookmark change so the star reflects what is stored.
     */
    List<QuizDatabaseModel> secondaryContent;
    ReaderViewPagerTransformer viewPagerTransformer;
    ImageView previous, next;
    String title = "";
    int currentpos = 0;
    int currentlyopen = 0;
    String QUESTION_TABLE = "question";
    String radioButtonText[] = {};
    ImageView whatsapp, share, backButton, bookmark;
    TextView currentNumber;
    int textSize;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    DBHelper dbHelper;
    DBHelper myDb;
    int correct_answer = 99;
    int shareCount = 0;
    int shareAddAfter = 1;
    int count = 0;
    int addAfter = 3;
    AdView adView;
    InterstitialAd interstitialAd;
    NetworkInfo activeNetwork;
    ConnectivityManager cm;
    ImageView fb;
    /**
     * Zero-based category position from the intent; every query uses pos + 1 as quiz_number, so
     * position 0 reads quiz number 1.
     */
    int pos = 0;
    /**
     * Zero-based page on screen; written only in onPageSelected and read by the share, bookmark
     * and arrow handlers.
     */
    int index = 0;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_main_content);
        viewPager = findViewById(R.id.question_viewPager);
        previous = findViewById(R.id.previous_button);
        next = findViewById(R.id.next_button);
        share = findViewById(R.id.share);
        whatsapp = findViewById(R.id.share_with_whatsapp);
        // The stored value is a row position in the font size list, not a pixel size; 3 is the row
        // used when nothing was saved.
        sharedPreferences = getSharedPreferences("QuestionTextSize", MODE_PRIVATE);
        textSize = sharedPreferences.getInt("TEXT_SIZE", 3);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        dbHelper = new DBHelper(this, "iccWordCup.db");
        // Without extras no questions are loaded and no controls are wired; only the ads below are
        // set up.
        if (bundle != null) {
            pos = bundle.getInt("MainContentPosition");
            currentlyopen = 1;
            title = bundle.getString("SelectedCourse");
            // Category ids in the table start at 1 while the list position starts at 0, hence the
            // + 1.
            getTheContentOfSelectedCategory(pos + 1, QUESTION_TABLE);
            viewPagerAdapter = new QuizViewPagerAdapter(mainContent, this, textSize);
            // A quiz left without its dialog must not carry its counts into this one.
            setDefaultValue();
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setPageMargin(8);
            viewPagerTransformer = new ReaderViewPagerTransformer(ReaderViewPagerTransformer.TransformType.ZOOM);
            // The first argument asks ViewPager to draw pages in reverse order while the zoom
            // transform is applied.
            viewPager.setPageTransformer(true, viewPagerTransformer);
            setbtnvisibility();
            // index is still 0 here, so the bar starts at 1/N and the star reflects the first
            // question.
            changeTitleOfActionBar(title, index + 1, mainContent.size());
            initControl();
        }
        // A banner and a full-screen ad are created on every create, whether or not a quiz was
        // loaded; onDestroy releases both.
        adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
adContainer.addView(adView);
        adView.loadAd();

     interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
       // The full-screen ad is only loaded here and is shown later on back press, once loading has
       // finished.
       interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are created unconditionally in onCreate, so they exist here even when no
        // quiz was loaded.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // getAttempted is read from the adapter class, so any answered question leads to the score
        // dialog, which finishes the activity on Ok; otherwise the screen closes directly with a
        // slide-out animation.
        if (QuizViewPagerAdapter.getAttempted() != 0) {
            showResult(viewPagerAdapter.getInCorrectAttempt(), viewPagerAdapter.getCorrectAttempt(), mainContent.size());

        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_right);
            super.onBackPressed();
            // If the full-screen ad has not finished loading, the screen simply closes without it.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }

        }

    }

    /**
     * Rebuilds the custom action bar view on each call: title, a count/total counter and the
     * bookmark star, with the back and star listeners bound anew. count is one-based, so count - 1
     * is the list position used for the star; for example count 4 checks secondaryContent entry 3.
     */
    private void changeTitleOfActionBar(String text, int count, int total) {
        final ActionBar abar = getSupportActionBar();
        View viewActionBar = getLayoutInflater().inflate(R.layout.custom_actionbar1, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        TextView textviewTitle = viewActionBar.findViewById(R.id.actionbar_title);
        backButton = viewActionBar.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: the result dialog when anything was answered,
                // otherwise a plain finish without the ad.
                if (QuizViewPagerAdapter.getAttempted() != 0) {
                    showResult(viewPagerAdapter.getInCorrectAttempt(), viewPagerAdapter.getCorrectAttempt(), mainContent.size());

                } else {
                    finish();
                    overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_right);
                }
            }
        });
        currentNumber = viewActionBar.findViewById(R.id.content_number);
        bookmark = viewActionBar.findViewById(R.id.bookmark_btn);
        textviewTitle.setText(text);
        currentNumber.setText(count + "/" + total);
        currentNumber.setVisibility(View.VISIBLE);
        bookmark.setVisibility(View.VISIBLE);
        abar.setCustomView(viewActionBar, params);
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        int checkbookmark = count - 1;
        toggleBookmark(checkbookmark);
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is read when the star is tapped, not when the listener is bound, so the
                // tap acts on whichever page is showing then.
                addorRemoveBookmark(index);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.course_main_content_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_TextSize) {
            textSize();
        } else if (id == R.id.action_goto) {
            initGoTo();
        } else if (id == R.id.action_share_app) {
            shareApp();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the arrow that would leave the list: with 10 questions, index 0 hides previous, 9
     * hides next and 1 to 8 show both; with a single question both stay hidden because index 0
     * with size 1 takes the first branch.
     */
    void setbtnvisibility() {
        if (index == 0) {
            previous.setVisibility(View.INVISIBLE);
            next.setVisibility(mainContent.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (index == (mainContent.size() - 1)) {
            next.setVisibility(View.INVISIBLE);
            previous.setVisibility(View.VISIBLE);
        } else {
            previous.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps columns by position from select *, so it relies on the table's column order: 0
     * category, 1 question, 2 to 5 options A to D, 6 answer, 7 id. Bookmarks start at 0 here; the
     * stored flags are read separately by getBookmarkedInfo.
     */
    private void getTheContentOfSelectedCategory(int categoryId, String tableName) {
        Cursor cursor = getAllData(tableName, categoryId);
        if (cursor.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
        } else {
            mainContent = new ArrayList<>();
            while (cursor.moveToNext()) {
                QuizDatabaseModel quizDatabaseModel = new QuizDatabaseModel();
                quizDatabaseModel.setId(cursor.getInt(7));
                quizDatabaseModel.setCategory_id(cursor.getString(0));
                quizDatabaseModel.setQuestion_string(cursor.getString(1));
                quizDatabaseModel.setOption_a(cursor.getString(2));
                quizDatabaseModel.setOption_b(cursor.getString(3));
                quizDatabaseModel.setOption_c(cursor.getString(4));
                quizDatabaseModel.setOption_d(cursor.getString(5));
                quizDatabaseModel.setAnswer(cursor.getString(6));
                quizDatabaseModel.setBookmark(0);
                mainContent.add(quizDatabaseModel);
            }
        }
        cursor.close();
    }

    /**
     * Reads the same rows as getTheContentOfSelectedCategory but keeps only the id (column 7) and
     * the stored bookmark flag (column 8), so entry i lines up with mainContent entry i only while
     * both queries list rows in the same order.
     */
    private void getBookmarkedInfo(String tableName, int categoryId) {
        Cursor cursor = getAllData(tableName, categoryId);
        if (cursor.getCount() == 0) {
            Log.e("Sorry No Data Found", "");
        } else {
            secondaryContent = new ArrayList<>();
            while (cursor.moveToNext()) {
                QuizDatabaseModel quizDatabaseModel = new QuizDatabaseModel();
                quizDatabaseModel.setId(cursor.getInt(7));

                quizDatabaseModel.setBookmark(cursor.getInt(8));

                secondaryContent.add(quizDatabaseModel);
            }
            // Later reads go through getWritableDatabase, which reopens the database on demand
            // after this close.
            dbHelper.close();
        }
        cursor.close();
    }

    /**
     * The caller owns the returned cursor and closes it; rows are those whose quiz_number column
     * equals id.
     */
    private Cursor getAllData(String tableName, int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor res = db.rawQuery("select * from " + tableName + " where quiz_number =" + id, null);
        return res;


    }

    /**
     * quesnumber is zero-based and indexes the freshly loaded flag list.
     */
    private void toggleBookmark(int quesnumber) {
        // Reads the stored flags again, so the star shows what the table holds for this page.
        getBookmarkedInfo(QUESTION_TABLE, pos + 1);
        bookmark.setImageResource(secondaryContent.get(quesnumber).getBookmark() == 0 ? R.drawable.white_star_border : R.drawable.white_star);
    }

    /**
     * Flips the stored flag for the question at quesnumber, using the flag in secondaryContent to
     * choose the direction, then reloads the list so the next tap sees the new value. The star
     * image is set before the write so the tap shows at once.
     */
    private void addorRemoveBookmark(int quesnumber) {
        if (secondaryContent.get(quesnumber).getBookmark() == 0) {
            bookmark.setImageResource(R.drawable.white_star);
            // The row is matched by the id from mainContent, which shares positions with
            // secondaryContent.
            dbHelper.upDateToTable(1, mainContent.get(quesnumber).getId(), QUESTION_TABLE);
            secondaryContent.clear();
            getBookmarkedInfo(QUESTION_TABLE, pos + 1);
            Toast.makeText(this, "Bookmarked", Toast.LENGTH_SHORT).show();
        } else {
            bookmark.setImageResource(R.drawable.white_star_border);

            dbHelper.upDateToTable(0, mainContent.get(quesnumber).getId(), QUESTION_TABLE);
            secondaryContent.clear();
            getBookmarkedInfo(QUESTION_TABLE, pos + 1);
            Toast.makeText(this, "Bookmark removed", Toast.LENGTH_SHORT).show();
        }
    }

    private void initControl() {
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != 0) {
                    // setCurrentItem fires onPageSelected before returning when the page changes,
                    // so index already holds the new position when the title is rebuilt.
                    viewPager.setCurrentItem(index - 1);
                    setbtnvisibility();
                    changeTitleOfActionBar(title, index + 1, mainContent.size());
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page a tap does nothing, since there is no later item to move to.
                if (index != (mainContent.size() - 1)) {
                    viewPager.setCurrentItem(index + 1);
                    setbtnvisibility();
                    changeTitleOfActionBar(title, index + 1, mainContent.size());
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName = getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text carries the current question, its four options and the app's
                // store link; the answer is left out.
                String shareBody = "Question :- \n" + mainContent.get(index).getQuestion_string() + "\n\nOptions :- \n" + " A - " + (mainContent.get(index).getOption_a()) +
                        "\n B - " + (mainContent.get(index).getOption_b()) + "\n C - " + (mainContent.get(index).getOption_c()) + "\n D - " + (mainContent.get(index).getOption_d()) + "\n\n\n\n" + "https://play.google.com/store/apps/details?id=" + appPackageName;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWithWhatsapp();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentlyopen is one-based and index zero-based; both follow the selected page.
                currentlyopen = position + 1;
                index = position;
                // Re-reads the bookmark flags so the star matches the new page.
                toggleBookmark(position);
                setbtnvisibility();
                // Only the counter text changes here; the full bar is rebuilt by the arrow and
                // go-to handlers.
                changeActionCurrentNumber(position + 1, mainContent.size());
                // count tallies page changes; each go-to jump adds one more.
                count++;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeActionCurrentNumber(int count, int total) {
        currentNumber.setText(count + "/" + total);
    }

    /**
     * Shows a single-choice list of sizes with the saved row checked; a tap applies the size at
     * once and stores the row position, and the dialog stays open until the dismiss button is
     * pressed.
     */
    private void textSize() {
        final Dialog textDialog = new Dialog(this, R.style.AlertDialogCustom);
        textDialog.setContentView(R.layout.custom_text_size);
        textDialog.setTitle("Joke Text Size");
        ListView listView = textDialog.findViewById(R.id.fontList);
        Button Dismiss_btn = textDialog.findViewById(R.id.dismiss_btn);
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, getResources().getStringArray(R.array.fontsizelist));
        listView.setAdapter(arrayAdapter);
        final int getSize = sharedPreferences.getInt("TEXT_SIZE", 3);
        listView.setItemChecked(getSize, true);
        textDialog.show();
        Dismiss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textDialog.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position itself is both the size handed to the adapter and the value
                // stored, so the order of the size list matters.
                savedTextSize(position);
                editor = sharedPreferences.edit();
                editor.putInt("TEXT_SIZE", position);
                editor.apply();
            }
        });
    }

    /**
     * The size is fixed when an adapter is built, so a new adapter replaces the old one and the
     * pager is put back on the current page.
     */
    private void savedTextSize(int size) {
        boolean[] isAttempted = viewPagerAdapter.isAttempted;
        viewPagerAdapter = new QuizViewPagerAdapter(mainContent, this, size);
        // Pages answered before the size changed stay locked.
        viewPagerAdapter.isAttempted = isAttempted;
        viewPager.setAdapter(viewPagerAdapter);
        // setAdapter returns the pager to page 0, so this restores the page the reader was on.
        viewPager.setCurrentItem(index);
        setbtnvisibility();
    }

    /**
     * Asks for a one-based question number; with 10 questions, entering 4 opens index 3, while 0
     * or 11 only shows a toast naming the range 1 to 10.
     */
    private void initGoTo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Go To Question Number");
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.go_to_layout, null);
        final EditText input = viewInflated.findViewById(R.id.goto_editText);
        builder.setView(viewInflated);


        builder.setPositiveButton("Go", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String question_number = input.getText().toString();
                if (!question_number.isEmpty()) {
                    int qn = Integer.parseInt(question_number);
                    if (qn >= 1 && qn <= mainContent.size()) {
                        viewPager.setCurrentItem(qn - 1);
                        setbtnvisibility();
                        // qn is passed as is because it already is the one-based number shown in
                        // the counter.
                        changeTitleOfActionBar(title, qn, mainContent.size());
                        count++;
                    } else {
                        Toast.makeText(CourseMainContentActivity.this, "Please select between 1 to " + mainContent.size(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(CourseMainContentActivity.this, "Please enter the Question Number", Toast.LENGTH_SHORT).show();
                }

            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Fixed-message dialog that must be closed with its button; setCancelable(false) stops back
     * and outside taps from closing it.
     */
    private void showErrorDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_check_dialog);
        dialog.setCancelable(false);
        Button dismiss_btn = dialog.findViewById(R.id.ok);
        TextView error_msg = dialog.findViewById(R.id.error_msg);
        error_msg.setText("Please Check Your Internet Connection");
        dismiss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stores the active network info in activeNetwork, which is null when no network is active.
     */
    void checkInternetConnection() {
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
    }

    /**
     * Same text as the share button but sent straight to one messaging app's package; if that app
     * is not installed, startActivity throws ActivityNotFoundException and a toast is shown
     * instead.
     */
    private void shareWithWhatsapp() {
        String appPackageName = getApplicationContext().getPackageName();
        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Question :- \n" + mainContent.get(index).getQuestion_string() + "\n\nOptions :- \n" + " A - " + (mainContent.get(index).getOption_a()) +
                "\n B - " + (mainContent.get(index).getOption_b()) + "\n C - " + (mainContent.get(index).getOption_c()) + "\n D - " + (mainContent.get(index).getOption_d()) + "\n\n\n" + "https://play.google.com/store/apps/details?id=" + appPackageName);
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares only the store link for this app through the system chooser.
     */
    private void shareApp() {
        String appPackageName = getApplicationContext().getPackageName();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + appPackageName;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
/**
 * Fills the score card from the adapter's counts. The verdict compares correct answers with 5 and
 * reports correct against ten minus correct: 7 correct gives You won by 7 - 3, 5 gives the draw
 * line, and 3 gives You lose by 3 - 7.
 */
private void showResult(int incorrect_answers, int correct_answer_number, int totalquestion) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View viewInflated = LayoutInflater.from(this).inflate(R.layout.score_card, null);
    TextView incorrect = viewInflated.findViewById(R.id.wrong_score);
    TextView correctAnswer = viewInflated.findViewById(R.id.correct_score);
    TextView unattempted = viewInflated.findViewById(R.id.unattemped_score);
    TextView totalmarks = viewInflated.findViewById(R.id.total_score);
    ImageView rl = viewInflated.findViewById(R.id.img);

    TextView tvres = viewInflated.findViewById(R.id.tv_result);
    if (correct_answer_number < 5) {
        rl.setBackgroundResource(R.drawable.fail);
        tvres.setText("You lose by " + correct_answer_number + " - " + (10 - correct_answer_number) + " !!!");
        tvres.setTextColor(Color.parseColor("#fc0000"));
    } else if (correct_answer_number == 5) {
        rl.setBackgroundResource(R.drawable.drawn1);
        tvres.setText("You played a draw by 5-5 !!!");
        tvres.setTextColor(Color.parseColor("#edc60f"));
    } else {
        rl.setBackgroundResource(R.drawable.winimage);
        tvres.setText("You won by " + correct_answer_number + " - " + (10 - correct_answer_number) + " !!!");
        tvres.setTextColor(Color.parseColor("#0cfc00"));

    }


    // Ten marks per question: with 6 correct out of 10 questions the total reads 60/100.
    int number = correct_answer_number * 10;
    int outof = totalquestion * 10;

    // Questions neither right nor wrong: 10 questions with 3 wrong and 6 right leave 1
    // unattempted.
    int unattempted_question = totalquestion - (incorrect_answers + correct_answer_number);
    incorrect.setText(incorrect_answers + "");
    correctAnswer.setText(correct_answer_number + "");
    unattempted.setText(unattempted_question + "");
    totalmarks.setText(number + "/" + outof);
    builder.setView(viewInflated);
    // Only Ok closes the screen; leaving the dialog with back dismisses it but keeps the quiz
    // open.
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Counters are zeroed before finishing; they belong to the adapter class, not to this
            // quiz.
            setDefaultValue();

            finish();
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_right);
        }
    });
    builder.show();
}

    /**
     * Writes through the instance to the adapter's counters; onCreate calls it right after
     * building the adapter, and the Ok handler calls it before finishing.
     */
    private void setDefaultValue() {
        viewPagerAdapter.Attempted = 0;
        viewPagerAdapter.CorrectAttempt = 0;
        viewPagerAdapter.IncorrectAttempt = 0;
        viewPagerAdapter.Score = 0;
    }

}
