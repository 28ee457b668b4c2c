/*
 * Essay question page: it shows the title, hint and score and a rich text editor whose HTML
 * becomes the question's answer text. Each change stores the text, reports at once with a null
 * question, and schedules a check 500 ms later that reports the full question and time only if no
 * newer change came in, so a burst of typing yields one full report. The callback sits in a static
 * field set by newInstance, replaced in onAttach by a host that implements it, and cleared in
 * onDestroy when the activity is finishing.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Locale;

import jp.wasabeef.richeditor.RichEditor;

public class QuestionEssayFragment extends QuestionBaseFragment {


    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;
    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;

    @BindView(R.id.editor)
    RichEditor mEditor;

    @BindView(R.id.textViewPlaceHolder)
    TextView tvPlaceHolder;
    @BindView(R.id.textViewHintButton)
    TextView tvHintButton;
    @BindView(R.id.textViewHint)
    TextView tvHint;

    @BindView(R.id.editViews)
    HorizontalScrollView editViews;

    /**
     * Number of text changes since the last full report; each scheduled check compares against it
     * to see whether a newer change has come in.
     */
    int startedTyping=0;
    /**
     * Static, so it is set by the most recent newInstance and is shared by every instance of this
     * page, until a host that implements the callback replaces it on attach.
     */
    private static QuestionsCallback mListener;

    public static QuestionEssayFragment newInstance(Question question, boolean disableEdit, QuestionsCallback questionsCallback) {
        QuestionEssayFragment fragment = new QuestionEssayFragment();
        mListener = questionsCallback;
        Bundle bundle = new Bundle();
        bundle.putBoolean("DISABLE_EDIT", disableEdit);
        bundle.putParcelable("Question", question);
        // The assessment and external ids come from the passed callback, so questionsCallback must
        // be non-null.
        bundle.putInt("ASSESMENT_ID", mListener.getAssessmentId());
        bundle.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY",
                mListener.getExternalQuestionId());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void refreshViews(View view) {
        questionTypeTextView.setText(getString(R.string.write_an_essay));

        // Needs mListener to be set, either by newInstance or by onAttach.
        textViewQNo.setText(mListener.getCurrentQuestionNumber());

        if (disableEdit)
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(), question.getGrade()));
        else
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));


        titleTextView.setText(Utils.stripHtml(question.getTitle()));
        // With no saved answer the placeholder stays visible and the editor starts empty.
        if(question.getAnswerText()!=null){
            mEditor.setHtml(question.getAnswerText());
            tvPlaceHolder.setVisibility(View.GONE);
        }
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontColor(Color.BLACK);
        // In review mode the formatting toolbar is hidden and the editor takes no input.
        editViews.setVisibility(disableEdit?View.GONE:View.VISIBLE);
        mEditor.setInputEnabled(!disableEdit);

        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // The placeholder follows the text: shown for an empty answer, hidden otherwise.
                tvPlaceHolder.setVisibility(text.isEmpty()?View.VISIBLE:View.GONE);
                question.setAnswerText(text);
                // Three changes within 500 ms schedule checks with 1, 2 and 3; the first two find
                // startedTyping at 3 and skip, the third matches, reports and resets it to 0.
                startedTyping++;
                //submitEvent with wait timeout
                mListener.onQuestionAnsweredListenser(null,time);
                submitEvent(startedTyping);
            }
        });


        tvHint.setText(question.getHint());
        tvHint.setVisibility(View.GONE);
        tvHintButton.setText(R.string.label_show_hint);
        // The hint button shows only when the question allows hints and editing is on; the hint
        // text itself starts hidden.
        tvHintButton.setVisibility((question.isShowHint()&& !disableEdit)?View.VISIBLE:View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.question_essay;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback replaces the one from newInstance only when the parent fragment or activity
        // implements it; otherwise the static one stays.
        if (hostCallback(context) != null)
            mListener = hostCallback(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the shared callback once the host screen is finishing, so it is not kept alive.
        if (isHostFinishing()) {
            mListener = null;
        }
    }

    @OnClick(R.id.textViewHintButton)
    public void onHintButtonClick() {
        // The label is chosen from the visibility before it flips: a visible hint becomes hidden
        // and the button then offers to show it.
        tvHintButton.setText(tvHint.getVisibility() == View.VISIBLE ? R.string.label_show_hint : R.string.label_hide_hint);
        tvHint.setVisibility(tvHint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.action_align_left)
    public void alignLeftClick() {
        mEditor.setAlignLeft();
    }

    @OnClick(R.id.action_align_center)
    public void alignCenterClick() {
        mEditor.setAlignCenter();
    }

    @OnClick(R.id.action_align_right)
    public void alignRightClick() {
        mEditor.setAlignRight();
    }

    @OnClick(R.id.action_bold)
    public void boldClick() {
        mEditor.setBold();
    }

    @OnClick(R.id.action_italic)
    public void italicClick() {
        mEditor.setItalic();
    }

    @OnClick(R.id.action_underline)
    public void underlineClick() {
        mEditor.setUnderline();
    }

    @OnClick(R.id.action_strikethrough)
    public void strikeClick() {
        mEditor.setStrikeThrough();
    }

    @OnClick(R.id.action_bullets)
    public void bulletsClick() {
        mEditor.setBullets();
    }

    @OnClick(R.id.action_numbers)
    public void numbersClick() {
        mEditor.setNumbers();
    }

    /**
     * i is the counter value at the change that scheduled this check; the null checks cover a
     * callback or question cleared during the 500 ms wait.
     */
    void submitEvent(int i){
        handler.postDelayed(()->{
            if(i==startedTyping
                    && mListener!=null
                    && question!=null) {

                mListener.onQuestionAnsweredListenser(question, time);
                startedTyping = 0;
            }
        },500);
    }

}
