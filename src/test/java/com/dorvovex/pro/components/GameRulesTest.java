/*
 * Tests the game rules through GameSession with cards from the shipped question database: the
 * money ladder, answering, the round clock, winning, lifeline use and revival, and what each
 * lifeline's result says. A listener turns session callbacks into strings in events, so a test can
 * compare their exact order. The @Before method builds a fresh session with all five lifelines and
 * starts it.
 */
package com.dorvovex.pro.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvovex.pro.database.QuestionRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    final List<String> events = new ArrayList<String>();
    List<QuestionAnswerCard> cards;
    GameSession session;

    @Before
    public void start() throws Exception {
        // The real repository runs under Robolectric's application and is closed once the random
        // cards are read.
        QuestionRepository repository = new QuestionRepository(RuntimeEnvironment.getApplication());
        cards = repository.selectRandomQuestions();
        repository.close();
        session = new GameSession(GameMode.NORMAL, new QuestionSource(cards));
        session.setListener(new GameListener() {
            public void onMoneyChanged(GameSession session) {
                events.add("money " + session.getLadder().getCurrent().label);
            }

            public void onAnswered(GameSession session, QuestionAnswerCard card, AnswerOption option, boolean correct) {
                events.add("answered " + correct);
            }

            public void onLifelineUsed(GameSession session, Lifeline lifeline, Object result) {
                events.add(lifeline.key + " " + result);
            }

            public void onRefresh(GameSession session) {
            }

            public void onStart(GameSession session) {
            }

            public void onRoundEnd(GameSession session) {
                events.add("end");
            }
        });
        // Every lifeline is added before start, so each test finds all five keys.
        for (Lifeline lifeline : Arrays.asList(new FiftyFiftyLifeline(), new AudiencePollLifeline(),
                new PhoneFriendLifeline(), new FlipLifeline(), new PaPluLifeline())) {
            session.addLifeline(lifeline);
        }
        session.start();
        // Clearing after start leaves only the events the test itself triggers.
        events.clear();
    }

    /**
     * Picks an option relative to the answer: shift 0 is the right one, 1 to 3 are wrong ones;
     * with answer 3 and shift 1, (3 + 1) % 4 gives option 0.
     */
    AnswerOption option(int shift) {
        QuestionAnswerCard card = session.getSource().getCurrentQuestion();
        return card.getOptions().get((card.getAnswerIndex() + shift) % 4);
    }

    @Test
    public void ladderClimbsFallsBackToTheLastSafeLevelAndFinishesAtFifteen() {
        // Six advances reach 1,60,000; reverting lands on level 3, and the loop from 3 to 13 adds
        // eleven advances, one short of finishing.
        MoneyLadder ladder = new MoneyLadder(null, null);
        for (int i = 0; i < 6; i++) {
            ladder.advance();
        }
        assertEquals("1,60,000", ladder.getCurrent().label);
        ladder.revertToSafe();
        assertEquals(Integer.valueOf(3), ladder.getCurrent().level);
        for (int i = 3; i < 14; i++) {
            ladder.advance();
        }
        assertFalse(ladder.finished);
        ladder.advance();
        assertTrue(ladder.finished);
        assertEquals("7,00,00,000", ladder.getCurrent().label);
    }

    @Test
    public void rightAnswerMovesToTheNextCardAndWrongAnswerEndsTheRound() {
        QuestionAnswerCard first = session.getSource().getCurrentQuestion();
        assertTrue(session.submitAnswer(option(0)));
        assertNotSame(first, session.getSource().getCurrentQuestion());
        // A right answer reports the money change before the answer.
        assertEquals(Arrays.asList("money 5,000", "answered true"), events);
        // Three seconds pass before the wrong answer and five after; elapsed staying at 3 shows
        // the wrong answer stopped the round clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertFalse(session.submitAnswer(option(1)));
        // On a wrong answer the money drops to 0 and the round ends before onAnswered reports it.
        assertEquals(Arrays.asList("money 5,000", "answered true", "money 0", "end", "answered false"), events);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(3, session.getRound().getElapsedSeconds());
    }

    @Test
    public void winAfterTwoFlipsKeepsTheLastCardInPlayAndTheNextGameStartsOver() {
        // Two refreshes run before the fifteen right answers, which must each still be accepted
        // and end in a win.
        session.refresh();
        session.refresh();
        for (int i = 0; i < 15; i++) {
            assertTrue(session.submitAnswer(option(0)));
        }
        assertTrue(session.won);
        assertEquals("7,00,00,000", session.getLadder().getCurrent().label);
        // A new start must clear won, so one right answer leaves it false.
        session.start();
        assertTrue(session.submitAnswer(option(0)));
        assertFalse(session.won);
    }

    @Test
    public void lifelineRunsOnceAndItsResultReachesTheListener() {
        assertFalse(session.canUse("unknown"));
        Integer answer = session.getSource().getCurrentQuestion().getAnswerIndex();
        assertEquals(answer, session.useLifeline(PhoneFriendLifeline.KEY));
        // A used lifeline gives null and fires no second event.
        assertNull(session.useLifeline(PhoneFriendLifeline.KEY));
        assertEquals(Arrays.asList("phoneafriend " + answer), events);
    }

    @Test
    public void powerPapluNeedsAnotherUsedLifelineThenRevivesIt() {
        // Paplu needs another used lifeline; after it is used, the spent flip reads usable again
        // and, once revived, returns the answer again.
        assertFalse(session.canUse(PaPluLifeline.KEY));
        session.useLifeline(FlipLifeline.KEY);
        assertTrue(session.canUse(PaPluLifeline.KEY));
        session.useLifeline(PaPluLifeline.KEY);
        assertTrue(session.canUse(FlipLifeline.KEY));
        session.reviveLifeline(FlipLifeline.KEY);
        assertEquals(session.getSource().getCurrentQuestion().getAnswerIndex(), session.useLifeline(FlipLifeline.KEY));
    }

    @Test
    public void lifelineResultsPointAtTheAnswer() {
        for (QuestionAnswerCard card : cards) {
            Integer answer = card.getAnswerIndex();
            // Two distinct hidden indices, neither of them the answer.
            List<Integer> hidden = (List<Integer>) new FiftyFiftyLifeline().use(card);
            assertEquals(2, new HashSet<Integer>(hidden).size());
            assertFalse(hidden.contains(answer));
            List<Integer> poll = (List<Integer>) new AudiencePollLifeline().use(card);
            assertEquals(4, poll.size());
            assertEquals(100, poll.get(0) + poll.get(1) + poll.get(2) + poll.get(3));
            List<Integer> others = new ArrayList<Integer>(poll);
            // The int cast makes remove drop the answer's position, not the first value equal to
            // it.
            others.remove((int) answer);
            // Strictly larger than every other share, since 51 to 70 against at most 49 guarantees
            // it.
            assertTrue(poll.get(answer) > Collections.max(others));
            assertEquals(answer, new PhoneFriendLifeline().use(card));
            assertEquals(answer, new FlipLifeline().use(card));
        }
    }
}
