/*
 * Exercises the quiz game end to end under Robolectric through a Host helper: starting, answering
 * right and wrong, winning, each lifeline, and pausing. Each test gets a fresh Host, usually waits
 * for the first question card, then taps views or answers options. It reads the money label,
 * timer, background colour, overlay texts and playing sounds to check the result. waitSeconds lets
 * timed behaviour run, such as the clock, flashes, overlays and the move to the next card.
 */
package com.dorvovex.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.dorvovex.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The game as a player plays it, through MenuActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Rebuilt before every test by start(), so no game state carries over from one test to the
     * next.
     */
    Host host;

    @Before
    public void start() {
        host = new Host();
    }

    String money() {
        return host.text(R.id.moneyTrackerView);
    }

    String question() {
        return host.text(R.id.question_textview);
    }

    boolean shown(int id) {
        return host.view(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Passing null accepts any card, so this only proves that some question appeared; the test
     * fails if none does.
     */
    void firstQuestion() {
        assertTrue(host.waitForCardOtherThan(null));
    }

    @Test
    public void startShowsMoneyTickingTimerThenFirstQuestionAndLifelines() {
        assertEquals("Rs. 0", money());
        assertNull(host.card());
        host.waitSeconds(2);
        assertEquals("00:00:02", host.text(R.id.timerView));
        firstQuestion();
        assertFalse(question().isEmpty());
        // The screen is expected to show different text from the raw question the card holds, and
        // the loop below checks the same for each of the four options.
        assertNotEquals(host.card().card.getQuestion(), question());
        assertEquals(4, host.options().size());
        for (int i = 0; i < 4; i++) {
            String option = host.options().get(i).getText().toString();
            assertFalse(option.isEmpty());
            assertNotEquals(host.card().card.getOptions().get(i).getText(), option);
        }
        assertTrue(shown(R.id.lifelineContainer));
    }

    @Test
    public void rightAnswerTurnsGreenPaysMarksAndMovesOn() {
        firstQuestion();
        QuestionFragment first = host.card();
        String asked = question();
        int right = host.rightOption();
        host.answer(right);
        // A second tap on a wrong option after answering must be ignored: the background stays
        // green and the money stays at the first prize.
        host.answer((right + 1) % 4);
        assertEquals("green", host.background());
        assertEquals("Rs. 5,000", money());
        assertTrue(host.marked(host.options().get(right)));
        assertTrue(host.waitForCardOtherThan(first));
        assertNotEquals(asked, question());
        assertEquals("Rs. 5,000", money());
    }

    @Test
    public void wrongAnswerFlashesFallsBackStopsTheClockAndRestarts() {
        firstQuestion();
        // Four right answers build up the sum that the test expects to be kept on the money label
        // after the wrong fifth answer.
        for (int i = 0; i < 4; i++) {
            host.answerRight();
        }
        int right = host.rightOption();
        host.answer((right + 1) % 4);
        assertEquals("Rs. 20,000", money());
        assertTrue(host.marked(host.options().get(right)));
        String stoppedAt = host.text(R.id.timerView);
        StringBuilder flashes = new StringBuilder(host.background());
        // Samples the background nine times, at the moment of the wrong answer and every half
        // second for four seconds, to check the flash pattern.
        for (int i = 0; i < 8; i++) {
            host.waitSeconds(0.5);
            flashes.append(' ').append(host.background());
        }
        assertEquals("red black red black red red red red black", flashes.toString());
        // The timer must not move during the flashes, and one second later the game resets to zero
        // money and a zeroed clock.
        assertEquals(stoppedAt, host.text(R.id.timerView));
        assertEquals("Rs. 20,000", money());
        host.waitSeconds(1);
        assertEquals("Rs. 0", money());
        assertEquals("00:00:00", host.text(R.id.timerView));
    }

    @Test
    public void fifteenRightAnswersWinAndNoNewGameStarts() {
        firstQuestion();
        // Fourteen answers here plus the explicit one below make fifteen, the winning count.
        for (int i = 0; i < 14; i++) {
            host.answerRight();
        }
        host.answer(host.rightOption());
        assertEquals("Rs. 7,00,00,000", money());
        assertTrue(host.playing("rightlast"));
        // Twenty seconds with the amount and green background unchanged show that no new game was
        // started after the win.
        host.waitSeconds(20);
        assertEquals("Rs. 7,00,00,000", money());
        assertEquals("green", host.background());
    }

    @Test
    public void fiftyFiftyHidesTwoWrongOptions() {
        firstQuestion();
        host.tap(R.id.fiftyFifty);
        // A short wait so the two wrong options have time to be hidden before they are counted.
        host.waitSeconds(0.2);
        int visible = 0;
        for (Button option : host.options()) {
            visible += option.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(2, visible);
        assertTrue(host.options().get(host.rightOption()).isShown());
    }

    @Test
    public void audiencePollSettlesAtOneHundredPercentAndCloses() {
        firstQuestion();
        host.tap(R.id.audiencePoll);
        assertTrue(shown(R.id.overlayContainer));
        // After 10.5 seconds the four poll percentages must have settled to a total of 100.
        host.waitSeconds(10.5);
        int sum = 0;
        for (String percentage : host.overlay()) {
            sum += Integer.parseInt(percentage.replace("%", ""));
        }
        assertEquals(4, host.overlay().size());
        assertEquals(100, sum);
        host.tap(R.id.overlayContainer);
        assertFalse(shown(R.id.overlayContainer));
    }

    @Test
    public void phoneAFriendNamesTheAnswerAfterTheCallAndCloses() {
        firstQuestion();
        String answer = host.options().get(host.rightOption()).getText().toString();
        host.tap(R.id.phoneAFriend);
        // The overlay stays empty during the call and holds the answer sentence only after 3.5
        // seconds.
        assertTrue(host.overlay().isEmpty());
        host.waitSeconds(3.5);
        assertEquals(Arrays.asList("I think the answer is '" + answer + "'."), host.overlay());
        host.tap(R.id.overlayContainer);
        assertFalse(shown(R.id.overlayContainer));
    }

    @Test
    public void flipJudgesTheOldCardThenShowsANewQuestion() {
        firstQuestion();
        QuestionFragment old = host.card();
        String asked = question();
        host.tap(R.id.flip);
        // Lifelines stay hidden while flipping; the old card is still answered, and that right
        // answer pays nothing, so the money stays at zero.
        assertFalse(shown(R.id.lifelineContainer));
        host.waitSeconds(3);
        host.answer(host.rightOption());
        assertTrue(host.playing("correctanswershort"));
        assertTrue(host.waitForCardOtherThan(old));
        assertNotEquals(asked, question());
        assertTrue(shown(R.id.lifelineContainer));
        assertEquals("Rs. 0", money());
    }

    @Test
    public void powerPapluWaitsForAUsedLifelineThenRevivesTheNextTapped() {
        firstQuestion();
        // With no lifeline used yet, tapping Power Paplu leaves it unselected and does nothing.
        host.tap(R.id.paplu);
        assertFalse(host.view(R.id.paplu).isSelected());
        host.tap(R.id.fiftyFifty);
        host.waitSeconds(3);
        host.tap(R.id.paplu);
        assertTrue(host.playing("powerpaplu"));
        host.tap(R.id.fiftyFifty);
        assertTrue(host.playing("fiftyfifty"));
    }

    @Test
    public void usedOrHiddenLifelinesDoNothing() {
        // Before any question is shown, tapping a lifeline must not open the overlay.
        host.tap(R.id.audiencePoll);
        assertFalse(shown(R.id.overlayContainer));
        firstQuestion();
        host.tap(R.id.fiftyFifty);
        host.waitSeconds(3);
        // A lifeline that is already used must not play its sound again.
        host.tap(R.id.fiftyFifty);
        assertFalse(host.playing("fiftyfifty"));
    }

    @Test
    public void pauseSilencesSoundsAndResumeBringsThemBack() {
        firstQuestion();
        assertTrue(host.playing("bgloop2"));
        // sounds() lists each sound with its volume: pausing sets the loop to zero, and resuming
        // brings it back to 0.50 within 1.5 seconds.
        host.controller.pause();
        assertEquals(Arrays.asList("bgloop2 0.00"), host.sounds());
        host.controller.resume();
        host.waitSeconds(1.5);
        assertEquals(Arrays.asList("bgloop2 0.50"), host.sounds());
    }
}
