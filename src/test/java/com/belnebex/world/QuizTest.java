/*
 * Drives the cricket quiz from its list to the result dialog. openList replays the World Cup tab's
 * cell 5 into CourseContentActivity, and openQuiz taps a list row with real touch events and
 * replays the started intent into CourseMainContentActivity. The tests then click option views
 * found by tag, the next and previous buttons, menu items and dialog buttons. QuizViewPagerAdapter
 * keeps its correct, attempted, incorrect and score counts in static fields that outlive any one
 * screen, so every test zeroes them first and restores them afterwards. Answers and bookmarks land
 * in the question table and text size in the QuestionTextSize preferences, so several tests read
 * those stores back directly.
 */
package com.belnebex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnebex.world.Activitys.CourseContentActivity;
import com.belnebex.world.Activitys.CourseMainContentActivity;
import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.Adapters.QuizViewPagerAdapter;
import com.belnebex.world.Database.DBHelper;
import com.belnebex.world.Database.RecyclerItemClickListener;
import com.belnebex.world.Fragments.WorldCupTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Jobs 10 and 11 (the quiz list and the quiz) started from the World Cup tab's Quiz cell, and the
 * question-table calls of job 17.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Saved values of the four static counters, in the order correct, attempted, incorrect, score,
     * which is also the order setCounters takes.
     */
    private int[] counters;

    @Before
    public void zeroTheSharedCounters() {
        // Read before zeroing, so restoreTheSharedCounters can put back whatever state existed
        // outside this test.
        counters = new int[]{QuizViewPagerAdapter.CorrectAttempt, QuizViewPagerAdapter.Attempted,
                QuizViewPagerAdapter.IncorrectAttempt, QuizViewPagerAdapter.Score};
        // Without zeroing, answers from an earlier test would change the page counts, the score
        // and whether back shows a dialog.
        setCounters(0, 0, 0, 0);
    }

    @After
    public void restoreTheSharedCounters() {
        setCounters(counters[0], counters[1], counters[2], counters[3]);
    }

    private static void setCounters(int correct, int attempted, int incorrect, int score) {
        QuizViewPagerAdapter.CorrectAttempt = correct;
        QuizViewPagerAdapter.Attempted = attempted;
        QuizViewPagerAdapter.IncorrectAttempt = incorrect;
        QuizViewPagerAdapter.Score = score;
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock. Delayed tasks need
     * idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CourseContentActivity openList() {
        MainActivity main = MainActivityTest.start();
        // MainActivityTest.tapCell yields the intent of tapping the tab's cell 5, which is
        // replayed into the list screen.
        CourseContentActivity list = Robolectric.buildActivity(CourseContentActivity.class,
                MainActivityTest.tapCell(main, WorldCupTab.class, 5)).setup().get();
        idle();
        return list;
    }

    /**
     * Sends one MotionEvent at the centre of a row through its RecyclerView, so item touch
     * listeners see it as they would see a finger; performClick on the row would not reach them.
     * For example, a row at window y 300 under a list at y 200, 100 px tall, gets y = 300 - 200 +
     * 50 = 150 in the list's coordinates.
     */
    private static void touch(View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        RecyclerView parent = (RecyclerView) view.getParent();
        int[] parentAt = new int[2];
        parent.getLocationInWindow(parentAt);
        float x = at[0] - parentAt[0] + view.getWidth() / 2f;
        float y = at[1] - parentAt[1] + view.getHeight() / 2f;
        // Down time and event time are equal and meta state is 0, as for a single fresh press.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        parent.dispatchTouchEvent(event);
        // recycle returns the event to the pool, so it must not be used afterwards.
        event.recycle();
    }

    /** Opens quiz number position + 1 as a tap on the quiz list does. */
    private static CourseMainContentActivity openQuiz(int position) {
        CourseContentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.course_containt);
        // A down then an up at the same point reads as a tap. getChildAt needs the row laid out,
        // which is why openList idles first.
        touch(rows.getChildAt(position), MotionEvent.ACTION_DOWN);
        touch(rows.getChildAt(position), MotionEvent.ACTION_UP);
        CourseMainContentActivity quiz = Robolectric.buildActivity(CourseMainContentActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return quiz;
    }

    private static View barView(CourseMainContentActivity quiz, int id) {
        return quiz.getSupportActionBar().getCustomView().findViewById(id);
    }

    private static String number(CourseMainContentActivity quiz) {
        return ((TextView) barView(quiz, R.id.content_number)).getText().toString();
    }

    /**
     * Page views carry tags built from a name and the page index, such as QuizOptionA0.
     * findViewWithTag searches only the pages the pager currently holds.
     */
    private static TextView tagged(CourseMainContentActivity quiz, String tag) {
        return ((ViewPager) quiz.findViewById(R.id.question_viewPager)).findViewWithTag(tag);
    }

    /**
     * Reads through the shadow which drawable resource the background was created from, so it can
     * be compared with R.drawable ids.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsEightQuizzesAndATapOpensThatQuizsQuestions() {
        CourseContentActivity list = openList();
        assertEquals("Cricket Quiz", TabScreensTest.title(list));
        RecyclerView rows = list.findViewById(R.id.course_containt);
        // There are eight quiz rows. Child 2 is the third row, QUIZ3, which has its own icon.
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals("QUIZ3", TabScreensTest.text(rows.getChildAt(2), R.id.syllabus));
        assertEquals(R.drawable.quiz3, shadowOf(((ImageView) rows.getChildAt(2).findViewById(R.id.category_icon)).getDrawable()).getCreatedFromResId());

        CourseMainContentActivity quiz = openQuiz(2);
        assertEquals("QUIZ3", ((TextView) barView(quiz, R.id.actionbar_title)).getText().toString());
        // The counter runs from 1 over ten questions, while the first question's views carry page
        // index 0.
        assertEquals("1/10", number(quiz));
        assertEquals("How many World Cups had Australia won by 2015?", tagged(quiz, "QuizQuestoin0").getText().toString());
        assertEquals("5", tagged(quiz, "QuizOptionC0").getText().toString());
    }

    @Test
    public void aLongPressOnARowReachesOnLongClickItemWithItsPosition() {
        CourseContentActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.course_containt);
        // Slot 0 records a click position and slot 1 a long click. A value of -1 means the
        // callback was never called.
        final int[] got = {-1, -1};
        rows.addOnItemTouchListener(new RecyclerItemClickListener(list, rows, new RecyclerItemClickListener.RecyclerTouchListener() {
            @Override
            public void onClickItem(View v, int position) {
                got[0] = position;
            }

            @Override
            public void onLongClickItem(View v, int position) {
                got[1] = position;
            }
        }));
        touch(rows.getChildAt(3), MotionEvent.ACTION_DOWN);
        // Only a down is sent. Advancing the clock one second passes the long-press timeout, so
        // the long click fires, and with no up the click never does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, got[1]);
        assertEquals(-1, got[0]);
    }

    @Test
    public void rightAndWrongAnswersAreCountedMarkedAndLocked() {
        CourseMainContentActivity quiz = openQuiz(0);
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.previous_button).getVisibility());
        tagged(quiz, "QuizOptionA0").performClick();
        // A right pick gets the correct background and locks the other options, so each page takes
        // one answer.
        assertEquals(R.drawable.selected_quiz_correct, background(tagged(quiz, "QuizOptionA0")));
        assertFalse(tagged(quiz, "QuizOptionB0").isEnabled());
        assertEquals("1", tagged(quiz, "correct0").getText().toString());
        // One right answer reads Score : 10 on the page.
        assertEquals("Score : 10", tagged(quiz, "score0").getText().toString());

        quiz.findViewById(R.id.next_button).performClick();
        idle();
        assertEquals("2/10", number(quiz));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.previous_button).getVisibility());
        // Page 1's right answer is B, so A is a wrong pick here.
        tagged(quiz, "QuizOptionA1").performClick();
        assertEquals(R.drawable.selected_quiz_incorrect, background(tagged(quiz, "QuizOptionA1")));
        Vibrator vibrator = (Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE);
        // A wrong pick vibrates at once.
        assertTrue(shadowOf(vibrator).isVibrating());
        // The right option is marked only after a delay. Idling one second lets that posted step
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.selected_quiz_correct, background(tagged(quiz, "QuizOptionB1")));
        assertEquals("1", tagged(quiz, "incorrect1").getText().toString());
        // A wrong answer leaves the score at 10; it neither adds nor subtracts.
        assertEquals("Score : 10", tagged(quiz, "score1").getText().toString());
        // The static counters now hold one right and one wrong answer, counted across both pages.
        assertEquals(1, QuizViewPagerAdapter.getCorrectAttempt());
        assertEquals(1, QuizViewPagerAdapter.getInCorrectAttempt());

        quiz.findViewById(R.id.previous_button).performClick();
        idle();
        // Going back to page 0 leaves all four of its options disabled.
        assertEquals("1/10", number(quiz));
        for (String option : new String[]{"A", "B", "C", "D"}) {
            assertFalse(tagged(quiz, "QuizOption" + option + "0").isEnabled());
        }
    }

    /**
     * Answers QUIZ1's first pages with the given options, one a page (its right ones are
     * ABCABCDABC), walking on with next; the last answer is left to settle by the caller.
     */
    private static CourseMainContentActivity answerQuiz1(String picks) {
        // Each answer except the last gets a second of clock for the delayed marking before next
        // is pressed, so the answers never overlap.
        CourseMainContentActivity quiz = openQuiz(0);
        for (int page = 0; page < picks.length(); page++) {
            tagged(quiz, "QuizOption" + picks.charAt(page) + page).performClick();
            // The last answer is not idled, so the caller can check the last page before the
            // delayed result dialog opens.
            if (page < picks.length() - 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                quiz.findViewById(R.id.next_button).performClick();
                idle();
            }
        }
        return quiz;
    }

    private static void assertScores(Dialog dialog, String correct, String wrong, String unattempted, String total) {
        assertEquals(correct, dialogText(dialog, R.id.correct_score));
        assertEquals(wrong, dialogText(dialog, R.id.wrong_score));
        assertEquals(unattempted, dialogText(dialog, R.id.unattemped_score));
        assertEquals(total, dialogText(dialog, R.id.total_score));
    }

    @Test
    public void theLastAnswerOpensTheResultWhoseOkResetsAndCloses() {
        // Against the key ABCABCDABC, only the last three picks miss (B for A, C for B, A for C),
        // which gives 7 right and 3 wrong.
        CourseMainContentActivity quiz = answerQuiz1("ABCABCDBCA");
        assertEquals("10/10", number(quiz));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.next_button).getVisibility());
        // Two seconds of clock let the delayed result dialog open after the last answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // This dialog shows the total out of 10, while the back-press dialog below shows it out of
        // 100.
        assertScores(result, "7", "3", "0", "7/10");
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Ok clears the attempted count and closes the quiz.
        assertEquals(0, QuizViewPagerAdapter.getAttempted());
        assertTrue(quiz.isFinishing());
    }

    /**
     * Answers QUIZ1 with the picks, presses back before the result opens, checks the score dialog
     * and presses its Ok.
     */
    private static void scoreOnBack(String picks, String verdict, String correct, String wrong,
                                    String unattempted, String total) {
        CourseMainContentActivity quiz = answerQuiz1(picks);
        // Back after answers does not leave at once; it shows the score dialog first.
        quiz.onBackPressed();
        assertFalse(quiz.isFinishing());
        AlertDialog score = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(verdict, dialogText(score, R.id.tv_result));
        assertScores(score, correct, wrong, unattempted, total);
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, QuizViewPagerAdapter.getAttempted());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backAfterAnAnswerShowsTheScoreAndBackWithoutOneLeaves() {
        // A quiz left answered without its dialog carries no count into the next one opened.
        tagged(openQuiz(0), "QuizOptionA0").performClick();
        // If the earlier quiz's answer were still counted, this back press would show a dialog
        // instead of finishing.
        CourseMainContentActivity untouched = openQuiz(1);
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        // Each right answer counts 10 in the total, so 7 right reads 70/100.
        scoreOnBack("ABCABCDBCA", "You won by 7 - 3 !!!", "7", "3", "0", "70/100");
        // ABCABDABCD misses pages 6 to 10, giving five right and five wrong, a draw. In the
        // part-answered case, the verdict sets the 4 right answers against 6, counting the five
        // unattempted together with the one wrong.
        scoreOnBack("ABCABDABCD", "You played a draw by 5-5 !!!", "5", "5", "0", "50/100");
        // Left part-answered: four right and one wrong of five, the other five unattempted.
        scoreOnBack("ABCAD", "You lose by 4 - 6 !!!", "4", "1", "5", "40/100");
    }

    private static void goTo(CourseMainContentActivity quiz, String number) {
        // Opens the go-to dialog from the menu, types the number and presses Ok, then runs what
        // the Ok posted.
        shadowOf(quiz).clickMenuItem(R.id.action_goto);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.goto_editText)).setText(number);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void goToAnswersAnEmptyOrOutOfRangeNumberByToastAndMovesOtherwise() {
        CourseMainContentActivity quiz = openQuiz(0);
        goTo(quiz, "");
        assertEquals("Please enter the Question Number", ShadowToast.getTextOfLatestToast());
        // With ten questions, 11 is out of range.
        goTo(quiz, "11");
        assertEquals("Please select between 1 to 10", ShadowToast.getTextOfLatestToast());
        // Typing 0 leaves the pager on the first page.
        goTo(quiz, "0");
        assertEquals("1/10", number(quiz));
        // The typed number counts from 1, so 10 lands on index 9.
        goTo(quiz, "10");
        assertEquals(9, ((ViewPager) quiz.findViewById(R.id.question_viewPager)).getCurrentItem());
        assertEquals("10/10", number(quiz));
    }

    @Test
    public void aChosenTextSizeIsAppliedAtOnceAndKept() {
        CourseMainContentActivity quiz = openQuiz(0);
        tagged(quiz, "QuizOptionA0").performClick();
        // The size dialog lists seven sizes. Picking position 5 is expected to render at 26sp.
        shadowOf(quiz).clickMenuItem(R.id.action_TextSize);
        ListView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.fontList);
        assertEquals(7, sizes.getAdapter().getCount());
        sizes.performItemClick(null, 5, 5);
        idle();
        // applyDimension converts sp to pixels with the activity's display metrics, the unit
        // getTextSize returns.
        float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, quiz.getResources().getDisplayMetrics());
        assertEquals(large, tagged(quiz, "QuizQuestoin0").getTextSize(), 0.01);
        // A page answered before the change stays locked.
        assertFalse(tagged(quiz, "QuizOptionB0").isEnabled());
        // The chosen position is stored, not a size. The default of -1 tells a missing key apart
        // from position 0.
        assertEquals(5, quiz.getSharedPreferences("QuestionTextSize", Context.MODE_PRIVATE).getInt("TEXT_SIZE", -1));

        // A freshly opened quiz reads the stored size, and the option text follows it as well as
        // the question.
        CourseMainContentActivity again = openQuiz(0);
        assertEquals(large, tagged(again, "QuizOptionA0").getTextSize(), 0.01);
    }

    /**
     * Opens its own DBHelper on the app database and reads the bookmark column of the row with
     * that index, as the screen wrote it. A missing row makes getInt throw.
     */
    private static int storedBookmark(int indexId) {
        Cursor cursor = new DBHelper(RuntimeEnvironment.getApplication(), MainActivity.DB_NAME).getDesiredColumn("question", indexId);
        cursor.moveToFirst();
        return cursor.getInt(cursor.getColumnIndex("bookmark"));
    }

    private static int star(CourseMainContentActivity quiz) {
        return shadowOf(((ImageView) barView(quiz, R.id.bookmark_btn)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theStarStoresClearsAndShowsTheBookmark() {
        // QUIZ2's first page maps to question row 11 and its second page to row 12, as the reads
        // below show.
        CourseMainContentActivity quiz = openQuiz(1);
        assertEquals(R.drawable.white_star_border, star(quiz));
        // The star toggles. The first tap stores 1 and fills the icon; the second stores 0 and
        // shows the removal toast.
        barView(quiz, R.id.bookmark_btn).performClick();
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedBookmark(11));
        assertEquals(R.drawable.white_star, star(quiz));
        barView(quiz, R.id.bookmark_btn).performClick();
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, storedBookmark(11));

        quiz.findViewById(R.id.next_button).performClick();
        idle();
        barView(quiz, R.id.bookmark_btn).performClick();
        assertEquals(1, storedBookmark(12));
        // The icon follows the page shown: page 1, cleared above, shows the border, and page 2
        // shows the filled star.
        quiz.findViewById(R.id.previous_button).performClick();
        idle();
        assertEquals(R.drawable.white_star_border, star(quiz));
        quiz.findViewById(R.id.next_button).performClick();
        idle();
        assertEquals(R.drawable.white_star, star(quiz));

        // A new screen reads the flag from the table, so the bookmark survives reopening.
        CourseMainContentActivity reopened = openQuiz(1);
        goTo(reopened, "2");
        assertEquals(R.drawable.white_star, star(reopened));
    }

    @Test
    public void shareAndWhatsAppSendTheQuestionAndAMissingWhatsAppIsToldByToast() {
        CourseMainContentActivity quiz = openQuiz(0);
        quiz.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text lists the question, then its options lettered from A.
        assertTrue(shared.startsWith("Question :- \nWhich team won the first Cricket World Cup in 1975?\n\nOptions :- \n A - West Indies"));

        quiz.findViewById(R.id.share_with_whatsapp).performClick();
        Intent whatsapp = shadowOf(quiz).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).contains("Which team won the first Cricket World Cup in 1975?"));

        // With checkActivities on, starting an unresolvable intent throws, and the screen is
        // expected to turn that into this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        quiz.findViewById(R.id.share_with_whatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        // Turned off again, so the share-app chooser is recorded rather than refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        shadowOf(quiz).clickMenuItem(R.id.action_share_app);
        Intent app = shadowOf(quiz).getNextStartedActivity();
        // The store link for the app's own package travels on the chooser's inner intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.belnebex.world",
                ((Intent) app.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theQuestionTableCallsReadWriteAndResetItsRows() {
        MainActivityTest.start();
        Context context = RuntimeEnvironment.getApplication();
        DBHelper db = new DBHelper(context, MainActivity.DB_NAME);
        // getDesiredColumn returns the row with that index, and column 1 holds the question text.
        Cursor row = db.getDesiredColumn("question", 12);
        assertTrue(row.moveToFirst());
        assertEquals("Where was the 2011 World Cup final played?", row.getString(1));

        // Storing choice 3 for row 12 also marks the row attempted, and both columns read back as
        // text.
        new DBHelper(context, MainActivity.DB_NAME).updateUserChoiceToTable(3, 12, "question");
        // A new helper for each step shows that the change reached the database and was not held
        // only in one helper's state.
        row = new DBHelper(context, MainActivity.DB_NAME).getDesiredColumn("question", 12);
        row.moveToFirst();
        assertEquals("true", row.getString(row.getColumnIndex("isAttempted")));
        assertEquals("3", row.getString(row.getColumnIndex("userChoice")));

        // Reset puts row 12 back to isAttempted false and userChoice 99.
        new DBHelper(context, MainActivity.DB_NAME).resetDatabase("question");
        row = new DBHelper(context, MainActivity.DB_NAME).getDesiredColumn("question", 12);
        row.moveToFirst();
        assertEquals("false", row.getString(row.getColumnIndex("isAttempted")));
        assertEquals("99", row.getString(row.getColumnIndex("userChoice")));

        db = new DBHelper(context, MainActivity.DB_NAME);
        // A newly created table starts empty.
        db.createTable("notes");
        assertEquals(0, db.getAllData("notes").getCount());
        try {
            db.createTable("notes");
            // AssertionError is not an SQLException, so it escapes the catch and fails the test if
            // the second create succeeds.
            throw new AssertionError("a second createTable of one name must fail");
        } catch (SQLException expected) {
            // The table is made once; there is no IF NOT EXISTS.
        }
    }
}
