/*
 * Builds a sentence that names one option of a card and reveals it only after a delay, through
 * RevealRunnable.
 */
package com.dorvovex.pro.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvovex.phasebeam.PhaseBeamRS;
import com.dorvovex.pro.R;
import com.dorvovex.pro.components.AnswerOption;
import com.dorvovex.pro.components.QuestionAnswerCard;
import com.dorvovex.pro.crypto.AesDecryptor;

// Shows the phone-a-friend suggestion
public class PhoneFriendView extends LinearLayout {

    public PhoneFriendView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        ViewGroup rootLayout = (ViewGroup) inflate(context, R.layout.view_phone_friend, this);
        textView = (TextView) rootLayout.findViewById(R.id.pafTextView);
        // The text stays GONE until RevealRunnable makes it visible, so it takes no space in the
        // meantime.
        textView.setVisibility(View.GONE);
    }

    public void showSuggestion(Integer answerIndex, QuestionAnswerCard question, long delay) {
        // answerIndex is a 0-based position in the card's four options; a value outside 0 to 3
        // throws from List.get.
        AnswerOption option = question.getOptions().get(answerIndex);
        // The option's stored text goes through AesDecryptor, with PhaseBeamRS.getText() as the
        // first argument, before it is shown.
        String decryptedSuggest = AesDecryptor.decrypt(PhaseBeamRS.getText(), option.getText());
        textView.setText("I think the answer is '" + decryptedSuggest + "'.");
        postDelayed(new RevealRunnable(this), delay);
    }

    TextView textView;
}
