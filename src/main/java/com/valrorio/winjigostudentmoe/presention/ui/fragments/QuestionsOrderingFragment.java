/*
 * Shows an ordering question whose body options the student rearranges by dragging. refreshViews
 * fills the header and score, applies a saved order from the question's answer text, then builds
 * the list adapter. Drag handling is attached only when editing is allowed. Each change the
 * adapter reports through orderChanged is passed to the static listener as an answer to the
 * question.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.HintClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ItemTouchHelperCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OrderChanged;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AnswersOrderingAdapter;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class QuestionsOrderingFragment extends QuestionBaseFragment implements OrderChanged, HintClickCallback {
    @BindView(R.id.recycler_view_ordering)
    RecyclerView recyclerView;

    AnswersOrderingAdapter adapter;


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;

    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;


    /**
     * Created only when editing is enabled, so it stays null in read-only mode.
     */
    private ItemTouchHelper touchHelper;


    /**
     * Static and overwritten by each newInstance call, so every instance uses the latest listener,
     * until a host that implements the callback replaces it on attach.
     */
    private static QuestionsCallback mListener;

    /**
     * listener becomes the shared callback before its assessment and external question ids are
     * read into the arguments, so it must not be null.
     */
    public static QuestionsOrderingFragment newInstance(Question question, boolean disableEdit, QuestionsCallback listener) {
        QuestionsOrderingFragment fragment = new QuestionsOrderingFragment();
        QuestionsOrderingFragment.mListener = listener;
        Bundle args = new Bundle();
        args.putBoolean("DISABLE_EDIT", disableEdit);
        args.putParcelable("Question", question);
        args.putInt("ASSESMENT_ID", mListener.getAssessmentId());
        args.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", mListener.getExternalQuestionId());
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void refreshViews(View view) {

        title.setText(Utils.stripHtml(question.getTitle()));
        questionTypeTextView.setText(getString(R.string.reorder));
        textViewQNo.setText(mListener.getCurrentQuestionNumber());

        // Read-only mode shows the awarded score with the grade, otherwise only the grade.
        if(disableEdit){
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore()  ,question.getGrade()) );
        }else{
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));
        }

        if(question.getAnswerText() != null){
            try {
                // The saved answer is a JSON array of titles in the chosen order. Entry i renames
                // body option i and marks it selected, so ["C","A","B"] relabels the first three
                // options. The array must not be longer than the option list. A parse error is
                // only logged and keeps the entries already applied.
                JSONArray arr = new JSONArray(question.getAnswerText());
                for(int i = 0 ;i<arr.length();i++ ){
                    question.getQuestionBody().getOptions().get(i).setTitle(arr.get(i).toString());
                    question.getQuestionBody().getOptions().get(i).setSelected(true);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        // The hint is offered only when the question allows it and editing is enabled; the
        // fragment serves as both the order-change and the hint callback.
        adapter = new AnswersOrderingAdapter(
                question.getTitle(),
                question.getQuestionBody().getOptions(),
                question.isShowHint() && !disableEdit,
                question.getHint(),
                this,
                this);


        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        if (!disableEdit) {
            // The touch helper routes drag gestures to a callback built on the adapter; it is not
            // attached in read-only mode, so rows cannot be moved.
            ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter);
            touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.question_ordering_response;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host implementing the callback replaces the listener set by newInstance.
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
    public void orderChanged() {
        mListener.onQuestionAnsweredListenser(question, time);

    }

    @Override
    public void onHintClickListener(boolean showHint) {
        // Only when showHint is true, scrolls to the position two past the option count, for
        // example 7 with five options.
        if (showHint)
            recyclerView.smoothScrollToPosition(question.getQuestionBody().getOptions().size() + 2);
    }

}
