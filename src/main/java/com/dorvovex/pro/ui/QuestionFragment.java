/*
 * Shows one question card and lets stages act on its options. The question and option texts are
 * decrypted with AesDecryptor when the view is built, and each tagged option button gets an
 * OptionClickListener. The buttons are kept in order so that stages can later highlight the right
 * one, hide some or blink them in. The card arrives only through the fragment arguments, so
 * newInstance must be used for the view to be filled. The listener and answerable flag are package
 * fields that OptionClickListener reads and clears.
 */
package com.dorvovex.pro.ui;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorvovex.phasebeam.PhaseBeamRS;
import com.dorvovex.pro.R;
import com.dorvovex.pro.components.AnswerOption;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.crypto.AesDecryptor;
import com.dorvovex.pro.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends Fragment {

	/**
	 * Option buttons in the order ViewUtils.findAllByTag returned them; index i holds the button
	 * for options.get(i), which showCorrectAnswer and hideOption rely on.
	 */
	private List<Button> buttons;

	AnswerListener listener;
	QuestionAnswerCard card;
	/**
	 * Starts true; OptionClickListener sets it false after the first tap, so later taps on this
	 * instance do nothing.
	 */
	Boolean answerable;

	public void setListener(AnswerListener listener) {
		this.listener = listener;
	}

	public static QuestionFragment newInstance(QuestionAnswerCard card) {
		QuestionFragment fragment = new QuestionFragment();
		Bundle args = new Bundle();
		args.putParcelable("question", card);
		fragment.setArguments(args);
		return fragment;
	}

	public QuestionFragment() {
		buttons = new ArrayList<Button>();
		answerable = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			card = getArguments().getParcelable("question");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedState) {
		View view = inflater.inflate(R.layout.fragment_question_card,
				container, false);
		// Without a card the layout is returned with its default texts and buttons stays empty.
		if (card != null) {
			TextView questionText = (TextView) view
					.findViewById(R.id.question_textview);
			questionText.setText(AesDecryptor.decrypt(PhaseBeamRS.getText(),
					card.getQuestion()));
			ArrayList<View> optionButtons = ViewUtils.findAllByTag(
					(ViewGroup) view, "option");
			Log.d("question", "Showing question, answer index is "
					+ card.getAnswerIndex());
			List<AnswerOption> options = card.getOptions();
			int i = 0;
			// Views and options are paired by position, so there must be at least as many options
			// as tagged views or options.get throws.
			for (View v : optionButtons) {
				Button btn = (Button) v;
				AnswerOption option = options.get(i);
				final String decrypted = AesDecryptor.decrypt(
						PhaseBeamRS.getText(), option.getText());
				btn.setText(decrypted);
				btn.setOnClickListener(new OptionClickListener(this, btn,
						option));
				buttons.add(btn);
				i++;
			}
			
		}
		return view;
	}
	
	public void showCorrectAnswer() {
		// The answer index picks from buttons by position, e.g. index 2 colours the third tagged
		// button.
		Integer answerId = card.getAnswerIndex();
		Button correctButton = buttons.get(answerId);
		Drawable correctBG = getResources().getDrawable(R.drawable.optionsbg_correct);
		correctButton.setBackgroundDrawable(correctBG);
	}
	
	public void hideOption(Integer idx) {
		Button b = buttons.get(idx);
		b.setVisibility(View.INVISIBLE);
	}
	
	public void fadeInOptions() {
		// Each button blinks alpha 1 to 0 to 1 over 500 ms, staggered by 500 ms: with four buttons
		// they start at 0, 500, 1000 and 1500 ms, the last ending at 2000 ms.
		long delay = 0;
		for (Button b : buttons) {
			ObjectAnimator anim = ObjectAnimator.ofFloat(b, "alpha",
					new float[] { 1f, 0f, 1f });
			anim.setStartDelay(delay);
			anim.setDuration(500);
			anim.start();
			delay += 500;
		}
	}
}
