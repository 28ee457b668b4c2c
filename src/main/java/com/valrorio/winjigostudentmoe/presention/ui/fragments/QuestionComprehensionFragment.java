/*
 * Page for a comprehension question: it shows the passage HTML in a WebView with the question
 * type, number and score, and its button opens QuestionsActivity for the sub-questions of this
 * question. newInstance packs the question, material, course and session ids and flags into
 * arguments; onCreateView reads the extra ones before the base class inflates the view and calls
 * refreshViews. downloadMangerInit is overridden to do nothing, so no downloads are set up for
 * this page.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QuestionsActivity;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.Locale;

public class QuestionComprehensionFragment extends QuestionBaseFragment {
    @BindView(R.id.webView1)
    WebView webView;
    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;
    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;
    private Material material;
    private String courseId;
    private String sessionId;

    @Override
    protected View getSnackBarAnchorView() {
        return webView;
    }

    /**
     * isSubquestion is accepted but not stored in the arguments.
     */
    public static QuestionComprehensionFragment newInstance(Question question, String courseId, String sessionId, Material material, boolean isSubquestion, boolean disableEdit, int assessmentId) {
        QuestionComprehensionFragment fragment = new QuestionComprehensionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Question", question);
        bundle.putParcelable("material", material);
        bundle.putString("COURSE_ID_KEY", courseId);
        bundle.putString("sessionId", sessionId);
        bundle.putBoolean("DISABLE_EDIT", disableEdit);
        bundle.putInt("ASSESMENT_ID", assessmentId);
        // The external id is put as null, so the base start and end actions for this page carry no
        // comprehension id.
        bundle.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", null);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before super.onCreateView because the base calls refreshViews from inside it, and
        // refreshViews uses question; the other three fields are used only by the sub-question
        // click.
        question = getArguments().getParcelable("Question");
        material = getArguments().getParcelable("material");
        courseId = getArguments().getString("COURSE_ID_KEY");
        sessionId = getArguments().getString("sessionId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void downloadMangerInit(Question question, String sessionId, String materialId) {

    }

    @Override
    protected void refreshViews(View view) {
        // dir="auto" lets the browser pick text direction from the passage content, and the zero
        // margins keep the text flush with the WebView edges.
        String html = "<html dir=\"auto\" lang=\"\"><body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" >"
                + question.getQuestionTextBody().getParagraphPhrase() + "</body></html>";
        webView.loadDataWithBaseURL("fake", html, "text/html; charset=UTF-8", "UTF-8", "");

        questionTypeTextView.setText(getString(R.string.comprehension));
        // The number is set only when the host activity implements QuestionsCallback; otherwise
        // the layout's own text stays.
        if (getActivity() instanceof QuestionsCallback)
            textViewQNo.setText(((QuestionsCallback) getActivity()).getCurrentQuestionNumber());
        // Review mode shows score and grade through graded_score; edit mode shows only the grade
        // through score.
        if (disableEdit)
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore(), question.getGrade()));
        else
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_comprehension;
    }

    @OnClick(R.id.button1)
    void onSubQuestionClick() {
        // Opens QuestionsActivity for this question's sub-questions, passing its id, external id,
        // material, session and course; SINGLE_TOP reuses that activity when it is already on top.
        Intent intent = new Intent(getContext(), QuestionsActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("is_comprehension_question", true);
        intent.putExtra("comprehension_question_id_key", question.getId());
        intent.putExtra("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", question.getExternalQuestionId());
        intent.putExtra("material", material);
        // String.valueOf turns a null courseId into the text "null", so the extra is never null.
        intent.putExtra("COURSE_ID_KEY", String.valueOf(courseId));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if(!disableEdit)
            addUserAction(new UserAction(AppConstants.XAPI_EVENTS.QUESTION_COMP_SHOW_SUB_QUEST.getVal(), question,assessmentId,null));
        if (getActivity() instanceof QuestionsActivity){
            // Remaining time goes in whole seconds: integer division turns 90500 ms into 90.
            intent.putExtra("INTENT_REMAINING_TIME", ((QuestionsActivity)getActivity()).timer.getMilliLeft()/1000L);
        }
        // Started for a result with request code 2.
        startActivityForResult(intent, 2);
    }
}
