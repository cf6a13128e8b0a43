/*
 * Tests the shipped question database through QuestionRepository: how selectRandomQuestions orders
 * difficulty and varies between calls, and that stored question texts decrypt only with the key
 * from PhaseBeamRS.
 */
package com.dorvovex.pro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dorvovex.phasebeam.PhaseBeamRS;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.crypto.AesDecryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionRepositoryTest {

    @Test
    public void shippedDatabaseGivesSevenEasyQuestionsThenTenOthersInANewOrderEachTime() throws Exception {
        QuestionRepository repository = new QuestionRepository(RuntimeEnvironment.getApplication());
        // Ids of every question stored with difficulty 1, fetched straight through the DAO's query
        // builder.
        List<Integer> easy = ids(repository.getQuestionDao().queryBuilder().where().eq("difficulty", 1).query());
        List<Integer> first = ids(repository.selectRandomQuestions());
        List<Integer> second = ids(repository.selectRandomQuestions());
        repository.close();
        assertEquals(17, first.size());
        // Positions 0 to 6 must hold easy ids and positions 7 to 16 ids of other difficulties.
        for (int i = 0; i < first.size(); i++) {
            assertEquals(i < 7, easy.contains(first.get(i)));
        }
        // A second call must give a different id list, by order or by choice.
        assertNotEquals(first, second);
    }

    @Test
    public void storedTextsOpenOnlyWithTheKey() throws Exception {
        QuestionRepository repository = new QuestionRepository(RuntimeEnvironment.getApplication());
        QuestionAnswerCard card = (QuestionAnswerCard) repository.selectRandomQuestions().get(0);
        repository.close();
        String question = AesDecryptor.decrypt(PhaseBeamRS.getText(), card.getQuestion());
        // A decrypted question ends in a question mark.
        assertEquals('?', question.charAt(question.length() - 1));
        // A different 16-character key must yield null rather than some other text.
        assertNull(AesDecryptor.decrypt("0123456789abcdef", card.getQuestion()));
    }

    static List<Integer> ids(List cards) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Object card : cards) {
            ids.add(((QuestionAnswerCard) card).getId());
        }
        return ids;
    }
}
