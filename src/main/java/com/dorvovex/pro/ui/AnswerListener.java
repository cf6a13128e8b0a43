/*
 * Callback contract through which a question card reports the option the player tapped.
 */
package com.dorvovex.pro.ui;

import com.dorvovex.pro.components.AnswerOption;
import com.dorvovex.pro.components.QuestionAnswerCard;

public interface AnswerListener {
  void onAnswer(QuestionAnswerCard card, AnswerOption option);
}
