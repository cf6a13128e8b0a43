/*
 * Drives the real app for the console: the constructor prepares media lengths and a paused
 * choreographer before launching the menu activity; tap, answer and the wait methods push input
 * and looper time; screen builds a text snapshot from the timer, money, background, card,
 * lifelines, overlay and sounds. options and rightOption dereference card() unchecked, so they
 * need a card on screen.
 */
package com.dorvovex.pro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorvovex.pro.R;
import com.dorvovex.pro.audio.SoundEffect;
import com.dorvovex.pro.audio.SoundManager;
import com.dorvovex.pro.util.ViewUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The host's part under Robolectric: tells the media player each sound's length, launches
 * MenuActivity through the manifest's Application, lets time pass and reads the screen.
 */
class Host {
    /**
     * Kept so a caller can pause, resume and otherwise move the activity through its lifecycle.
     */
    final ActivityController<MenuActivity> controller;
    final MenuActivity activity;

    Host() {
        // A loop never completes in the app, so its length does not show; a minute keeps
        // Robolectric from replaying it every millisecond.
        for (SoundEffect effect : SoundEffect.values()) {
            // Non-looping effects get their own durationMs, so the shadow player finishes them on
            // time.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.dorvovex.pro/" + effect.rawResId),
                    new ShadowMediaPlayer.MediaInfo(effect.looping ? 60000 : (int) effect.durationMs, 0));
        }
        // Frames then wait for the clock, so an animation cannot move time on by itself.
        ShadowChoreographer.setPaused(true);
        // setup takes the activity from creation to a resumed, visible state.
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        activity = controller.get();
        // Runs tasks the launch posted to the main looper, so the first screen is complete.
        ShadowLooper.idleMainLooper();
    }

    /** Lets time pass a frame at a time, so animations get their frames as on a device. */
    void waitSeconds(double seconds) {
        // With a 16 ms frame delay, waitSeconds(0.05) idles 16, 16, 16 and then 2 ms; a fractional
        // millisecond is dropped by the long cast.
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        for (long left = (long) (seconds * 1000); left > 0; left -= frame) {
            ShadowLooper.idleMainLooper(Math.min(left, frame), TimeUnit.MILLISECONDS);
        }
    }

    PlayFragment play() {
        // Looked up by tag through the framework fragment manager; null if no fragment has that
        // tag.
        return (PlayFragment) activity.getFragmentManager().findFragmentByTag("playfragment");
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    void tap(int id) {
        view(id).performClick();
        // Idling runs what the click posted before the next read.
        ShadowLooper.idleMainLooper();
    }

    /** The card on screen, or null while none shows. */
    QuestionFragment card() {
        QuestionFragment card = play().getQuestionFragment();
        // A fragment whose view is detached or hidden counts as no card, so the time between cards
        // reads as none.
        return card != null && card.getView() != null && card.getView().isShown() ? card : null;
    }

    List<Button> options() {
        List<Button> buttons = new ArrayList<Button>();
        // Options are found by their option tag in layout order, so index 0 is a) and 3 is d).
        for (View v : ViewUtils.findAllByTag((ViewGroup) card().getView(), "option")) {
            buttons.add((Button) v);
        }
        return buttons;
    }

    void answer(int option) {
        options().get(option).performClick();
        ShadowLooper.idleMainLooper();
    }

    int rightOption() {
        return card().card.getAnswerIndex();
    }

    /** Waits, a second at a time, until a card other than the one given shows; false after a minute. */
    boolean waitForCardOtherThan(QuestionFragment old) {
        // The card is checked before each wait, so an already-changed card returns at once.
        for (int i = 0; i < 60; i++) {
            QuestionFragment card = card();
            if (card != null && card != old) {
                return true;
            }
            waitSeconds(1);
        }
        return false;
    }

    void answerRight() {
        // The old card is taken before answering, so the wait can tell the next card from it.
        QuestionFragment old = card();
        answer(rightOption());
        if (!waitForCardOtherThan(old)) {
            throw new AssertionError("no next question");
        }
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    String background() {
        int color = ((ColorDrawable) view(R.id.backgroundView).getBackground()).getColor();
        // Names green, red and black and shows any other colour as hex: opaque blue, 0xff0000ff,
        // reads ff0000ff.
        return color == Color.GREEN ? "green" : color == Color.RED ? "red"
                : color == Color.BLACK ? "black" : Integer.toHexString(color);
    }

    boolean marked(Button option) {
        // An option counts as marked when its background was inflated from optionsbg_correct.
        return option.getBackground() != null
                && shadowOf(option.getBackground()).getCreatedFromResId() == R.drawable.optionsbg_correct;
    }

    /** Playing sounds, by resource name, with their volume. */
    List<String> sounds() {
        List<String> sounds = new ArrayList<String>();
        try {
            // players is private in SoundManager, so reflection reads it; its keys are the media
            // players.
            Field players = SoundManager.class.getDeclaredField("players");
            players.setAccessible(true);
            for (Object player : ((Map) players.get(play().soundPlayer)).keySet()) {
                ShadowMediaPlayer shadow = shadowOf((MediaPlayer) player);
                if (((MediaPlayer) player).isPlaying()) {
                    // Each entry is the resource entry name and the left volume to two places,
                    // such as a name followed by 0.50.
                    sounds.add(activity.getResources().getResourceEntryName(shadow.getSourceResId())
                            + String.format(" %.2f", shadow.getLeftVolume()));
                }
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or absent field fails the read loudly instead of returning no sounds.
            throw new IllegalStateException(e);
        }
        return sounds;
    }

    boolean playing(String sound) {
        for (String s : sounds()) {
            // The trailing space stops one name matching a longer name it prefixes.
            if (s.startsWith(sound + " ")) {
                return true;
            }
        }
        return false;
    }

    /** Every text in the overlay while it shows. */
    List<String> overlay() {
        List<String> texts = new ArrayList<String>();
        View overlay = view(R.id.overlayContainer);
        // A gone or invisible overlay yields an empty list.
        if (overlay.getVisibility() == View.VISIBLE) {
            collectTexts(overlay, texts);
        }
        return texts;
    }

    private void collectTexts(View view, List<String> texts) {
        // Buttons are TextViews too, so their labels are collected; children that are not shown
        // are skipped.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    String screen() {
        StringBuilder s = new StringBuilder();
        s.append("time ").append(text(R.id.timerView)).append(" | money ").append(text(R.id.moneyTrackerView))
                .append(" | background ").append(background()).append('\n');
        if (card() != null) {
            s.append("Q: ").append(((TextView) card().getView().findViewById(R.id.question_textview)).getText()).append('\n');
            // The letter advances for hidden options too, so after fifty-fifty the letters still
            // match the a to d commands.
            char letter = 'a';
            for (Button option : options()) {
                if (option.getVisibility() == View.VISIBLE) {
                    s.append("  ").append(letter).append(") ").append(option.getText())
                            .append(marked(option) ? "   <- correct" : "").append('\n');
                }
                letter++;
            }
        }
        s.append("lifelines: ").append(view(R.id.lifelineContainer).getVisibility() == View.VISIBLE ? "shown" : "hidden");
        String[] names = {"5050", "poll", "phone", "flip", "paplu"};
        // ids pairs by position with names; a selected button is reported as crossed.
        int[] ids = {R.id.fiftyFifty, R.id.audiencePoll, R.id.phoneAFriend, R.id.flip, R.id.paplu};
        for (int i = 0; i < ids.length; i++) {
            if (view(ids[i]).isSelected()) {
                s.append(", ").append(names[i]).append(" crossed");
            }
        }
        s.append('\n');
        // The overlay line appears only when it has text.
        List<String> overlay = overlay();
        if (!overlay.isEmpty()) {
            s.append("overlay: ").append(String.join(" ", overlay)).append('\n');
        }
        return s.append("sounds: ").append(String.join(", ", sounds())).toString();
    }
}
