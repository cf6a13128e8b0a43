/*
 * Turns GameSession events into screen changes: the money text on the fragment and stage switches
 * through StageContext. When a round ends it stops the sound and the timer. A lost round schedules
 * a fresh session five seconds later; a won round doesn't.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.components.AnswerOption;
import com.dorvovex.pro.components.AudiencePollLifeline;
import com.dorvovex.pro.components.FiftyFiftyLifeline;
import com.dorvovex.pro.components.FlipLifeline;
import com.dorvovex.pro.components.GameListener;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.components.Lifeline;
import com.dorvovex.pro.components.PaPluLifeline;
import com.dorvovex.pro.components.PhoneFriendLifeline;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.ui.stages.AudiencePollStage;
import com.dorvovex.pro.ui.stages.FiftyFiftyStage;
import com.dorvovex.pro.ui.stages.FinalAnswerStage;
import com.dorvovex.pro.ui.stages.FlipStage;
import com.dorvovex.pro.ui.stages.LifelineFinishStage;
import com.dorvovex.pro.ui.stages.LightCueStage;
import com.dorvovex.pro.ui.stages.PhoneAFriendStage;
import com.dorvovex.pro.ui.stages.PowerPlugStage;
import com.dorvovex.pro.ui.stages.StageContext;

class PlayListener implements GameListener {
    final PlayFragment fragment;
    final StageContext stageContext;

    PlayListener(PlayFragment fragment, StageContext stageContext) {
        this.fragment = fragment;
        this.stageContext = stageContext;
    }

    @Override
    public void onMoneyChanged(GameSession session) {
        // Example: at the "20,000" rung the view reads "Rs. 20,000".
        fragment.moneyView.setText("Rs. " + session.getLadder().getCurrent().label);
    }

    @Override
    public void onRefresh(GameSession session) {

    }

    @Override
    public void onStart(GameSession session) {
        // The light cue stage is switched in before the session resets its ladder and draws a
        // question.
        stageContext.switchTo(new LightCueStage());

    }

    @Override
    public void onRoundEnd(GameSession session) {


        // submitAnswer fires this before onAnswered, so the timer is already stopped when the
        // answer stage is switched in.
        fragment.soundPlayer.stopAll();
        fragment.handler.removeCallbacks(fragment.timerTask);
        if (!session.won) {
            // After 5000 ms RestartRunnable calls createSession to begin a new game.
            fragment.handler.postDelayed(new RestartRunnable(this), 5000);
        }
    }


    @Override
    public void onAnswered(GameSession session, QuestionAnswerCard card, AnswerOption option, boolean correct) {
        if (correct) {
            stageContext.switchTo(new FinalAnswerStage());
        } else {
            stageContext.switchTo(new LifelineFinishStage());
        }
    }

    @Override
    public void onLifelineUsed(GameSession session, Lifeline lifeline, Object result) {
        // Each lifeline type gets its own stage, built from that lifeline's result; any other type
        // leaves the stage unchanged.
        if (lifeline instanceof FiftyFiftyLifeline) {
            stageContext.switchTo(new FiftyFiftyStage(result));

        } else if (lifeline instanceof AudiencePollLifeline) {
            stageContext.switchTo(new AudiencePollStage(result));
        } else if (lifeline instanceof PhoneFriendLifeline) {
            stageContext.switchTo(new PhoneAFriendStage(result));
        } else if (lifeline instanceof FlipLifeline) {
            stageContext.switchTo(new FlipStage(result));
        } else if (lifeline instanceof PaPluLifeline) {
            stageContext.switchTo(new PowerPlugStage(result));
        }
    }
}
