/*
 * Describes a question that Gson fills from JSON, Realm stores and Android parcels between
 * screens, together with the student's answer kept on it. The nested parts (answer file data, both
 * option bodies, the image, the attached file, the correction file and the passage) travel as
 * Parcelables inside the same Parcel. Sub-questions are written with this class's own CREATOR, so
 * a comprehension question carries its whole tree. The Parcel constructor and writeToParcel must
 * keep the same nineteen-field order.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One question of an assessment. questionTypeUniqueName ("assessment.questions.mcq", ...) picks
 * the screen. The student's answer is kept on the question itself: answerText, the selected
 * options of body/questionBody, or the drawing on questionImageFile. A comprehension question
 * holds its passage in questionTextBody and its own questions in subQuestions.
 */
public class Question extends RealmObject implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("hint")
    @Expose
    private String hint;
    @SerializedName("showHint")
    @Expose
    private boolean showHint;
    /**
     * The grade and score below are floats, so a missing JSON value leaves 0.
     */
    @SerializedName("grade")
    @Expose
    private float grade;
    @SerializedName("score")
    @Expose
    private float score;
    @SerializedName("questionTypeUniqueName")
    @Expose
    private String questionTypeUniqueName;
    @SerializedName("answerText")
    @Expose
    private String answerText;
    @SerializedName("answerFileData")
    @Expose
    private AnswerFileData answerFileData;
    /**
     * Options in their stored order; for matching, fixedOptions holds the left-hand items.
     */
    @SerializedName("body")
    @Expose
    private QuestionBody body;
    /**
     * The options as shown to the student (shuffled) for ordering and matching questions.
     */
    @SerializedName("questionBody")
    @Expose
    private QuestionBody questionBody;
    @SerializedName("questionImageFile")
    @Expose
    private QuestionImageFile questionImageFile;
    @SerializedName("fileInfo")
    @Expose
    private FileInfo fileInfo;
    @SerializedName("correctionFile")
    @Expose
    private AnswerFileData correctionFile;
    @SerializedName("subQuestions")
    @Expose
    private RealmList<Question> subQuestions;
    @SerializedName("questionTextBody")
    @Expose
    private QuestionTextBody questionTextBody;
    @SerializedName("fillInBlanksCount")
    @Expose
    private int fillInBlanksCount;
    @SerializedName("externalQuestionId")
    @Expose
    private String externalQuestionId;
    @SerializedName("parentId")
    @Expose
    private String parentId;

    public Question() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public float getGrade() {
        return grade;
    }

    public float getScore() {
        return score;
    }

    public String getQuestionTypeUniqueName() {
        return questionTypeUniqueName;
    }

    public String getAnswerText() {
        return answerText;
    }

    /**
     * Overwrites any earlier answer; passing null clears it.
     */
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public AnswerFileData getAnswerFileData() {
        return answerFileData;
    }

    public QuestionBody getBody() {
        return body;
    }

    public QuestionBody getQuestionBody() {
        return questionBody;
    }

    public QuestionImageFile getQuestionImageFile() {
        return questionImageFile;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public AnswerFileData getCorrectionFile() {
        return correctionFile;
    }

    /**
     * May return null. Gson leaves the list null when the key is absent, and the Parcel
     * constructor leaves it null when the list written was null, so callers that loop over it must
     * check first.
     */
    public RealmList<Question> getSubQuestions() {
        return subQuestions;
    }

    public QuestionTextBody getQuestionTextBody() {
        return questionTextBody;
    }

    public int getFillInBlanksCount() {
        return fillInBlanksCount;
    }

    public String getExternalQuestionId() {
        return externalQuestionId;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Reads the nineteen fields in writeToParcel's order. One change out of step shifts every
     * later read and garbles the rest of this question and all of its sub-questions.
     */
    protected Question(Parcel in) {
        id = in.readInt();
        title = in.readString();
        hint = in.readString();
        showHint = in.readByte() != 0;
        grade = in.readFloat();
        score = in.readFloat();
        questionTypeUniqueName = in.readString();
        answerText = in.readString();
        // Each nested part is read with its own class's loader so that the Parcel can find its
        // CREATOR; a part written as null comes back as null.
        answerFileData = in.readParcelable(AnswerFileData.class.getClassLoader());
        body = in.readParcelable(QuestionBody.class.getClassLoader());
        questionBody = in.readParcelable(QuestionBody.class.getClassLoader());
        questionImageFile = in.readParcelable(QuestionImageFile.class.getClassLoader());
        fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        correctionFile = in.readParcelable(AnswerFileData.class.getClassLoader());
        // Recursive: each sub-question is read with this same CREATOR. A question with 2
        // sub-questions that have none of their own therefore reads three Question objects in all.
        ArrayList<Question> subs = in.createTypedArrayList(CREATOR);
        // createTypedArrayList gives null when writeTypedList was handed null, so subQuestions
        // stays null in that case. Otherwise the items are copied into a new unmanaged RealmList,
        // which keeps their order and keeps an empty list empty rather than null.
        if (subs != null) {
            subQuestions = new RealmList<>();
            subQuestions.addAll(subs);
        }
        questionTextBody = in.readParcelable(QuestionTextBody.class.getClassLoader());
        fillInBlanksCount = in.readInt();
        externalQuestionId = in.readString();
        parentId = in.readString();
    }

    /**
     * Writes the fields directly in the order the Parcel constructor reads them, and passes flags
     * to every nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeByte((byte) (showHint ? 1 : 0));
        dest.writeFloat(grade);
        dest.writeFloat(score);
        dest.writeString(questionTypeUniqueName);
        dest.writeString(answerText);
        dest.writeParcelable(answerFileData, flags);
        dest.writeParcelable(body, flags);
        dest.writeParcelable(questionBody, flags);
        dest.writeParcelable(questionImageFile, flags);
        dest.writeParcelable(fileInfo, flags);
        dest.writeParcelable(correctionFile, flags);
        // writeTypedList writes a length and then each item through Question.writeToParcel,
        // recursing into deeper sub-questions. A null list is written as length -1.
        dest.writeTypedList(subQuestions);
        dest.writeParcelable(questionTextBody, flags);
        dest.writeInt(fillInBlanksCount);
        dest.writeString(externalQuestionId);
        dest.writeString(parentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
