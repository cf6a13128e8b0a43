/*
 * Runs an interactive game as a JUnit test so Robolectric supplies Android: main hands the class
 * to JUnitCore, and play builds a Host, maps each stdin line to a Host action and prints the
 * screen after it; end of input backs out of the app.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Plays the app from the terminal, with Robolectric as its Android host. Reads one command a
 * line and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayConsole {
    static final String HELP = "commands: a b c d | 5050 poll phone flip paplu | overlay | wait N | pause | resume | back";

    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner set up the environment that a
        // plain main lacks.
        Result result = new JUnitCore().run(PlayConsole.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 on success and 1 on any failure, so scripts can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Host host = new Host();
        System.out.println(HELP + "\n\n" + host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // An empty line splits into one empty word, which reaches default and prints the help.
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "a": case "b": case "c": case "d":
                    if (host.card() != null) {
                        // The letter becomes an option index: c gives 'c' - 'a' = 2.
                        host.answer(words[0].charAt(0) - 'a');
                    }
                    break;
                case "5050": host.tap(R.id.fiftyFifty); break;
                case "poll": host.tap(R.id.audiencePoll); break;
                case "phone": host.tap(R.id.phoneAFriend); break;
                case "flip": host.tap(R.id.flip); break;
                case "paplu": host.tap(R.id.paplu); break;
                case "overlay": host.tap(R.id.overlayContainer); break;
                // wait alone waits one second; wait 2.5 waits two and a half.
                case "wait": host.waitSeconds(words.length > 1 ? Double.parseDouble(words[1]) : 1); break;
                case "pause": host.controller.pause(); break;
                case "resume": host.controller.resume(); break;
                case "back": back(host); break;
                // continue skips the screen print for unknown commands.
                default: System.out.println(HELP); continue;
            }
            System.out.println("\n> " + line.trim() + "\n" + host.screen());
        }
        // End of input leaves the app the same way the back command does.
        back(host);
    }

    /** Back on the app's only activity: the system answers by finishing it, and the app ends. */
    static void back(Host host) {
        host.activity.onBackPressed();
        host.activity.finish();
    }
}
