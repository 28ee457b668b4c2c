/*
 * Shows a true-or-false question with two buttons whose look mirrors the selected flags of the
 * question's options. refreshViews fills in the plain-text title, type label, number, score and
 * hint, then paints each button from the stored options. It also installs click handlers that
 * rewrite every option's flag, repaint both buttons and report the answer through the static
 * callback. The buttons are disabled when editing is off, so a graded question only displays the
 * stored choice.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.presention.presenter.questions.QuestionsFragmentPresenter;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Locale;

public class QuestionTrueFalseFragment extends QuestionBaseFragment {
    QuestionsFragmentPresenter questionsFragmentPresenter;
    /**
     * Static, so every instance shares it; each newInstance call replaces it, and so does a host
     * that implements the callback on attach.
     */
    private static QuestionsCallback mListener;
    public QuestionTrueFalseFragment() {
        //empty constructor
    }

    //Views
    @BindView(R.id.webView1)
    TextView wvTitle;

    @BindView(R.id.textViewHint)
    TextView tvHint;

    @BindView(R.id.textViewHintButton)
    TextView tvHintButton;

    @BindView(R.id.radioButton1)
    Button falseButton;

    @BindView(R.id.radioButton2)
    Button trueButton;

    @BindView(R.id.textViewQNo)
    TextView textViewQNo;

    @BindView(R.id.textViewScore)
    TextView textViewScore;

    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;


    @OnClick(R.id.textViewHintButton)
    public void onHintButtonClick() {
        // The label is chosen from the hint's state before toggling: a visible hint means the
        // button goes back to show-hint and the hint is hidden.
        tvHintButton.setText((tvHint.getVisibility() == View.VISIBLE) ? R.string.label_show_hint
                : R.string.label_hide_hint);
        tvHint.setVisibility(tvHint.getVisibility() == View.VISIBLE ? View.GONE
                : View.VISIBLE);
    }


    public static QuestionTrueFalseFragment newInstance(Question question, boolean disableEdit, QuestionsCallback listener) {
        QuestionTrueFalseFragment contactFragment = new QuestionTrueFalseFragment();
        mListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("DISABLE_EDIT", disableEdit);
        bundle.putParcelable("Question", question);
        // The listener is queried immediately, so it must be non-null.
        bundle.putInt("ASSESMENT_ID", listener.getAssessmentId());
        bundle.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY",listener.getExternalQuestionId());
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    @Override
    protected void refreshViews(View root) {
        // The title goes into a TextView, so its HTML tags are stripped instead of rendered.
        wvTitle.setText(Utils.stripHtml(question.getTitle()));
        questionTypeTextView.setText(getString(R.string.true_or_false));
        textViewQNo.setText(mListener.getCurrentQuestionNumber());

        if(disableEdit) {
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(),
                    question.getGrade()));
        } else {
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score),
                    question.getGrade()));
        }

        tvHint.setText(question.getHint());
        tvHint.setVisibility(View.GONE);

        // Option titles are compared in lower case, so "False" matches, and every option not
        // titled false paints the true button. Example: options True (selected) and False
        // (unselected) paint the true button blue and the false button plain.
        for (Option option : question.getBody().getOptions()){
            if (option.getTitle().toLowerCase().equals("false")) {
                falseButtonSelected(option.isSelected());
            } else {
                trueButtonSelected(option.isSelected());
            }
        }


        // Choosing false selects only the option titled false and clears all others, then repaints
        // both buttons and reports the question.
        falseButton.setOnClickListener(v -> {
            for (Option option : question.getBody().getOptions()){
                if (option.getTitle().toLowerCase().equals("false")) {
                    option.setSelected(true);
                } else {
                    option.setSelected(false);
                }
            }
            falseButtonSelected(true);
            trueButtonSelected(false);
            mListener.onQuestionAnsweredListenser(question,time);
        });

        trueButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                for (Option option : question.getBody().getOptions()){
                    // Here only an option whose lowercased title is true becomes selected; every
                    // other option is cleared.
                    if (option.getTitle().toLowerCase().equals("true")) {
                        option.setSelected(true);
                    } else {
                        option.setSelected(false);
                    }
                }
                falseButtonSelected(false);
                trueButtonSelected(true);
                mListener.onQuestionAnsweredListenser(question,time);
            }
        });
        // The listeners are attached in every case, but disabled buttons deliver no clicks, so a
        // graded answer cannot change.
        falseButton.setEnabled(!disableEdit);
        trueButton.setEnabled(!disableEdit);

        tvHintButton.setText(R.string.label_show_hint);
        tvHintButton.setVisibility(question.isShowHint() && !disableEdit ?
                View.VISIBLE : View.GONE);

    }

    /**
     * Selected uses the blue drawable with white text and unselected the plain drawable with black
     * text; falseButtonSelected applies the same rule to the other button.
     */
    private void trueButtonSelected(boolean selected) {
        if(selected) {
                trueButton.setBackgroundResource(R.drawable.ic_true_false_blue_btn);
                trueButton.setTextColor(getResources().getColor(R.color.white));
            }else{
                trueButton.setBackgroundResource(R.drawable.ic_true_or_false_btn);
                trueButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void falseButtonSelected(boolean selected) {
        if(selected) {
            falseButton.setBackgroundResource(R.drawable.ic_true_false_blue_btn);
            falseButton.setTextColor(getResources().getColor(R.color.white));

        }else{
            falseButton.setBackgroundResource(R.drawable.ic_true_or_false_btn);
            falseButton.setTextColor(getResources().getColor(R.color.black));
        }
    }


    /**
     * This layout must provide every id bound for this fragment, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.question_true_false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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


}
