/*
 * Shows a question where any number of up to five options can be chosen, each an HTML WebView with
 * an image used as a checkbox inside a card. refreshViews fills the labels and draws every option
 * from its selected flag. The image's click listener is the one place that flips that flag,
 * recolors the option and reports the question to the callback. Taps on the WebView or the card
 * are forwarded to that listener through performClick, except in read-only mode. newInstance
 * stores the callback statically and puts the question and the edit flag into the arguments.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Locale;

public class QuestionsMCQMultipleFragment extends QuestionBaseFragment {
    /**
     * Static, so the callback given to the most recent newInstance call serves every instance,
     * until a host that implements the callback replaces it on attach.
     */
    private static QuestionsCallback mListener;
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.webView3)
    WebView webView3;
    @BindView(R.id.webView4)
    WebView webView4;
    @BindView(R.id.webView5)
    WebView webView5;
    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;
    @BindView(R.id.textViewHint)
    TextView tvHint;
    @BindView(R.id.textViewHintButton)
    TextView tvHintButton;
    @BindView(R.id.textViewScore)
    TextView textViewScore;

    @Override
    protected int getLayoutId() {
        return R.layout.question_multiple_response;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the callback takes precedence over the one passed to newInstance.
        if (hostCallback(context) != null)
            mListener = hostCallback(context);
    }

    /**
     * Replaces the static callback for every instance. mListener must be non-null, since its
     * values are read into the arguments.
     */
    public static QuestionsMCQMultipleFragment newInstance(Question question, boolean disableEdit, QuestionsCallback mListener) {
        QuestionsMCQMultipleFragment fragment = new QuestionsMCQMultipleFragment();
        QuestionsMCQMultipleFragment.mListener = mListener;
        Bundle args = new Bundle();
        args.putBoolean("DISABLE_EDIT", disableEdit);
        args.putParcelable("Question", question);
        args.putInt("ASSESMENT_ID", mListener.getAssessmentId());
        args.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", mListener.getExternalQuestionId());
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.textViewHintButton)
    public void onHintButtonClick() {
        tvHintButton.setText((tvHint.getVisibility() == View.VISIBLE) ? R.string.label_show_hint : R.string.label_hide_hint);
        tvHint.setVisibility((tvHint.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void refreshViews(View view) {
        titleTextView.setText(Utils.stripHtml(question.getTitle()));
        questionTypeTextView.setText(getString(R.string.multiple_selection));
        textViewQNo.setText(mListener.getCurrentQuestionNumber());
        if (disableEdit)
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(), question.getGrade()));
        else
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));

        // Resolves four ids by name for each of the five slots, so the layout must keep the
        // checkBoxN, webViewN, frameLayoutN and linearLayoutOptionN names.
        for (int i = 0; i < 5; i++) {
            int optionId = getResources().getIdentifier("linearLayoutOption" + (i + 1), "id", getActivity().getPackageName());
            int cbId = getResources().getIdentifier("checkBox" + (i + 1), "id", getActivity().getPackageName());
            int wvId = getResources().getIdentifier("webView" + (i + 1), "id", getActivity().getPackageName());
            int flId = getResources().getIdentifier("frameLayout" + (i + 1), "id", getActivity().getPackageName());
            ImageView checkBox = view.findViewById(cbId);
            WebView wv = view.findViewById(wvId);
            LinearLayout linearLayoutOption = view.findViewById(optionId);
            MaterialCardView optionFrame = view.findViewById(flId);

            // Slots past options.size() are hidden, so a question with two options shows only the
            // first two rows.
            if (i < question.getBody().getOptions().size()) {
                wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                wv.setHorizontalScrollBarEnabled(false);
                wv.setVerticalScrollBarEnabled(false);
                String mimeType = "text/html; charset=UTF-8";
                String header = "<html dir=\"auto\" lang=\"\"><body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">" + "<font color=\"" + "#000000" + "\"> " + question.getBody().getOptions().get(i).getTitle() + "</font>" + "</body></html>";

                wv.loadDataWithBaseURL(null, header, mimeType, "UTF-8", null);

                // The initial look comes from the model: selected options get the checked image
                // and blue backgrounds, and the others get the unchecked image and white.
                if (question.getBody().getOptions().get(i).isSelected()) {
                    checkBox.setImageResource(R.drawable.ic_checked_2);
                    wv.setBackgroundColor(Color.parseColor("#149FD5"));
                    optionFrame.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.curious_blue));
                } else {
                    checkBox.setImageResource(R.drawable.ic_un_checked);
                    wv.setBackgroundColor(Color.parseColor("#ffffff"));
                    optionFrame.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                }
                // The WebView stays enabled even when read-only, so its touch listener keeps
                // running; the read-only check is made inside the listener instead.
                wv.setEnabled(true);
                wv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            return false;
                        }
                        // Every event returns false, so the WebView still handles it. Only a
                        // completed tap in edit mode is forwarded to the checkbox.
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            if (!disableEdit)
                                checkBox.performClick();

                        return false;
                    }
                });
                // In read-only mode the card gets no listener and the checkbox is disabled, so
                // direct taps on it produce no click. Only edit mode routes card taps to the
                // checkbox.
                if (!disableEdit) {

                    checkBox.setEnabled(true);
                    optionFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkBox.performClick();
                        }
                    });
                } else
                    checkBox.setEnabled(false);
                linearLayoutOption.setVisibility(View.VISIBLE);
                int optionIndex = i;
                // Toggles independently of the other options, so with four options a user can
                // select options 1 and 3 together. The flag is flipped on the shared question
                // object.
                checkBox.setOnClickListener(view1 -> {
                    if (question.getBody().getOptions().get(optionIndex).isSelected()) {
                        question.getBody().getOptions().get(optionIndex).setSelected(false);
                        checkBox.setImageResource(R.drawable.ic_un_checked);
                        wv.setBackgroundColor(Color.parseColor("#ffffff"));
                        optionFrame.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    } else {
                        question.getBody().getOptions().get(optionIndex).setSelected(true);
                        checkBox.setImageResource(R.drawable.ic_checked_2);
                        wv.setBackgroundColor(Color.parseColor("#149FD5"));
                        optionFrame.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.curious_blue));
                    }
                    // Reports after every toggle, passing the whole question with all of its
                    // current flags.
                    mListener.onQuestionAnsweredListenser(question, time);
                });
            } else
                linearLayoutOption.setVisibility(View.GONE);

        }
        // The hint is reset to hidden on each refresh. Its button shows only when the question
        // allows hints and editing is on.
        tvHint.setText(question.getHint());
        tvHint.setVisibility(View.GONE);
        tvHintButton.setText(R.string.label_show_hint);
        tvHintButton.setVisibility((question.isShowHint() && !disableEdit) ? View.VISIBLE : View.GONE);
    }

}
