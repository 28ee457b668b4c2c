/*
 * Base for one question page. onCreate reads the question, edit flag, assessment id and external
 * id from the arguments; onCreateView inflates the layout the subclass names, binds views and lets
 * the subclass fill them through refreshViews. While the view exists a runnable adds one to time
 * every second. When editing is allowed, a start user action is recorded on view creation and an
 * end action on view teardown, unless the host activity's submit flag is already set.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.domain.controllers.communicator.QuestionsCallback;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.presenter.questions.QuestionsFragmentPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QuestionsActivity;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

public abstract class QuestionBaseFragment extends BaseFragment {


    protected int assessmentId;
    protected String comprehensionExternalQuestionId;

    protected Question question;
    protected boolean disableEdit = false;
    /**
     * Seconds on the page. It is not reset when the view is recreated, so it keeps growing across
     * views of the same instance.
     */
    protected long time = 0;

    /**
     * Created with no looper argument, so it runs its callbacks on the looper of the thread that
     * built the fragment.
     */
    protected Handler handler = new Handler();

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    /**
     * The callback a page takes from its host on attach: the parent fragment when it implements
     * QuestionsCallback, else the activity when it does; null when neither does.
     */
    protected QuestionsCallback hostCallback(Context context) {
        if (getParentFragment() instanceof QuestionsCallback)
            return (QuestionsCallback) getParentFragment();
        return context instanceof QuestionsCallback ? (QuestionsCallback) context : null;
    }

    /**
     * True once the host screen is finishing, when a page drops its shared callback so that it is
     * not kept alive.
     */
    protected boolean isHostFinishing() {
        return getActivity() != null && getActivity().isFinishing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the arguments are read; it is set even when no arguments
        // were passed.
        mainPresenter = new QuestionsFragmentPresenter(this);
        if (getArguments() != null) {
            question = getArguments().getParcelable("Question");
            disableEdit = getArguments().getBoolean("DISABLE_EDIT", false);
            assessmentId = getArguments().getInt("ASSESMENT_ID");
            comprehensionExternalQuestionId = getArguments().getString("COMPREHENSION_QUESTION_EXTERNAL_ID_KEY");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        // The first tick runs as soon as the looper reaches it, so time is 1 almost at once, 2 a
        // second later, and so on.
        handler.post(runnable);

        ButterKnife.bind(this, view);
        changeLocale();
        // The host activity is cast to QuestionsActivity without a check, so this page must be
        // hosted by that activity.
        downloadMangerInit(question, ((QuestionsActivity) getActivity()).getSessionId(), ((QuestionsActivity) getActivity()).getMaterialId());
        refreshViews(view);
        // The start event is sent only in edit mode.
        if (!disableEdit) addUserAction(
                new UserAction(
                        AppConstants.XAPI_EVENTS.QUESTION_STARTED.getVal(),
                        question, assessmentId,
                        comprehensionExternalQuestionId)
        );
        return view;
    }
    @Override
    public void onDestroyView() {
        // Stops the ticking before teardown; the runnable reposts itself, so without this it would
        // keep counting with no view.
        handler.removeCallbacks(runnable);
        if (!disableEdit) {
            if (getActivity() instanceof QuestionsActivity) {
               // The end event is skipped once the activity's submit flag is set.
               if(!((QuestionsActivity)getActivity()).submitActionClicked)
                addUserAction(
                        new UserAction(
                                AppConstants.XAPI_EVENTS.QUESTION_ENDED.getVal(),
                                question,assessmentId,
                                comprehensionExternalQuestionId)
                );
            }
        }
        super.onDestroyView();
    }
    protected abstract void refreshViews(View view);

    protected abstract int getLayoutId();


    /**
     * Each run schedules the next one a second later, so the chain ends only through
     * removeCallbacks.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time++;
            handler.postDelayed(this, 1000);
        }
    };

}
