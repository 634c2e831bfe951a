/*
 * Holds one card's name and stats as plain fields; each setter stores its value unchecked and each
 * getter returns it.
 */
package com.belnebex.world.Game;

/**
 * One player's card: the name and the ten stats that PlayerDb.getData reads from Playertb.
 */
public class PlayerLedger {
    private String name;
    /**
     * Every int stat reads 0 and name reads null until set.
     */
    private int matches;
    private int runs;
    private int notout;
    /**
     * avg and strikerate are floats, so String.valueOf prints them with a decimal point, as 45.5
     * or 130.0, while int stats print as 12.
     */
    private float avg;
    private int century;
    private int highscore;
    private int catches;
    private float strikerate;
    private int fifties;
    private int wickets;

    /**
     * Names should be unique: CardGameTest maps a shown name back to a card by its first match.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMatches() {
        return matches;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getNotout() {
        return notout;
    }

    public void setNotout(int notout) {
        this.notout = notout;
    }

    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public int getCentury() {
        return century;
    }

    public void setCentury(int century) {
        this.century = century;
    }

    public int getHighscore() {
        return highscore;
    }

    public void setHighscore(int highscore) {
        this.highscore = highscore;
    }

    public int getCatches() {
        return catches;
    }

    public void setCatches(int catches) {
        this.catches = catches;
    }

    public float getStrikerate() {
        return strikerate;
    }

    public void setStrikerate(float strikerate) {
        this.strikerate = strikerate;
    }

    public int getFifties() {
        return fifties;
    }

    public void setFifties(int fifties) {
        this.fifties = fifties;
    }

    public int getWickets() {
        return wickets;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }
}
