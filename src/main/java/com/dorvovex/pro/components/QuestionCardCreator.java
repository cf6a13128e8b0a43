/*
 * Rebuilds a QuestionAnswerCard from a parcel through the card's Parcel constructor, and makes the
 * typed arrays that Android's unparcelling asks for.
 */
package com.dorvovex.pro.components;

import android.os.Parcel;
import android.os.Parcelable;

class QuestionCardCreator implements Parcelable.Creator<QuestionAnswerCard> {

    @Override
    public QuestionAnswerCard createFromParcel(Parcel in) {
        return new QuestionAnswerCard(in);
    }

    @Override
    public QuestionAnswerCard[] newArray(int size) {
        return new QuestionAnswerCard[size];
    }
}
