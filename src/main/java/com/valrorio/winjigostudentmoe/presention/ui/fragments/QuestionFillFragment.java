/*
 * Shows a fill-in-the-blanks question, listing the question's options in a RecyclerView through
 * AnswersFillAdapter. newInstance stores the caller's listener in a static field shared by every
 * instance and packs the question, edit flag and listener-supplied ids into the arguments.
 * refreshViews then fills the header texts, copies any saved answer into the option titles and
 * builds the list. The fragment passes itself to the adapter as both hint and answer callback and
 * forwards answer events and id requests to the static listener, so newInstance must run before
 * any view refresh or callback.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.HintClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AnswersFillAdapter;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Locale;

public class QuestionFillFragment extends QuestionBaseFragment implements QuestionsCallback, HintClickCallback {

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;
    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;
    @BindView(R.id.recycler_view_fill)
    RecyclerView recyclerView;
    private AnswersFillAdapter adapter;
    /**
     * Set by the latest newInstance call, or by a host that implements the callback on attach,
     * and read by every instance; null until then.
     */
    private static QuestionsCallback mListener;

    /**
     * listener must be non-null because it is queried at once, so the assessment id and external
     * question id are fixed at creation.
     */
    public static QuestionFillFragment newInstance(Question question, boolean disableEdit, QuestionsCallback listener) {

        QuestionFillFragment fragment = new QuestionFillFragment();
        mListener = listener;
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
        return R.layout.question_fill;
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

    @Override
    protected void refreshViews(View view) {
        titleTextView.setText(Utils.stripHtml(question.getTitle()));
        questionTypeTextView.setText(getString(R.string.fill_the_blanks));
        textViewQNo.setText(mListener.getCurrentQuestionNumber());

        // A locked question shows the awarded score next to the grade; an editable one shows the
        // grade alone.
        if (disableEdit)
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(), question.getGrade()));
        else
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));

        if (question.getAnswerText() != null) {
            // Saved answers are stored as one "|"-separated string, one part per blank
            String[] splited = question.getAnswerText().split("\\|");
            // Part i becomes the title of option i: "cat|dog" sets options 0 and 1 to cat and dog.
            // split drops trailing empty parts, so "cat|" yields one part and option 1 keeps its
            // title.
            for (int i = 0; i < splited.length; i++) {
                ((Option) question.getBody().getOptions().get(i)).setTitle(splited[i]);
            }
            // A stored answer counts as already answered, so the listener is told at once, with a
            // null question and the inherited time.
            mListener.onQuestionAnsweredListenser(null, time);
        }

        // Hints are offered only if the question enables them and editing is allowed; this
        // fragment is passed twice, as hint and answer callback.
        adapter = new AnswersFillAdapter(question.getTitle(), question.getBody().getOptions(), disableEdit, question.isShowHint() && (!disableEdit), question.getHint(), this, this);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Option rows occupy positions 0 to size-1, and the target is two past that, e.g. position 5
     * with three options.
     */
    @Override
    public void onHintClickListener(boolean isHintClick) {
        if (isHintClick) {
            recyclerView.smoothScrollToPosition(question.getBody().getOptions().size() + 2);
        }
    }

    /**
     * The adapter's question argument is ignored; the listener always receives this fragment's
     * question.
     */
    @Override
    public void onQuestionAnsweredListenser(Question question, long answerTime) {
        mListener.onQuestionAnsweredListenser(this.question, answerTime);
    }

    @Override
    public int getAssessmentId() {
        return mListener.getAssessmentId();
    }

    @Override
    public String getExternalQuestionId() {
        return mListener.getExternalQuestionId();
    }

    /**
     * Returns empty text instead of delegating, unlike the other listener methods.
     */
    @Override
    public String getCurrentQuestionNumber() {
        return "";
    }
}
