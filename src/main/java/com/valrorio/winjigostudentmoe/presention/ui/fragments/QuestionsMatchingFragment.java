/*
 * Shows a matching question: a fixed list of rows, each paired through a bottom sheet with one of
 * the question body's options. Three option lists read from question are shared state. The body
 * options are listed, numbered, under the title and offered in the sheet. The fixed rows each hold
 * the index of their chosen option, and a parallel list holds the chosen option's title for each
 * row. refreshViews restores a saved answer and fills the views; each pick swaps choices between
 * two rows and reports the question through the static listener.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.HintClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Option;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AnswersMatchingAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.OptionsSheetAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigostudentmoe.utils.Utils;

import io.realm.RealmList;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class QuestionsMatchingFragment extends QuestionBaseFragment implements ListItemClickCallback, HintClickCallback {

    @BindView(R.id.recycler_view_ordering)
    RecyclerView recyclerView;

    AnswersMatchingAdapter adapter;


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.questionTypeTextView)
    TextView questionTypeTextView;

    @BindView(R.id.textViewScore)
    TextView textViewScore;
    @BindView(R.id.textViewQNo)
    TextView textViewQNo;


    /**
     * Options as offered, numbered in the title; the indexSelected value on each fixed row points
     * into this list.
     */
    private RealmList<Option> questionBodyOptionsRandomOrder;

    /**
     * For each fixed row, the title and selected flag of the option currently matched to that row.
     */
    private RealmList<Option> bodyOptionsCorrectOrder;

    /**
     * Rows shown in the list; each row's indexSelected is the index of the body option paired with
     * it.
     */
    private RealmList<Option> bodyFixedOptionsLeftSide;


    /**
     * Static, so the most recent newInstance call replaces the listener for every instance of this
     * fragment, until a host that implements the callback replaces it on attach.
     */
    private static QuestionsCallback mListener;


    public QuestionsMatchingFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the shared listener before reading it for the assessment id and external question id,
     * so listener must not be null.
     */
    public static QuestionsMatchingFragment newInstance(Question question, boolean disableEdit, QuestionsCallback listener) {
        QuestionsMatchingFragment fragment = new QuestionsMatchingFragment();
        QuestionsMatchingFragment.mListener = listener;
        Bundle args = new Bundle();
        args.putBoolean("DISABLE_EDIT", disableEdit);
        args.putParcelable("Question", question);
        args.putInt("ASSESMENT_ID", mListener.getAssessmentId());
        args.putString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY", mListener.getExternalQuestionId());
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read before the base class builds the view; refreshViews and the click handlers work on
        // these three lists.
        questionBodyOptionsRandomOrder = question.getQuestionBody().getOptions();
        bodyOptionsCorrectOrder = question.getBody().getOptions();
        bodyFixedOptionsLeftSide = question.getBody().getFixedOptions();

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void refreshViews(View view) {
        // Replaced further down by the HTML title followed by the numbered option list.
        title.setText(Utils.stripHtml(question.getTitle()));
        questionTypeTextView.setText(getString(R.string.matching));
        textViewQNo.setText(mListener.getCurrentQuestionNumber());
        // When editing is disabled the score line shows the awarded score with the grade,
        // otherwise only the grade.
        if(disableEdit){
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.graded_score), question.getScore() ,question.getGrade()) );
        }else{
            textViewScore.setText(String.format(Locale.getDefault(), getString(R.string.score), question.getGrade()));
        }
        if(question.getAnswerText() != null) {
            try {
                // The saved answer is a JSON array of option titles in order. Entry i renames body
                // option i and marks both it and fixed row i as answered, so ["Dog","Cat"] makes
                // option 0 "Dog" and option 1 "Cat". The array must not be longer than either
                // list. A parse error is only logged and leaves the entries already applied in
                // place.
                JSONArray arr = new JSONArray(question.getAnswerText());
                for (int i = 0; i < arr.length(); i++) {
                    questionBodyOptionsRandomOrder.get(i).setTitle(arr.get(i).toString());
                    questionBodyOptionsRandomOrder.get(i).setSelected(true);
                    bodyFixedOptionsLeftSide.get(i).setSelected(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only while the first parallel entry is unselected, this pairs row i with option i and
        // copies that option's title and selected state. A pick marks every entry selected, so
        // later refreshes keep the swapped pairing. Needs non-empty lists, and at least as many
        // options and parallel entries as rows.
        if (!bodyOptionsCorrectOrder.get(0).isSelected())
            for (int i = 0; i < bodyFixedOptionsLeftSide.size(); i++) {
                bodyFixedOptionsLeftSide.get(i).setIndexSelected(i);
                bodyOptionsCorrectOrder.get(i).setTitle(questionBodyOptionsRandomOrder.get(i).getTitle());
                bodyOptionsCorrectOrder.get(i).setSelected(questionBodyOptionsRandomOrder.get(i).isSelected());
            }


        // For title "Match" with options "Cat" and "Dog" this builds "Match<p>1. Cat</p><p>2.
        // Dog</p>".
        StringBuilder questionTitle = new StringBuilder(question.getTitle());
        for (int i = 0; i < questionBodyOptionsRandomOrder.size(); i++) {
            questionTitle.append("<p>");
            questionTitle.append(String.format(Locale.getDefault(), "%d", i + 1)).append(". ");
            questionTitle.append(questionBodyOptionsRandomOrder.get(i).getTitle());
            questionTitle.append("</p>");

        }

        // The flag-taking Html.fromHtml exists from API 24; older releases use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.setText(Html.fromHtml(questionTitle.toString(), 0));
        } else {
            title.setText(Html.fromHtml(questionTitle.toString()));
        }
        title.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // The hint appears only when the question allows it and editing is enabled; the fragment
        // handles both row clicks and hint clicks.
        adapter = new AnswersMatchingAdapter(
                bodyFixedOptionsLeftSide,
                question.isShowHint() && !disableEdit,
                question.getHint(),
                this,
                this);


        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onListItemClickListener(Object position) {
        if (disableEdit) return;
        // position is the clicked row index and must be an Integer. The sheet lists the body
        // options and is given the row's current option index.
        int positionFromAdapter = (int) position;

        BottomSheetDialog dialog = showStatusesDialog();

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerviewMenu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(new LineDividerItemDecoration(getContext()));
        // A pick swaps pairings, marks every row and parallel entry as answered, reports the
        // question with the time field, and redraws the rows.
        recyclerView.setAdapter(new OptionsSheetAdapter(getContext(), questionBodyOptionsRandomOrder, bodyFixedOptionsLeftSide.get(positionFromAdapter).getIndexSelected(), new ListItemClickCallback() {

            @Override
            public void onListItemClickListener(Object position) {
                dialog.dismiss();
                //cahnge orders in body fixed options
                swapIndex(positionFromAdapter, (int) position);
                //mark every option as answered
                for (int i = 0; i < bodyFixedOptionsLeftSide.size(); i++) {
                    bodyFixedOptionsLeftSide.get(i).setSelected(true);
                    bodyOptionsCorrectOrder.get(i).setSelected(true);
                }
                mListener.onQuestionAnsweredListenser(question, time);
                adapter.notifyDataSetChanged();

            }

        }));

        // The sheet's height is known only once it is shown; using that height as the peek height
        // opens the sheet fully instead of partly.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());

            }
        });
        dialog.show();


    }

    /**
     * Gives the clicked row the chosen option, and the row that held that option takes the clicked
     * row's old one, so no option sits on two rows. Example: rows paired 0→0, 1→1, 2→2; clicking
     * row 0 and picking option 2 gives 0→2 and 2→0, and the parallel titles follow. Picking the
     * row's own option changes nothing, and if no row holds position nothing changes.
     */
    private void swapIndex(int positionFromAdapter, int position) {
        //swap in fixed data set
        for (int i = 0; i < bodyFixedOptionsLeftSide.size(); i++) {
            if (bodyFixedOptionsLeftSide.get(i).getIndexSelected() == position) {
                // The clicked row's old index is read here, before the next line overwrites it.
                bodyFixedOptionsLeftSide.get(i).setIndexSelected(bodyFixedOptionsLeftSide.get(positionFromAdapter).getIndexSelected());//clicked item takes selected item place
                bodyFixedOptionsLeftSide.get(positionFromAdapter).setIndexSelected(position);//selected item takes clicked item place

                //change body answers

                bodyOptionsCorrectOrder.get(i).setTitle(bodyOptionsCorrectOrder.get(positionFromAdapter).getTitle());
                // The found row copies the clicked row's old title and flag before that entry is
                // replaced below.
                bodyOptionsCorrectOrder.get(i).setSelected(bodyOptionsCorrectOrder.get(positionFromAdapter).isSelected());

                bodyOptionsCorrectOrder.get(positionFromAdapter).setTitle(questionBodyOptionsRandomOrder.get(position).getTitle());
                bodyOptionsCorrectOrder.get(positionFromAdapter).setSelected(questionBodyOptionsRandomOrder.get(position).isSelected());
                break;
            }
        }

    }

    @Override
    protected int getLayoutId() {
        // Shares the ordering question layout, which holds the list and header views bound above.
        return R.layout.question_ordering_response;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the callback replaces the listener set by newInstance.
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

    /**
     * Builds the sheet from the matching layout with its name, first text line and separator
     * hidden; the caller fills recyclerviewMenu and shows the sheet.
     */
    protected BottomSheetDialog showStatusesDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.bottom_dialog_matching);
        ((TextView) dialog.findViewById(R.id.textViewName)).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.textView1)).setVisibility(View.GONE);
        dialog.findViewById(R.id.viewSeparator).setVisibility(View.GONE);

        return dialog;
    }

    @Override
    public void onHintClickListener(boolean showHint) {
        // Only when showHint is true, scrolls to the position two past the body option count, for
        // example 6 with four options.
        if (showHint)
            recyclerView.smoothScrollToPosition(questionBodyOptionsRandomOrder.size() + 2);
    }
}
