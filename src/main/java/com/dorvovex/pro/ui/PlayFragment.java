/*
 * Runs the play screen. On first start it creates one GameSession from QuestionRepository
 * questions and wires it to sound, the lifeline panel, a stage context, a PlayListener and a timer
 * display that updates once per second. Session events then flow to PlayListener, which calls
 * createSession again to restart after a lost round. The host activity must implement
 * BackgroundListener, which receives the colors passed to changeBackground.
 */
package com.dorvovex.pro.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvovex.pro.R;
import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.components.AudiencePollLifeline;
import com.dorvovex.pro.components.FiftyFiftyLifeline;
import com.dorvovex.pro.components.FlipLifeline;
import com.dorvovex.pro.components.GameMode;
import com.dorvovex.pro.components.GameSession;
import com.dorvovex.pro.components.PaPluLifeline;
import com.dorvovex.pro.components.PhoneFriendLifeline;
import com.dorvovex.pro.components.QuestionSource;
import com.dorvovex.pro.database.QuestionRepository;
import com.dorvovex.pro.ui.stages.StageContext;

import java.sql.SQLException;
import java.util.List;

public class PlayFragment extends Fragment {

    private BackgroundListener listener;


    Handler handler;
    SoundManager soundPlayer;
    TextView timerView;
    TextView moneyView;
    Runnable timerTask;

    private LifelinePanel lifelinePanel;

    private QuestionFragment questionFragment;


    public QuestionFragment getQuestionFragment() {
        return questionFragment;
    }

    public void setQuestionFragment(QuestionFragment questionFragment) {
        this.questionFragment = questionFragment;
    }

    public static PlayFragment newInstance() {
        PlayFragment fragment = new PlayFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    public PlayFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_play, container, false);
        ViewGroup mainContainer =
                (ViewGroup) rootView.findViewById(R.id.mainContainer);

        // Enabling the CHANGING type needs API 16; the layout must give mainContainer a
        // LayoutTransition for this block to work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            LayoutTransition transitioner = mainContainer.getLayoutTransition();
            transitioner.enableTransitionType(LayoutTransition.CHANGING);
            transitioner.enableTransitionType(LayoutTransition.APPEARING);
        }

        timerView = (TextView) rootView.findViewById(R.id.timerView);
        moneyView = (TextView) rootView.findViewById(R.id.moneyTrackerView);



        // The Handler binds to the thread that creates the view, the main thread, so timer and
        // restart tasks run there.
        handler = new Handler();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A session is created only once per fragment instance, so coming back from the background
        // keeps the running game.
        if (session == null) {
            session = createSession();
        }
    }


    /**
     * Uses getView and handler, so it must run after onCreateView.
     */
    final GameSession createSession() {
        QuestionRepository repository = new QuestionRepository(getActivity());
        List questionCards = null;
        try {
            questionCards = repository.selectRandomQuestions();
            repository.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }


        Log.d("question", questionCards.toString());
        QuestionSource source = new QuestionSource(questionCards);
        GameSession session = new GameSession(GameMode.NORMAL, source);
        // Each call makes a new SoundManager and starts the background track.
        soundPlayer = new SoundManager(getActivity());
        soundPlayer.play(SoundEffect.BACKGROUND);



        // A new panel binds the buttons to this session's lifelines.
        lifelinePanel = new LifelinePanel(session, getView());

        StageContext stageContext = new StageContext(session, soundPlayer, lifelinePanel, getActivity(), this);
        PlayListener listener = new PlayListener(this, stageContext);



        // Cancels the previous timer so only one repost chain updates timerView.
        if (timerTask != null) {
            handler.removeCallbacks(timerTask);
        }
        timerTask = new TimerRunnable(this, session);
        // Runs once now to show the time, then reposts itself every second.
        timerTask.run();

        // The listener is set before the lifelines are added and before start, so the opening
        // onStart, onMoneyChanged and onRefresh events reach PlayListener.
        session.setListener(listener);

        session.addLifeline(new FiftyFiftyLifeline());

        session.addLifeline(new PhoneFriendLifeline());

        session.addLifeline(new AudiencePollLifeline());

        session.addLifeline(new FlipLifeline());
        session.addLifeline(new PaPluLifeline());


        session.start();
        return session;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is rethrown with a message that names the activity.
            listener = (BackgroundListener) activity;
        } catch (
                ClassCastException e
                ) {
            throw new ClassCastException(activity.toString()
                    + " must implement BackgroundListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer reposts itself, so it would otherwise hold this fragment and its views.
        handler.removeCallbacks(timerTask);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // changeBackground relies on this listener, so it may only be called while the fragment is
        // attached.
        listener = null;
    }

    public void changeBackground(int color) {
        listener.animateBackground(color);
    }

    private GameSession session = null;
    private boolean started = false;

    @Override
    public void onPause() {
        super.onPause();
        // soundPlayer is only created in createSession, so it can still be null here.
        if (soundPlayer != null) {
            soundPlayer.duck();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (soundPlayer != null) {
            soundPlayer.unduck();
        }
    }
}
