package com.dorvovex.pro.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Gives four percentages, one per option in order, summing to 100. The answer gets 51 to 70, so
 * the 30 to 49 left for the others keeps it the largest.
 */
public class AudiencePollLifeline extends Lifeline {
    public static final String KEY = "audiencepoll";
    private final Random random = new Random();

    public AudiencePollLifeline() {
        super(KEY);
    }

    @Override
    public Object use(QuestionAnswerCard card) {
        int answer = 51 + random.nextInt(20);
        int left = 100 - answer;
        List<Integer> poll = new ArrayList<Integer>();
        for (int i = 0, others = 0; i < 4; i++) {
            if (i == card.getAnswerIndex()) {
                poll.add(answer);
            } else if (++others < 3) {
                int share = random.nextInt(left + 1);
                poll.add(share);
                left -= share;
            } else {
                poll.add(left);
            }
        }
        return poll;
    }
}
