/*
 * Maps a row of the all_questions table, through ORMLite annotations, to a question with four
 * option texts, a difficulty and a stored answer number. It exposes the options as AnswerOption
 * objects indexed 0 to 3. Only the id and the question text travel through a Parcel.
 */
package com.dorvovex.pro.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Arrays;
import java.util.List;

@DatabaseTable(tableName = "all_questions")
public class QuestionAnswerCard implements Parcelable {
    /**
     * Android uses this creator to rebuild cards from a Parcel.
     */
    public static final Creator CREATOR = new QuestionCardCreator();
    @DatabaseField(columnName = "difficulty")
    private int difficulty;
    @DatabaseField(columnName = "option0")
    private String option0;
    @DatabaseField(columnName = "option1")
    private String option1;
    @DatabaseField(columnName = "option2")
    private String option2;
    @DatabaseField(columnName = "option3")
    private String option3;
    @DatabaseField(columnName = "id", id = true)
    private Integer id;
    @DatabaseField(columnName = "answer")
    private Integer answerIndex;
    @DatabaseField(columnName = "question")
    private String question;

    private List<AnswerOption> options;

    public void setOption0(String option0) {
        this.option0 = option0;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public List<AnswerOption> getOptions() {
        // The list is built on the first call and cached, so option setters called later don't
        // change it; Arrays.asList also makes it fixed-size.
        if (options == null) {
            options = Arrays.asList(
                    new AnswerOption(this, option0, 0),
                    new AnswerOption(this, option1, 1),
                    new AnswerOption(this, option2, 2),
                    new AnswerOption(this, option3, 3)
            );
        }
        return options;
    }

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        // Every backslash is removed, so a stored It\'s reads It's.
        return question.replace("\\","");
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    // The stored answer is 1-based; options are indexed from 0.
    public Integer getAnswerIndex() {
        // Example: a stored 3 gives 2, the third option.
        return answerIndex - 1;
    }

    public QuestionAnswerCard() {
    }

    /**
     * Reads in the same order writeToParcel writes; every other field keeps its default in the
     * rebuilt card.
     */
    public QuestionAnswerCard(Parcel in) {
        this.id = in.readInt();
        this.question = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is unboxed here, so it must be set before the card is parcelled.
        dest.writeInt(this.id);
        dest.writeString(this.question);
    }
}
