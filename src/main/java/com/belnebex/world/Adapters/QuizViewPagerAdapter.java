/*
 * Shows a list of four-option questions as swipeable pages and scores the answers as they are
 * given. instantiateItem builds one card per question and tags each view with its page index. When
 * a page becomes current, setPrimaryItem loads that question's answer into correct_answer, greys
 * out answered neighbouring pages, finds the current page's views by tag and attaches click
 * listeners to its options. A click updates the static counters and the current page's score card
 * through setScoreCard, locks the page in isAttempted and, after a wrong answer, reveals the right
 * option after a delay. On the last page, showResult opens a dialog whose button resets the
 * counters and closes the activity.
 */
package com.belnebex.world.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.world.Database.QuizDatabaseModel;
import com.belnebex.world.R;

import java.util.Collections;
import java.util.List;

public class QuizViewPagerAdapter extends PagerAdapter {

    /**
     * The context inflates every page and the result dialog and supplies the vibrator service. The
     * result dialog's button casts it to Activity to close the screen, so it must be an Activity.
     */
    Context context;
    /**
     * Holds the answer number of the page most recently made primary, where 1 to 4 stand for
     * options A to D. getCorrectAnswer overwrites it, and every option listener reads it at click
     * time. The starting value 99 matches no option.
     */
    int correct_answer = 99;
    List<QuizDatabaseModel> list = Collections.emptyList();
    /**
     * Records one flag per page so an answered page stays locked when its view is rebuilt. It is
     * sized once in the constructor, so the list must not grow afterwards. A text size change
     * hands it on to the new adapter.
     */
    public boolean[] isAttempted = new boolean[0];
    /**
     * These score card views belong to the current primary page. setPrimaryItem looks them up by
     * tag each time a page becomes current, and setScoreCard writes to them only when all three
     * were found.
     */
    TextView correct, incorrect;
    /**
     * instantiateItem assigns these fields, so they point at the most recently built page, which
     * need not be the current one. setPrimaryItem uses its own local option views found by tag,
     * while initControl works on these fields.
     */
    TextView optionA, optionB, optionC, optionD;
    TextView score;
    /**
     * Indexes sizeArray and is fixed in the constructor, so it must be 0 to 6. For example, 2
     * gives 18 for the question and all four options.
     */
    int sizePosition;
    /**
     * These values are in sp, the unit TextView.setTextSize(float) takes.
     */
    float[] sizeArray = new float[]{14, 16, 18, 19, 24, 26, 30};
    /**
     * showResult fills these in: incorect copies the wrong count, and total is the correct count
     * minus the wrong count, floored at zero.
     */
    int incorect;
    int total;
    /**
     * These counters are static and last across adapter instances. setDefaultValue, run from the
     * result dialog's button, and the quiz screen opening a quiz set them back to zero.
     */
    public static int CorrectAttempt = 0;
    /**
     * Counts answered questions, right or wrong. setPrimaryItem copies the totals onto a newly
     * shown page only while this is non-zero.
     */
    public static int Attempted = 0;
    public static int IncorrectAttempt = 0;
    public static int Score = 0;


    /**
     * isAttempted gets the list's length here, so the list must already hold every question. Every
     * page starts unanswered.
     */
    public QuizViewPagerAdapter(List<QuizDatabaseModel> list, Context context, int sizePosition) {
        this.list = list;
        this.context = context;
        this.sizePosition = sizePosition;
        isAttempted = new boolean[list.size()];
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the page key, so identity is enough
        // to match a view to its page.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view goes away. The page's answered state lives on in isAttempted and is
        // reapplied when the page is built again.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Each page gets a fresh card inflated without a parent. The container.addView call below
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.bookmarked_question_view_pager_card, null);
        TextView correct = view.findViewById(R.id.correct_Attempt);
        TextView incorrect = view.findViewById(R.id.incorrect_Attempt);
        TextView score = view.findViewById(R.id.quiz_Score);
        TextView questionString = view.findViewById(R.id.bookmark_question);
        optionA = view.findViewById(R.id.radio_option_a);
        optionB = view.findViewById(R.id.radio_option_b);
        optionC = view.findViewById(R.id.radio_option_c);
        optionD = view.findViewById(R.id.radio_option_d);

        // setting data
        questionString.setText(list.get(position).getQuestion_string());
        optionA.setText(list.get(position).getOption_a());
        optionB.setText(list.get(position).getOption_b());
        optionC.setText(list.get(position).getOption_c());
        optionD.setText(list.get(position).getOption_d());

        // setting text size
        questionString.setTextSize(sizeArray[sizePosition]);
        optionA.setTextSize(sizeArray[sizePosition]);
        optionB.setTextSize(sizeArray[sizePosition]);
        optionC.setTextSize(sizeArray[sizePosition]);
        optionD.setTextSize(sizeArray[sizePosition]);

        // setting Tag
        correct.setTag("correct" + position);
        incorrect.setTag("incorrect" + position);
        score.setTag("score" + position);
        questionString.setTag("QuizQuestoin" + position);
        optionA.setTag("QuizOptionA" + position);
        optionB.setTag("QuizOptionB" + position);
        optionC.setTag("QuizOptionC" + position);
        optionD.setTag("QuizOptionD" + position);

        // A page rebuilt after being answered comes back disabled and grey, without the green or
        // red highlight it had when it was answered.
        if (isAttempted[position]){
            optionA.setEnabled(false);
            optionB.setEnabled(false);
            optionC.setEnabled(false);
            optionD.setEnabled(false);
            questionString.setTextColor(Color.GRAY);
            optionA.setTextColor(Color.GRAY);
            optionB.setTextColor(Color.GRAY);
            optionC.setTextColor(Color.GRAY);
            optionD.setTextColor(Color.GRAY);
        }


        // Only attached views can be reached by findViewWithTag on the container, which the tag
        // lookups depend on.
        container.addView(view);

        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged. That
        // runs instantiateItem again and reapplies the text size and the locked state.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, final int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The answer is loaded first so that the listeners set below judge clicks against this
        // page's question. An answer string that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        getCorrectAnswer(position);

        // for checking others pages attempted..
        if (position >= 0 && position <= list.size()-1){
            if (position > 0){
                checkForAttempted(position - 1, container);
            }
            if (position < list.size()-1){
                checkForAttempted(position + 1, container);
            }
        }

        Log.e("Question", ""+list.get(position).getQuestion_string());
        Log.e("OpD", ""+list.get(position).getOption_d());

        TextView questionString = container.findViewWithTag("QuizQuestoin" + position);
        final TextView optionA = container.findViewWithTag("QuizOptionA" + position);
        final TextView optionB = container.findViewWithTag("QuizOptionB" + position);
        final TextView optionC = container.findViewWithTag("QuizOptionC" + position);
        final TextView optionD = container.findViewWithTag("QuizOptionD" + position);
        // Rebinding the score card fields here sends every later setScoreCard call to the page now
        // shown, including calls from delayed runnables.
        correct = container.findViewWithTag("correct" + position);
        score = container.findViewWithTag("score" + position);
        incorrect = container.findViewWithTag("incorrect" + position);

        // Each new card shows the layout's own text, so once any question is answered the running
        // totals are copied onto it. Marks are ten per correct answer, so 3 correct gives 30.
        if (Attempted != 0){
            int marks = CorrectAttempt * 10;
            setScoreCard(CorrectAttempt, IncorrectAttempt, marks);
        }

        // This runs each time the page becomes primary. setOnClickListener replaces the previous
        // listener, so repeated calls do not stack listeners.
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Padding is read before the background changes and put back after it, because
                // setting a background drawable can replace a view's padding with the drawable's
                // own.
                final int pL = optionA.getPaddingLeft();
                final int pR = optionB.getPaddingRight();
                final int pT = optionC.getPaddingTop();
                final int pB = optionD.getPaddingBottom();

                // Right answer: highlight A, lock all four options, add to the correct and
                // attempted counters, refresh the score card and mark the page answered. On the
                // last page the result dialog opens 400 ms later.
                if (correct_answer == 1) {
                    optionA.setTextColor(Color.WHITE);
                    optionA.setBackgroundResource(R.drawable.selected_quiz_correct);
                    optionA.setPadding(pL, pT, pR, pB);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    CorrectAttempt = CorrectAttempt + 1;
                    Attempted = Attempted + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);

                    // Recording the page here lets instantiateItem and checkForAttempted show it
                    // locked when it is rebuilt or sits next to the current page.
                    isAttempted[position] = true;
                    optionA.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only the last page ends the quiz; earlier pages wait for a swipe.
                            // The counters are read when the runnable runs, not when it is posted.
                            if (position == list.size()-1){
                                showResult(IncorrectAttempt, CorrectAttempt, list.size());
                            }

                        }
                    }, 400);

                } else {
                    // Wrong answer: update the counters and score card, highlight A in red, lock
                    // all options and vibrate. The right option is revealed 1000 ms later, and on
                    // the last page the result dialog follows 400 ms after that, about 1.4 s after
                    // the tap.
                    Attempted = Attempted + 1;
                    IncorrectAttempt = IncorrectAttempt + 1;

                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);

                    optionA.setTextColor(Color.WHITE);
                    optionA.setBackgroundResource(R.drawable.selected_quiz_incorrect);
                    optionA.setPadding(pL, pT, pR, pB);

                    isAttempted[position] = true;
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    vibrate();

                    // Only answers 2 to 4 can be revealed here. For any other value this branch
                    // posts nothing, including the last-page result dialog.
                    if (correct_answer == 2) {
                        optionB.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionB.setTextColor(Color.WHITE);
                                optionB.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionB.setPadding(pL, pT, pR, pB);
                                optionB.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size() - 1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    } else if (correct_answer == 3) {
                        optionC.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionC.setTextColor(Color.WHITE);
                                optionC.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionC.setPadding(pL, pT, pR, pB);
                                optionC.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size() - 1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    } else if (correct_answer == 4) {
                        optionD.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionD.setTextColor(Color.WHITE);
                                optionD.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionD.setPadding(pL, pT, pR, pB);
                                optionD.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size() - 1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }
                                    }
                                }, 400);
                            }
                        }, 1000);
                    }
                }


            }
        });

        // Works like option A's listener with B as the chosen option. The wrong branch can reveal
        // A, C or D.
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int pL = optionB.getPaddingLeft();
                final int pR = optionB.getPaddingRight();
                final int pT = optionB.getPaddingTop();
                final int pB = optionB.getPaddingBottom();

                // The counting, locking and timing match option A's: 400 ms before the last-page
                // check when right, and 1000 ms plus 400 ms when wrong.
                if (correct_answer == 2) {
                    optionB.setTextColor(Color.WHITE);
                    optionB.setBackgroundResource(R.drawable.selected_quiz_correct);
                    optionB.setPadding(pL, pT, pR, pB);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    CorrectAttempt = CorrectAttempt + 1;
                    Attempted = Attempted + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);

                    isAttempted[position] = true;
                    optionB.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == list.size()-1){
                                showResult(IncorrectAttempt, CorrectAttempt, list.size());
                            }

                        }
                    }, 400);

                } else {
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                    Attempted = Attempted + 1;
                    IncorrectAttempt = IncorrectAttempt + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);

                    optionB.setTextColor(Color.WHITE);
                    optionB.setBackgroundResource(R.drawable.selected_quiz_incorrect);
                    optionB.setPadding(pL, pT, pR, pB);
                    isAttempted[position] = true;

                    // The right option is found from correct_answer as it stands when B is
                    // clicked, that is, the answer loaded for the current primary page.
                    if (correct_answer == 1) {
                        optionA.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionA.setTextColor(Color.WHITE);
                                optionA.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionA.setPadding(pL, pT, pR, pB);
                                optionA.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size()-1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    } else if (correct_answer == 3) {
                        optionC.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionC.setTextColor(Color.WHITE);
                                optionC.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionC.setPadding(pL, pT, pR, pB);
                                optionC.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size()-1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    } else if (correct_answer == 4) {
                        optionD.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionD.setTextColor(Color.WHITE);
                                optionD.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionD.setPadding(pL, pT, pR, pB);
                                optionD.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size()-1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    }
                }


            }
        });

        // Works like the other option listeners with C as the chosen option. Its right-answer
        // branch waits 300 ms before the last-page check, 100 ms less than the others.
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int pL = optionC.getPaddingLeft();
                final int pR = optionC.getPaddingRight();
                final int pT = optionC.getPaddingTop();
                final int pB = optionC.getPaddingBottom();


                // A right answer here counts and locks the page just as the other options do.
                if (correct_answer == 3) {
                    optionC.setTextColor(Color.WHITE);
                    optionC.setBackgroundResource(R.drawable.selected_quiz_correct);
                    optionC.setPadding(pL, pT, pR, pB);
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);

                    CorrectAttempt = CorrectAttempt + 1;
                    Attempted = Attempted + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);
                    isAttempted[position] = true;
                    optionC.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == list.size()-1){
                                showResult(IncorrectAttempt, CorrectAttempt, list.size());
                            }
                        }
                    }, 300);

                } else {
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                    Attempted = Attempted + 1;
                    IncorrectAttempt = IncorrectAttempt + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);
                    isAttempted[position] = true;
                    optionC.setTextColor(Color.WHITE);
                    optionC.setBackgroundResource(R.drawable.selected_quiz_incorrect);
                    optionC.setPadding(pL, pT, pR, pB);

                    // For a wrong choice of C, the option matching correct_answer 1, 2 or 4 turns
                    // green after 1000 ms.
                    if (correct_answer == 1) {
                        optionA.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionA.setTextColor(Color.WHITE);
                                optionA.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionA.setPadding(pL, pT, pR, pB);
                                optionA.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size()-1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);

                            }
                        }, 1000);
                    } else if (correct_answer == 2) {
                        optionB.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionB.setTextColor(Color.WHITE);
                                optionB.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionB.setPadding(pL, pT, pR, pB);
                                optionB.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size()-1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);

                            }
                        }, 1000);
                    } else if (correct_answer == 4) {
                        optionD.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionD.setTextColor(Color.WHITE);
                                optionD.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionD.setPadding(pL, pT, pR, pB);
                                optionD.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size()-1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    }
                }


            }
        });

        // Works like the other option listeners with D as the chosen option. In the right-answer
        // branch the counters and isAttempted are updated before the options are disabled.
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final int pL = optionC.getPaddingLeft();
                final int pR = optionC.getPaddingRight();
                final int pT = optionC.getPaddingTop();
                final int pB = optionC.getPaddingBottom();
                if (correct_answer == 4) {
                    optionD.setTextColor(Color.WHITE);
                    optionD.setBackgroundResource(R.drawable.selected_quiz_correct);
                    optionD.setPadding(pL, pT, pR, pB);

                    CorrectAttempt = CorrectAttempt + 1;
                    Attempted = Attempted + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);

                    isAttempted[position] = true;

                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    optionD.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == list.size()-1){
                                showResult(IncorrectAttempt, CorrectAttempt, list.size());
                            }
                        }
                    }, 400);

                } else {
                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();

                    Attempted = Attempted + 1;
                    IncorrectAttempt = IncorrectAttempt + 1;
                    int marks = CorrectAttempt * 10;
                    setScoreCard(CorrectAttempt, IncorrectAttempt, marks);

                    isAttempted[position] = true;

                    optionD.setTextColor(Color.WHITE);
                    optionD.setBackgroundResource(R.drawable.selected_quiz_incorrect);
                    optionD.setPadding(pL, pT, pR, pB);
                    // For a wrong choice of D, the option matching correct_answer 1, 2 or 3 turns
                    // green after 1000 ms.
                    if (correct_answer == 1) {
                        optionA.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionA.setTextColor(Color.WHITE);
                                optionA.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionA.setPadding(pL, pT, pR, pB);
                                optionA.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size() - 1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    } else if (correct_answer == 2) {
                        optionB.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionB.setTextColor(Color.WHITE);
                                optionB.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionB.setPadding(pL, pT, pR, pB);
                                optionB.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size() - 1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    } else if (correct_answer == 3) {
                        optionC.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                optionC.setTextColor(Color.WHITE);
                                optionC.setBackgroundResource(R.drawable.selected_quiz_correct);
                                optionC.setPadding(pL, pT, pR, pB);
                                optionC.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (position == list.size() - 1) {
                                            showResult(IncorrectAttempt, CorrectAttempt, list.size());
                                        }

                                    }
                                }, 400);
                            }
                        }, 1000);
                    }
                }
            }
        });

    }


    /**
     * Greys out a neighbouring page if it was answered. The neighbour's views must be attached to
     * the container, because findViewWithTag returns null for a page that is not there and the
     * padding reads would then throw NullPointerException.
     */
    private void checkForAttempted(int position, ViewGroup container) {

        TextView questionString = container.findViewWithTag("QuizQuestoin" + position);
        final TextView optionA = container.findViewWithTag("QuizOptionA" + position);
        final TextView optionB = container.findViewWithTag("QuizOptionB" + position);
        final TextView optionC = container.findViewWithTag("QuizOptionC" + position);
        final TextView optionD = container.findViewWithTag("QuizOptionD" + position);

        // Padding is captured before the backgrounds change and applied to all four options
        // afterwards, since a new background can reset padding.
        final int pL = optionA.getPaddingLeft();
        final int pR = optionB.getPaddingRight();
        final int pT = optionC.getPaddingTop();
        final int pB = optionD.getPaddingBottom();

        // Pages that were not answered are left as they are, so they stay clickable.
        if (isAttempted[position]) {
            questionString.setEnabled(false);
            optionA.setEnabled(false);
            optionB.setEnabled(false);
            optionC.setEnabled(false);
            optionD.setEnabled(false);
            questionString.setTextColor(Color.GRAY);
            optionA.setTextColor(Color.GRAY);
            optionB.setTextColor(Color.GRAY);
            optionC.setTextColor(Color.GRAY);
            optionD.setTextColor(Color.GRAY);
            // The plain rounded background replaces the green or red highlight from answering. The
            // question text is also disabled, which instantiateItem's locked state does not do.
            optionA.setBackgroundResource(R.drawable.background_with_round_corner);
            optionB.setBackgroundResource(R.drawable.background_with_round_corner);
            optionC.setBackgroundResource(R.drawable.background_with_round_corner);
            optionD.setBackgroundResource(R.drawable.background_with_round_corner);
            optionA.setPadding(pL, pT, pR, pB);
            optionB.setPadding(pL, pT, pR, pB);
            optionC.setPadding(pL, pT, pR, pB);
            optionD.setPadding(pL, pT, pR, pB);
        }
    }

    /**
     * Reads the question's answer text as an int. For example, "3" makes option C the right one.
     * Only 1 to 4 match an option.
     */
    private void getCorrectAnswer(int pos) {
        String answer = list.get(pos).getAnswer();
        correct_answer = Integer.parseInt(answer);

    }

    /**
     * Replaces the click listeners on the option fields with ones that only recolour the clicked
     * option's text. It does no scoring and does not lock the page.
     */
    private void initControl() {
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionA.setTextColor(Color.RED);
            }
        });
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionB.setTextColor(Color.GREEN);
            }
        });
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionC.setTextColor(Color.BLUE);
            }
        });
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionD.setTextColor(Color.YELLOW);
            }
        });
    }

    /**
     * Restores two pages' options to the unlocked look: blue text, the plain rounded background,
     * the padding each option had before, and enabled. Both pages must be attached to the
     * container, or the tag lookups return null.
     */
    private void resetOption(int prepos, int nextpos, ViewGroup container){
        TextView PoptionA = container.findViewWithTag("QuizOptionA"+prepos);
        TextView PoptionB = container.findViewWithTag("QuizOptionB"+prepos);
        TextView PoptionC= container.findViewWithTag("QuizOptionC"+prepos);
        TextView PoptionD = container.findViewWithTag("QuizOptionD"+prepos);

        // Each option's own padding is saved before its background is replaced, then restored
        // below.
        int pAl = PoptionA.getPaddingLeft();
        int pAt = PoptionA.getPaddingTop();
        int pAr = PoptionA.getPaddingRight();
        int pAb = PoptionA.getPaddingBottom();

        int pBl = PoptionB.getPaddingLeft();
        int pBt = PoptionB.getPaddingTop();
        int pBr = PoptionB.getPaddingRight();
        int pBb = PoptionB.getPaddingBottom();

        int pCl = PoptionC.getPaddingLeft();
        int pCt = PoptionC.getPaddingTop();
        int pCr = PoptionC.getPaddingRight();
        int pCb = PoptionC.getPaddingBottom();

        int pDl = PoptionD.getPaddingLeft();
        int pDt = PoptionD.getPaddingTop();
        int pDr = PoptionD.getPaddingRight();
        int pDb = PoptionD.getPaddingBottom();

        TextView NoptionA = container.findViewWithTag("QuizOptionA"+nextpos);
        TextView NoptionB = container.findViewWithTag("QuizOptionB"+nextpos);
        TextView NoptionC= container.findViewWithTag("QuizOptionC"+nextpos);
        TextView NoptionD= container.findViewWithTag("QuizOptionD"+nextpos);

        int nAl = NoptionA.getPaddingLeft();
        int nAt = NoptionA.getPaddingTop();
        int nAr = NoptionA.getPaddingRight();
        int nAb = NoptionA.getPaddingBottom();

        int nBl = NoptionB.getPaddingLeft();
        int nBt = NoptionB.getPaddingTop();
        int nBr = NoptionB.getPaddingRight();
        int nBb = NoptionB.getPaddingBottom();


        int nCl = NoptionC.getPaddingLeft();
        int nCt = NoptionC.getPaddingTop();
        int nCr = NoptionC.getPaddingRight();
        int nCb = NoptionC.getPaddingBottom();

        int nDl = NoptionD.getPaddingLeft();
        int nDt = NoptionD.getPaddingTop();
        int nDr = NoptionD.getPaddingRight();
        int nDb = NoptionD.getPaddingBottom();


        // setting color
        PoptionA.setTextColor(Color.parseColor("#03A9F4"));
        PoptionB.setTextColor(Color.parseColor("#03A9F4"));
        PoptionC.setTextColor(Color.parseColor("#03A9F4"));
        PoptionD.setTextColor(Color.parseColor("#03A9F4"));

        NoptionA.setTextColor(Color.parseColor("#03A9F4"));
        NoptionB.setTextColor(Color.parseColor("#03A9F4"));
        NoptionC.setTextColor(Color.parseColor("#03A9F4"));
        NoptionD.setTextColor(Color.parseColor("#03A9F4"));


        // seting default backgroud
        PoptionA.setBackgroundResource(R.drawable.background_with_round_corner);
        PoptionB.setBackgroundResource(R.drawable.background_with_round_corner);
        PoptionC.setBackgroundResource(R.drawable.background_with_round_corner);
        PoptionD.setBackgroundResource(R.drawable.background_with_round_corner);

        NoptionA.setBackgroundResource(R.drawable.background_with_round_corner);
        NoptionB.setBackgroundResource(R.drawable.background_with_round_corner);
        NoptionC.setBackgroundResource(R.drawable.background_with_round_corner);
        NoptionD.setBackgroundResource(R.drawable.background_with_round_corner);

        // setting padding
        PoptionA.setPadding(pAl, pAt, pAr, pAb);
        PoptionB.setPadding(pBl, pBt, pBr, pBb);
        PoptionC.setPadding(pCl, pCt, pCr, pCb);
        PoptionD.setPadding(pDl, pDt, pDr, pDb);

        NoptionA.setPadding(nAl, nAt, nAr, nAb);
        NoptionB.setPadding(nBl, nBt, nBr, nBb);
        NoptionC.setPadding(nCl, nCt, nCr, nCb);
        NoptionD.setPadding(nDl, nDt, nDr, nDb);

        // making option is clickable
        PoptionA.setEnabled(true);
        PoptionB.setEnabled(true);
        PoptionC.setEnabled(true);
        PoptionD.setEnabled(true);

        NoptionA.setEnabled(true);
        NoptionB.setEnabled(true);
        NoptionC.setEnabled(true);
        NoptionD.setEnabled(true);
    }

    /**
     * Loads the scale animation and rewinds it, but does not attach it to any view.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(context, R.anim.scale);
        a.reset();
    }

    /**
     * Score is updated even when the views are missing. The text changes only when all three
     * current-page views were found. For example, (3, 1, 30) shows "3", "1" and "Score : 30".
     */
    private void setScoreCard(int crect, int increct, int marks){
        Score = marks;
        if (correct != null && incorrect != null && score != null) {
            correct.setText(crect+"");
            incorrect.setText(increct+"");
            score.setText("Score : "+ marks);
        }
    }

    /**
     * Plays the scale animation on the current page's score card. correct, incorrect and score
     * must be non-null here. One Animation instance is started on the first two and handed to
     * score through setAnimation.
     */
    private void setAnimation(){
        Animation a = AnimationUtils.loadAnimation(context, R.anim.scale);
        a.reset();

        correct.clearAnimation();
        incorrect.clearAnimation();
        score.clearAnimation();

        correct.startAnimation(a);
        incorrect.startAnimation(a);
        score.setAnimation(a);
    }

    /**
     * Builds the result dialog from the counts passed in. The correct_answer parameter shadows the
     * field of the same name inside this method.
     */
    private void showResult(int incorrect_answers, int correct_answer, int totalquestion) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View viewInflated = LayoutInflater.from(context).inflate(R.layout.score_card, null);
        final TextView incorrect = viewInflated.findViewById(R.id.wrong_score);
        final TextView correctAnswer = viewInflated.findViewById(R.id.correct_score);
        final TextView unattempted = viewInflated.findViewById(R.id.unattemped_score);
        final TextView totalmarks = viewInflated.findViewById(R.id.total_score);
        ImageView imageView = viewInflated.findViewById(R.id.img);
        TextView res = viewInflated.findViewById(R.id.tv_result);

        // Multiplying by 1 leaves each value unchanged. With 10 questions, 7 right and 2 wrong,
        // number is 7, incorect is 2 and outof is 10.
        int number = correct_answer * 1;
        incorect = incorrect_answers * 1;
        int outof = totalquestion * 1;


        // total is kept only when right answers outnumber wrong ones. 7 right and 2 wrong gives 5;
        // 2 right and 5 wrong gives 0.
        if (number > incorect && number > 0) {

            total = number - incorect;

        } else {
            total = 0;
        }

        // Questions never answered. For example, 10 - (2 + 7) = 1. Swiping past a page without
        // clicking leaves it counted here.
        int unattempted_question = totalquestion - (incorrect_answers + correct_answer);


        incorrect.setText("" + incorrect_answers);
        correctAnswer.setText("" + correct_answer);
        unattempted.setText("" + unattempted_question);
        // Shows the correct count out of the question count, such as "7/10", not the
        // ten-per-answer marks.
        totalmarks.setText(number + "/" + outof);

        builder.setView(viewInflated);
        // Only this button resets the counters and closes the screen. Dismissing the dialog
        // another way, such as with the back key, does neither.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The counters are reset before the activity finishes, so the totals start from
                // zero next time. The slide transition applies to the screen that is closing.
                setDefaultValue();
                ((Activity)context).finish();
                ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });

        // Opens the dialog at once. The last-page check in the option listeners is what decides
        // when this happens.
        builder.show();

    }

    /**
     * Sets the static counters back to zero, as the quiz screen also does when it opens a quiz.
     */
    private void setDefaultValue(){
        Attempted = 0;
        CorrectAttempt = 0;
        IncorrectAttempt = 0;
        Score = 0;
    }

    /**
     * Vibrates for 300 ms after every wrong answer. The context must provide the vibrator system
     * service.
     */
    private void vibrate(){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 300 milliseconds
        v.vibrate(300);
    }

    /**
     * The static getters return the running totals for the current quiz. They stay valid until the
     * result dialog's button resets them or another quiz opens.
     */
    public static int getCorrectAttempt() {
        return CorrectAttempt;
    }

    public static int getInCorrectAttempt() {
        return IncorrectAttempt;
    }

    public static int getAttempted() {
        return Attempted;
    }

    /**
     * Returns the marks last passed to setScoreCard, that is, ten times the correct count at the
     * time of the last answer.
     */
    public static int getScore(){
        return Score;
    }

}
