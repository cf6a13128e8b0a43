/*
 * Robolectric tests of SoundManager's players: ducking and unducking volumes across two players,
 * and releasing a player when its sound finishes or when everything is stopped. Each test first
 * registers media lengths so the shadow media player can play the raw resources, then moves time
 * with the main looper.
 */
package com.dorvovex.pro.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

    /**
     * Registers a length for the effect's android.resource URI, built from the package name and
     * its raw resource id, so the shadow media player knows how long that source plays.
     */
    void length(SoundEffect effect, int millis) {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.dorvovex.pro/" + effect.rawResId),
                new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    @Test
    public void duckSilencesEveryPlayerAndUnduckBringsThemBack() {
        length(SoundEffect.BACKGROUND, 60000);
        length(SoundEffect.QUESTION1, 60000);
        SoundManager sounds = new SoundManager(RuntimeEnvironment.getApplication());
        MediaPlayer background = sounds.play(SoundEffect.BACKGROUND);
        MediaPlayer question = sounds.play(SoundEffect.QUESTION1);
        sounds.duck();
        assertEquals(0f, shadowOf(background).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(question).getLeftVolume(), 0f);
        sounds.unduck();
        // Volumes are checked only after two seconds of looper time, giving unduck that long to
        // bring the background to 0.5 and the question sound to 1.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0.5f, shadowOf(background).getLeftVolume(), 0.001f);
        assertEquals(1f, shadowOf(question).getLeftVolume(), 0.001f);
    }

    @Test
    public void finishedAndStoppedSoundsAreReleased() {
        length(SoundEffect.BACKGROUND, 60000);
        // One second, so the question sound ends inside the two-second idle below while the
        // minute-long background keeps playing.
        length(SoundEffect.QUESTION1, 1000);
        SoundManager sounds = new SoundManager(RuntimeEnvironment.getApplication());
        MediaPlayer background = sounds.play(SoundEffect.BACKGROUND);
        MediaPlayer question = sounds.play(SoundEffect.QUESTION1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(question).getState());
        sounds.stopAll();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(background).getState());
    }
}
