/*
 * Drives the card game under Robolectric. Helpers open the menu through the launcher's button,
 * start a round or a comparison screen directly with chosen "Player" and "Cpu" counts and a card
 * index, load the thirty cards from PlayerDb, and read the last started intent or toast. The three
 * parallel arrays tie each stat button to the comparison screen it opens and to how that screen
 * prints the stat. Tests cover the deal sizes, a round's card and counts, count colours, every
 * comparison path, scoring, the CPU's draw and the end screens.
 */
package com.belnebex.world.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.belnebex.world.Activitys.MainActivity;
import com.belnebex.world.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Jobs 13 to 16: the card game's menu, rounds, the ten comparisons and the end screens, on the
 * bundled PlayerDb.
 */
@RunWith(RobolectricTestRunner.class)
public class CardGameTest {

    /** A stat button of the round, the screen it opens and how that screen shows the stat. */
    private interface Stat {
        String shown(PlayerLedger player);
    }

    /**
     * BUTTONS, SCREENS and STATS are read with one index, so entry i of each must be the same
     * stat; btnMatches opening Check is one such pairing.
     */
    private static final int[] BUTTONS = {R.id.btnMatches, R.id.btnRuns, R.id.btnNotout, R.id.btnAvg, R.id.btnCentury,
            R.id.btnHighscore, R.id.btnCatches, R.id.btnStrikerate, R.id.btnFifties, R.id.btnWickets};
    private static final Class<?>[] SCREENS = {Check.class, Runs.class, Notout.class, Average.class, Century.class,
            HighScore.class, Catches.class, StrikeRate.class, Fifty.class, Wickets.class};
    /**
     * Floats also go through String.valueOf, so an average of 45.5 must show as exactly "45.5".
     */
    private static final Stat[] STATS = {
            p -> String.valueOf(p.getMatches()), p -> String.valueOf(p.getRuns()), p -> String.valueOf(p.getNotout()),
            p -> String.valueOf(p.getAvg()), p -> String.valueOf(p.getCentury()), p -> String.valueOf(p.getHighscore()),
            p -> String.valueOf(p.getCatches()), p -> String.valueOf(p.getStrikerate()), p -> String.valueOf(p.getFifties()),
            p -> String.valueOf(p.getWickets())};

    /**
     * Goes through MainActivity's button rather than starting Cards directly, so each call also
     * runs the launcher's onCreate, database copy included, and builds Cards from the intent the
     * button really sent.
     */
    private static Cards openMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cards_button).performClick();
        return Robolectric.buildActivity(Cards.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call does not see the same
     * start again, and it gives null when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starts GameActivity as if a previous screen had passed these counts; the card it shows is
     * then looked up by its name.
     */
    private static GameActivity openRound(int player, int cpu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        intent.putExtra("Player", player);
        intent.putExtra("Cpu", cpu);
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    /**
     * Opens and closes PlayerDb around one getData call; the tests take an index into this array
     * to be the "id" the screens pass, so getData's order must match theirs.
     */
    private static PlayerLedger[] players() {
        PlayerDb playerDb = new PlayerDb(RuntimeEnvironment.getApplication()).open();
        PlayerLedger[] data = playerDb.getData();
        playerDb.close();
        return data;
    }

    /**
     * The first match wins and a name not found fails the test.
     */
    private static int indexOf(PlayerLedger[] data, String name) {
        for (int i = 0; i < data.length; i++) {
            if (data[i].getName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " is no card");
    }

    /**
     * The cast is unchecked, so screen must be an Activity subclass.
     */
    private static Activity compare(Class<?> screen, int id, int player, int cpu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("id", id);
        intent.putExtra("Player", player);
        intent.putExtra("Cpu", cpu);
        return Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup().get();
    }

    /**
     * Reads the text of the toast's own view by the id R.id.text, so it works only while the game
     * shows its toasts through a layout with that id.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void theMenuDealsHalfTheCardsEachExplainsHowToPlayAndGoesBackToTheStart() {
        int[] buttons = {R.id.btnCardTen, R.id.btnCardTwenty, R.id.btnCardThirty};
        // Button i deals 5 × (i + 1) to each side: ten, twenty and thirty cards give 5, 10 and 15
        // each.
        for (int i = 0; i < 3; i++) {
            Cards menu = openMenu();
            menu.findViewById(buttons[i]).performClick();
            Intent round = next(menu);
            assertEquals(GameActivity.class.getName(), round.getComponent().getClassName());
            assertEquals(5 * (i + 1), round.getIntExtra("Player", -1));
            assertEquals(5 * (i + 1), round.getIntExtra("Cpu", -1));
            // The menu must finish itself when it starts a round.
            assertTrue(menu.isFinishing());
        }
        // A fresh menu, since each menu of the loop is finishing.
        Cards menu = openMenu();
        assertEquals("How to play", text(menu, R.id.howToPlay));
        menu.findViewById(R.id.howToPlay).performClick();
        TextView step = ShadowDialog.getLatestDialog().findViewById(R.id.step3_Desciption);
        assertTrue(step.getText().toString().contains("higher stat wins"));
        // Back must start MainActivity, not only close the menu.
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void aRoundShowsARandomCardWithItsStatsAndBothCounts() {
        Cards menu = openMenu();
        menu.findViewById(R.id.btnCardTen).performClick();
        GameActivity round = Robolectric.buildActivity(GameActivity.class, next(menu)).setup().get();
        PlayerLedger[] data = players();
        // The bundled table holds exactly thirty cards; i % 30 below relies on that.
        assertEquals(30, data.length);
        int card = indexOf(data, text(round, R.id.tvName));
        // The picture is the background drawable at the card's index in playerImages, so that
        // array must follow getData's order.
        assertEquals(round.playerImages[card], shadowOf(round.findViewById(R.id.imgPic).getBackground()).getCreatedFromResId());
        assertEquals("Matches: " + data[card].getMatches(), text(round, R.id.btnMatches));
        // The label is matched exactly, spelling included.
        assertEquals("Avergae: " + data[card].getAvg(), text(round, R.id.btnAvg));
        assertEquals("Wickets: " + data[card].getWickets(), text(round, R.id.btnWickets));
        assertEquals("Player Cards: 5", text(round, R.id.tvPlayer));
        assertEquals("Cpu Cards: 5", text(round, R.id.tvCpu));
        round.onBackPressed();
        assertEquals(Cards.class.getName(), next(round).getComponent().getClassName());
    }

    @Test
    public void theCountsAreColouredForTheSideThatLeads() {
        GameActivity ahead = openRound(12, 8);
        assertEquals(Color.GREEN, ((TextView) ahead.findViewById(R.id.tvPlayer)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) ahead.findViewById(R.id.tvCpu)).getCurrentTextColor());
        GameActivity behind = openRound(3, 7);
        assertEquals(Color.GREEN, ((TextView) behind.findViewById(R.id.tvCpu)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) behind.findViewById(R.id.tvPlayer)).getCurrentTextColor());
        // A one-card lead, 6 to 5, must colour neither count green, while the four-card leads
        // above do.
        GameActivity level = openRound(6, 5);
        assertNotEquals(Color.GREEN, ((TextView) level.findViewById(R.id.tvPlayer)).getCurrentTextColor());
        assertNotEquals(Color.GREEN, ((TextView) level.findViewById(R.id.tvCpu)).getCurrentTextColor());
    }

    @Test
    public void eachStatButtonOpensItsComparisonWhichShowsBothCardsAndStartsTheNextRound() {
        for (int stat = 0; stat < BUTTONS.length; stat++) {
            // Starting at 5 and 5 each time lets the check below expect the next round's counts to
            // add up to 10.
            GameActivity round = openRound(5, 5);
            PlayerLedger[] data = players();
            int card = indexOf(data, text(round, R.id.tvName));
            round.findViewById(BUTTONS[stat]).performClick();
            Intent intent = next(round);
            assertEquals(SCREENS[stat].getName(), intent.getComponent().getClassName());
            // The comparison gets the player's card as "id", the index used in data.
            assertEquals(card, intent.getIntExtra("id", -1));
            assertTrue(round.isFinishing());

            Activity comparison = Robolectric.buildActivity((Class<? extends Activity>) SCREENS[stat], intent).setup().get();
            assertEquals(data[card].getName(), text(comparison, R.id.tvPlayerName));
            int cpuCard = indexOf(data, text(comparison, R.id.tvCpuName));
            assertNotEquals(card, cpuCard);
            assertEquals(STATS[stat].shown(data[card]), text(comparison, R.id.tvPlayer));
            assertEquals(STATS[stat].shown(data[cpuCard]), text(comparison, R.id.tvCpu));

            comparison.findViewById(R.id.btnNext).performClick();
            Intent nextRound = next(comparison);
            assertEquals(GameActivity.class.getName(), nextRound.getComponent().getClassName());
            // A win or loss moves one card from one side to the other and a clash moves none, so
            // the total stays 10.
            assertEquals(10, nextRound.getIntExtra("Player", -1) + nextRound.getIntExtra("Cpu", -1));
            comparison.onBackPressed();
            assertEquals(Cards.class.getName(), next(comparison).getComponent().getClassName());
        }
    }

    @Test
    public void aWinOrALossMovesTheCountsByOneAndAClashMovesNone() {
        openRound(5, 5);
        PlayerLedger[] data = players();
        // This card has one century, so a CPU card with fewer, one, or more centuries gives a win,
        // a clash or a loss.
        int oneCentury = indexOf(data, "Rishabh Pant");
        Set<String> seen = new HashSet<>();
        // Random CPU draws are retried up to 200 times until all three outcomes have been seen;
        // fewer than three fails the final assert.
        for (int tries = 0; tries < 200 && seen.size() < 3; tries++) {
            Activity century = compare(Century.class, oneCentury, 5, 5);
            int cpuCentury = Integer.parseInt(text(century, R.id.tvCpu));
            century.findViewById(R.id.btnNext).performClick();
            Intent nextRound = next(century);
            int player = nextRound.getIntExtra("Player", -1);
            int cpu = nextRound.getIntExtra("Cpu", -1);
            if (cpuCentury < 1) {
                assertEquals("You're Winner", toast());
                assertEquals(6, player);
                assertEquals(4, cpu);
                seen.add("win");
            } else if (cpuCentury == 1) {
                // Compared in lower case, so only the wording must match.
                assertEquals("clash of the cards", toast().toLowerCase());
                assertEquals(5, player);
                assertEquals(5, cpu);
                seen.add("clash");
            } else {
                assertEquals("You're Looser", toast());
                assertEquals(4, player);
                assertEquals(6, cpu);
                seen.add("loss");
            }
        }
        assertEquals(3, seen.size());
    }

    @Test
    public void runsDrawsTheCpuCardFromAllThirtyAndNeverThePlayersCard() {
        openRound(5, 5);
        PlayerLedger[] data = players();
        List<Integer> cpuCards = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            Activity runs = compare(Runs.class, i % 30, 5, 5);
            int cpuCard = indexOf(data, text(runs, R.id.tvCpuName));
            assertNotEquals(i % 30, cpuCard);
            cpuCards.add(cpuCard);
        }
        int highest = 0;
        for (int cpuCard : cpuCards) {
            highest = Math.max(highest, cpuCard);
        }
        assertTrue("the CPU drew only from cards 0 to " + highest, highest > 3);
    }

    @Test
    public void theCpuAtZeroOpensWinnerAndThePlayerAtZeroOpensLooserWhoseBackOpensCards() {
        openRound(5, 5);
        PlayerLedger[] data = players();
        // With the CPU on one card, Winner is expected whatever card the CPU draws, so this card
        // must lead on matches; the screen moves on during setup, with no tap on btnNext.
        Activity won = compare(Check.class, indexOf(data, "Suresh Raina"), 9, 1);
        Intent winner = next(won);
        assertEquals(Winner.class.getName(), winner.getComponent().getClassName());
        assertTrue(won.isFinishing());
        Winner winnerScreen = Robolectric.buildActivity(Winner.class, winner).setup().get();
        assertTrue(text(winnerScreen, R.id.tvWinner).startsWith("You won"));
        winnerScreen.onBackPressed();
        assertEquals(Cards.class.getName(), next(winnerScreen).getComponent().getClassName());

        // The reverse: the player on one card with a card that loses to every CPU card on matches
        // must reach Looser.
        Activity lost = compare(Check.class, indexOf(data, "Rishabh Pant"), 1, 9);
        Intent looser = next(lost);
        assertEquals(Looser.class.getName(), looser.getComponent().getClassName());
        assertTrue(lost.isFinishing());
        Looser looserScreen = Robolectric.buildActivity(Looser.class, looser).setup().get();
        assertTrue(text(looserScreen, R.id.tvLooser).startsWith("You lost"));
        looserScreen.onBackPressed();
        assertEquals(Cards.class.getName(), next(looserScreen).getComponent().getClassName());

        // The stat's top card ends the game for the player, its bottom card for the CPU.
        Object[][] ends = {{HighScore.class, "Chris Gayle", 9, 1, Winner.class}, {Average.class, "David Warner", 9, 1, Winner.class},
                {HighScore.class, "Jasprit Bumrah", 1, 9, Looser.class}, {Average.class, "Jasprit Bumrah", 1, 9, Looser.class}};
        // Each row gives the screen, the card, the player's and the CPU's counts, and the end
        // screen that must start at once.
        for (Object[] end : ends) {
            Activity last = compare((Class<?>) end[0], indexOf(data, (String) end[1]), (int) end[2], (int) end[3]);
            assertEquals(((Class<?>) end[4]).getName(), next(last).getComponent().getClassName());
            assertTrue(last.isFinishing());
        }
    }
}
