/*
 * Shows one single-answer multiple-choice question with up to five options, each rendered as HTML
 * in a WebView inside a card. newInstance puts the question and the edit flag into the arguments
 * and stores the callback in a static field. onCreate reads the question back, and onCreateView
 * resolves the radio button ids for the options and hands them to a GRadioGroup. refreshViews
 * fills the labels and wires each option's WebView so that a finished tap marks that option,
 * reports the question to the callback and calls adjustViewBackground. That method keeps the model
 * and the cards in step by leaving exactly one option selected and recoloring every option.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.presention.presenter.questions.QuestionsFragmentPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.GRadioGroup;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Locale;

public class QuestionsMCQFragment extends QuestionBaseFragment {
    /**
     * Static, so the callback given to the most recent newInstance call serves every instance of
     * this fragment, until a host that implements the callback replaces it on attach.
     */
    private static QuestionsCallback mListener;
    /**
     * Parcelled in through the arguments. The selected flags of its options are changed in place
     * on every tap, and this same object is what the callback receives.
     */
    private Question question;
    /**
     * Five slots, one per option row in the layout. Only the first options.size() slots are
     * filled, so with three options the last two stay 0.
     */
    private int[] optionsIds;
    @BindView(R.id.textViewHint)
    TextView tvHint;
    @BindView(R.id.textViewHintButton)
    TextView tvHintButton;
    @BindView(R.id.linearLayoutOption1)
    MaterialCardView llOption1;
    @BindView(R.id.linearLayoutOption2)
    MaterialCardView llOption2;
    @BindView(R.id.linearLayoutOption3)
    MaterialCardView llOption3;
    @BindView(R.id.linearLayoutOption4)
    MaterialCardView llOption4;
    @BindView(R.id.linearLayoutOption5)
    MaterialCardView llOption5;
    @BindView(R.id.webView1)
    WebView wvOption1;
    @BindView(R.id.webView2)
    WebView wvOption2;
    @BindView(R.id.webView3)
    WebView wvOption3;
    @BindView(R.id.webView4)
    WebView wvOption4;
    @BindView(R.id.webView5)
    WebView wvOption5;
    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;

    public static QuestionsMCQFragment newInstance(Question question, boolean disableEdit, QuestionsCallback mListener) {
        QuestionsMCQFragment fragment = new QuestionsMCQFragment();
        // Overwrites the shared static callback, so creating a second fragment changes the
        // callback the first one uses. mListener must not be null, since it is queried on the next
        // lines.
        QuestionsMCQFragment.mListener = mListener;
        Bundle args = new Bundle();
        args.putBoolean("DISABLE_EDIT", disableEdit);
        args.putParcelable("Question", question);
        args.putInt("ASSESMENT_ID", mListener.getAssessmentId());
        args.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", mListener.getExternalQuestionId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.question_mcq_single;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the callback only when the host supplies one; otherwise the one from
        // newInstance is kept.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainPresenter = new QuestionsFragmentPresenter(this);
        // Without arguments, question stays null and onCreateView then fails on
        // question.getBody().
        if (getArguments() != null) {
            question = getArguments().getParcelable("Question");
        }
    }

    @OnClick(R.id.textViewHintButton)
    public void onHintButtonClick() {
        // Both lines read the visibility before it changes, so the label switches to show-hint
        // exactly when the hint is being hidden. Swapping the two lines would invert the label.
        tvHintButton.setText((tvHint.getVisibility() == View.VISIBLE) ? R.string.label_show_hint : R.string.label_hide_hint);
        tvHint.setVisibility((tvHint.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        optionsIds = new int[5];
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // More than five options would index past optionsIds and throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < question.getBody().getOptions().size(); i++) {
            optionsIds[i] = getResources().getIdentifier("radioButton" + (i
                    + 1), "id", getActivity().getPackageName());
        }
        new GRadioGroup(view, optionsIds);
        return view;
    }

    @Override
    protected void refreshViews(View view) {
        questionTypeTextView.setText(getString(R.string.single_selection));
        textViewQNo.setText(mListener.getCurrentQuestionNumber());
        // Read-only mode shows the earned score next to the grade; otherwise only the grade is
        // shown.
        if (disableEdit)
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(), question.getGrade()));
        else
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));
        titleTextView.setText(Utils.stripHtml(question.getTitle()));
        // -1 means no option is selected. If the model marks several options, the last one wins
        // here, and adjustViewBackground then clears the others.
        int selectedOption = -1;
        for (int i = 0; i < 5; i++) {
            // Ids are resolved by name on each pass, so the layout must keep the
            // linearLayoutOptionN, radioButtonN and webViewN names for N from 1 to 5.
            int optionId = getResources().getIdentifier("linearLayoutOption" + (i + 1), "id", getActivity().getPackageName());
            int rbId = getResources().getIdentifier("radioButton" + (i + 1), "id", getActivity().getPackageName());
            int wvId = getResources().getIdentifier("webView" + (i + 1), "id", getActivity().getPackageName());
            RadioButton rb = view.findViewById(rbId);
            WebView wv = view.findViewById(wvId);
            MaterialCardView linearLayoutOption = view.findViewById(optionId);
            if (i < question.getBody().getOptions().size()) {
                linearLayoutOption.setVisibility(View.VISIBLE);
                if (question.getBody().getOptions().get(i).isSelected())
                    selectedOption = i;
                int optionIndex = i;
                wv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false on every event leaves normal WebView handling intact.
                        // Only ACTION_UP changes the selection, so a press alone selects nothing.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            return false;
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // The toggle is followed by adjustViewBackground, which marks this
                            // option selected and clears the rest. A tap on option 2 of 4
                            // therefore always ends with only option 2 chosen.
                            question.getBody().getOptions().get(optionIndex).setSelected(!question.getBody().getOptions().get(optionIndex).isSelected());
                            mListener.onQuestionAnsweredListenser(question, time);
                            adjustViewBackground(view, optionIndex);

                        }
                        return false;
                    }
                });
                // A disabled view does not pass touches to its OnTouchListener, so in read-only
                // mode taps change nothing.
                wv.setEnabled(!disableEdit);
            } else {
                linearLayoutOption.setVisibility(View.GONE);
            }
        }

        // Called even with -1; then every visible option is unselected in the model and drawn
        // white with black text.
        adjustViewBackground(view, selectedOption);

        tvHint.setText(question.getHint());
        tvHint.setVisibility(View.GONE);
        tvHintButton.setText(R.string.label_show_hint);
        tvHintButton.setVisibility((question.isShowHint() && !disableEdit) ? View.VISIBLE : View.GONE);
    }


    // Highlights the option at the given position and marks every other option as not selected.
    private void adjustViewBackground(View view, int position) {
        // Also rewrites each visible option's selected flag and reloads its HTML; slots past
        // options.size() are left untouched.
        for (int i = 0; i < 5; i++) {
            int optionId = getResources().getIdentifier("linearLayoutOption" + (i + 1), "id", getActivity().getPackageName());
            int wvId = getResources().getIdentifier("webView" + (i + 1), "id", getActivity().getPackageName());
            MaterialCardView linearLayoutOption = view.findViewById(optionId);
            WebView wv = view.findViewById(wvId);
            if (i < question.getBody().getOptions().size()) {
                wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                wv.setHorizontalScrollBarEnabled(false);
                wv.setVerticalScrollBarEnabled(false);
                if (i != position) {
                    question.getBody().getOptions().get(i).setSelected(false);
                    linearLayoutOption.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    wv.setBackgroundColor(Color.parseColor("#ffffff"));
                    String mimeType = "text/html; charset=UTF-8";
                    // The option title goes into the markup unescaped, so any HTML in it renders,
                    // and dir auto lets the text direction follow the content.
                    String header = "<html dir=\"auto\" lang=\"\"><body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">" + "<font color=\"" + "#000000" + "\"> " + question.getBody().getOptions().get(i).getTitle() + "</font>" + "</body></html>";

                    wv.loadDataWithBaseURL(null, header, mimeType, "UTF-8", null);
                } else {
                    question.getBody().getOptions().get(i).setSelected(true);
                    // The chosen card and its WebView share one color and the text turns white, so
                    // the option reads as a single highlighted block.
                    linearLayoutOption.setCardBackgroundColor(Color.parseColor("#149FD5"));
                    wv.setBackgroundColor(Color.parseColor("#149FD5"));
                    String mimeType = "text/html; charset=UTF-8";
                    String header = "<html dir=\"auto\" lang=\"\"><body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">" + "<font color=\"" + "#ffffff" + "\"> " + question.getBody().getOptions().get(i).getTitle() + "</font>" + "</body></html>";
                    wv.loadDataWithBaseURL(null, header, mimeType, "UTF-8", null);
                }

            }
        }
    }
}
