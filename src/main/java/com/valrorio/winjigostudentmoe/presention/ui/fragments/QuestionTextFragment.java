/*
 * Shows a free-text question: the title is rendered as HTML in a WebView, the answer is typed into
 * an EditText, and an optional hint can be toggled. newInstance stores the question, the edit flag
 * and data from the listener in the arguments, and keeps the callback in a static field.
 * refreshViews then fills the views from question, disableEdit and time, which are inherited
 * rather than declared here. Every change to the answer is written back into the question and
 * reported through the callback.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;

import java.util.Locale;

public class QuestionTextFragment extends QuestionBaseFragment {


    /**
     * Static, so every instance shares it; each newInstance call replaces it, and all instances
     * then report to that latest listener, until a host that implements the callback replaces it
     * on attach.
     */
    private static QuestionsCallback mListener;

    @BindView(R.id.webView1)
    WebView wvTitle;

    @BindView(R.id.editText1)
    EditText etInput;

    @BindView(R.id.textViewHint)
    TextView tvHint;

    @BindView(R.id.textViewHintButton)
    TextView tvHintButton;

    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;

    @OnClick(R.id.textViewHintButton)
    public void onHintButtonClick() {
        // The label is chosen from the hint's state before the toggle. If the hint is visible, the
        // button changes to read show-hint and the hint is hidden; if it is hidden, the reverse
        // happens.
        tvHintButton.setText((tvHint.getVisibility() == View.VISIBLE) ? R.string.label_show_hint
                : R.string.label_hide_hint);
        tvHint.setVisibility(tvHint.getVisibility() == View.VISIBLE ? View.GONE
                : View.VISIBLE);
    }


    /**
     * A public no-argument constructor lets the framework recreate the fragment; setup data
     * travels in the arguments bundle instead.
     */
    public QuestionTextFragment(){

    }
    public static QuestionTextFragment newInstance(Question question, boolean disableEdit, QuestionsCallback listener) {
        QuestionTextFragment contactFragment = new QuestionTextFragment();
        mListener = listener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("DISABLE_EDIT", disableEdit);
        bundle.putParcelable("Question", question);
        // The assessment id and external question id are read from the listener right away, so the
        // listener must not be null.
        bundle.putInt("ASSESMENT_ID", listener.getAssessmentId());
        bundle.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY",listener.getExternalQuestionId());
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    @Override
    protected void refreshViews(View root) {
        //Add prefix and suffix to apply the title as html
        String   mimeType = "text/html; charset=UTF-8";
        // dir="auto" lets the WebView choose the text direction from the title's content, which
        // matters for right-to-left titles.
        String title = "<html dir=\"auto\" lang=\"\"><body>"+question.getTitle()+"</body></html>";

        wvTitle.loadDataWithBaseURL("fake", title,mimeType,"UTF-8","");

        textViewQNo.setText(mListener.getCurrentQuestionNumber());

        // A graded question formats both score and grade into graded_score; otherwise only the
        // grade goes into score.
        if(disableEdit) {
            textViewScore.setText(String.format(Locale.getDefault(),
                    getString(R.string.graded_score), this.question.getScore(), this.question.getGrade()));
        }
        else {
            textViewScore.setText(String.format(Locale.getDefault(),
                    getString(R.string.score), this.question.getGrade()));
        }

        // The saved answer is set before the watcher is added, so restoring it does not report an
        // answer change.
        etInput.setText(question.getAnswerText());
        etInput.setEnabled(!disableEdit);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit overwrites the stored answer and notifies the listener together with
                // the inherited time value.
                question.setAnswerText(editable.toString());
                mListener.onQuestionAnsweredListenser(question,time);

            }
        });

        tvHint.setText(question.getHint());
        tvHint.setVisibility(View.GONE);

        tvHintButton.setText(R.string.label_show_hint);
        // The button shows only if the question allows hints and editing is on; the hint text
        // itself always starts hidden.
        tvHintButton.setVisibility(question.isShowHint() && !disableEdit ?
                View.VISIBLE : View.GONE);
    }

    /**
     * This layout must contain every id the generated binding requires, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.question_text;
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
