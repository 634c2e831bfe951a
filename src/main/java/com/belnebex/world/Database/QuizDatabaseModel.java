/*
 * Carries one question row as plain fields; each setter stores its value unchecked and each
 * matching getter returns it.
 */
package com.belnebex.world.Database;

/**
 * One row of the question table: the quiz number, the question, its four options, the answer ("1" to "4"),
 * the row's index_id and its bookmark flag.
 */
public class QuizDatabaseModel {
    /**
     * id is an int and reads 0 when unset, the same as a stored 0.
     */
    private int id;
    /**
     * category_id has a setter but no getter here.
     */
    private String category_id;
    private String question_string;
    private String option_a;
    private String option_b;
    private String option_c;
    private String option_d;
    /**
     * The answer is text, so compare it as a string such as "3", or parse it with Integer.parseInt
     * before using it as a number.
     */
    private String answer;
    /**
     * An int flag that reads 0 when never set.
     */
    private int bookmark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getQuestion_string() {
        return question_string;
    }

    public void setQuestion_string(String question_string) {
        this.question_string = question_string;
    }

    public String getOption_a() {
        return option_a;
    }

    public void setOption_a(String option_a) {
        this.option_a = option_a;
    }

    public String getOption_b() {
        return option_b;
    }

    public void setOption_b(String option_b) {
        this.option_b = option_b;
    }

    public String getOption_c() {
        return option_c;
    }

    public void setOption_c(String option_c) {
        this.option_c = option_c;
    }

    public String getOption_d() {
        return option_d;
    }

    public void setOption_d(String option_d) {
        this.option_d = option_d;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }
}
