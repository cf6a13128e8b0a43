/*
 * Click handler for one option button: on the first tap while the owning fragment is answerable,
 * it marks the button selected, reports the option to the fragment's listener, then locks the
 * fragment against further answers.
 */
package com.dorvovex.pro.ui;

import android.view.View;
import android.widget.Button;

import com.dorvovex.pro.components.AnswerOption;

class OptionClickListener implements View.OnClickListener {

	final QuestionFragment owner;
	final Button btn;
	final AnswerOption option;

	OptionClickListener(QuestionFragment owner, Button btn, AnswerOption option) {
		this.owner = owner;
		this.btn = btn;
		this.option = option;
	}

	@Override
	public void onClick(View v) {
		if (owner.answerable) {
			btn.setSelected(true);
			owner.listener.onAnswer(owner.card, option);
			owner.answerable = false;
		}
	}
}
