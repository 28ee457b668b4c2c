/*
 * The signed-in student's grade book for one course. It first loads the course's grading periods,
 * picks the one running today (else the first) and loads the score sheet for it, by category. The
 * period line opens GradingPeriodsDialog; the host activity receives the choice and relays it here
 * through onGradePeriodSelectedCallback, after this fragment registered in onAttach.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnFragmentAttachedCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnGradePeriodSelectedCallback;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradeResponseSingleStudent;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigostudentmoe.presention.presenter.gradebook.GradePresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.gradebook.GradePresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.GradesSingleStudentAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.GradingPeriodsDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.GradeView;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GradeBookFragment extends BaseFragment implements GradeView, OnGradePeriodSelectedCallback {

    /**
     * Anchor for snackbars; null before onCreateView, when BaseFragment falls back to the content
     * view.
     */
    private View containerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView tvPeriod;
    private TextView tvTotal;
    private TextView tvEmpty;

    private GradePresenter gradePresenter;
    private GradesSingleStudentAdapter adapter;
    /**
     * Held by the adapter; refilled in place.
     */
    private final ArrayList<GradeResponseSingleStudent.UserGradeCategories> categories = new ArrayList<>();
    /**
     * Null until the first period response, and load uses that null to fetch periods first. After
     * any response it is a list, possibly empty, and never null again.
     */
    private List<GradingPeriod> periods;
    /**
     * Null when there are no periods; the period line then hides and grades load with no period
     * id.
     */
    private GradingPeriod selectedPeriod;
    private int courseId;

    public GradeBookFragment() {
    }

    public static GradeBookFragment newInstance(int courseId) {
        GradeBookFragment fragment = new GradeBookFragment();
        Bundle args = new Bundle();
        // The key must match the getInt in onCreateView; Bundle.getInt yields 0 for a missing key.
        args.putInt("COURSE_ID_KEY", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The period dialog reports to the host activity, which passes the choice on to us.
        if (context instanceof OnFragmentAttachedCallback) {
            ((OnFragmentAttachedCallback<GradeBookFragment>) context).onFragmentAttached(this);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grade_book, container, false);
        containerView = view.findViewById(R.id.containerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerViewGrades);
        tvPeriod = view.findViewById(R.id.textViewGradingPeriod);
        tvTotal = view.findViewById(R.id.textViewTotalScore);
        tvEmpty = view.findViewById(R.id.textViewEmptyGrades);

        // Requires creation through newInstance, otherwise getArguments returns null.
        courseId = getArguments().getInt("COURSE_ID_KEY");
        adapter = new GradesSingleStudentAdapter(categories);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Taps do nothing until at least one period has arrived. The current id is passed along,
        // or null if none is selected.
        tvPeriod.setOnClickListener(v -> {
            if (periods != null && !periods.isEmpty())
                GradingPeriodsDialog.show(getFragmentManager(), periods, selectedPeriod != null ? selectedPeriod.getId() : null);
        });
        // Pull-to-refresh reuses load, so after periods exist it reloads only grades for the kept
        // period.
        swipeRefreshLayout.setOnRefreshListener(this::load);

        // Results arrive through the GradeView methods below; the presenter is released in
        // onDestroy.
        gradePresenter = new GradePresenterImpl(this, getContext());
        load();
        return view;
    }

    /**
     * Periods first; once they are known, a refresh reloads only the grades.
     */
    private void load() {
        if (periods == null)
            gradePresenter.getGradingPeriods(courseId);
        else {
            // Redraws the period label before reloading, so it matches the grades being requested.
            showPeriod();
            loadGrades();
        }
    }

    private void loadGrades() {
        // The interactor takes (courseId, userId, gradingPeriodId); no period sends none.
        gradePresenter.getGrades(courseId, Member.getUserInfo().userId, selectedPeriod != null ? selectedPeriod.getId() : null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the view was never created.
        if (gradePresenter != null)
            gradePresenter.onDestroy();
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        // Login goes through the host, so it only appears when the host is a BaseActivity.
        showLoginDialog(getActivity());
    }

    @Override
    public void showError(String message, View.OnClickListener listener) {
        showRetrySnackBar(message, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void onGetGradingPeriods(List<GradingPeriod> periods) {
        // A null response counts as empty, so load will not fetch periods again and the period
        // line hides.
        this.periods = periods != null ? periods : new ArrayList<>();
        selectedPeriod = null;
        // A period is current when start ≤ now ≤ end, both ends inclusive, and the first match in
        // list order wins. Periods with missing dates, or dates Utils.parseServerDate returns null
        // for, are skipped.
        Date now = new Date();
        for (GradingPeriod period : this.periods) {
            Date start = period.getStartDate() != null ? Utils.parseServerDate(period.getStartDate()) : null;
            Date end = period.getEndDate() != null ? Utils.parseServerDate(period.getEndDate()) : null;
            if (start != null && end != null && !now.before(start) && !now.after(end)) {
                selectedPeriod = period;
                break;
            }
        }
        // With an empty list the selection stays null and grades load without a period.
        if (selectedPeriod == null && !this.periods.isEmpty())
            selectedPeriod = this.periods.get(0);
        showPeriod();
        loadGrades();
    }

    @Override
    public void onGradePeriodSelectedCallback(GradingPeriod gradingPeriod) {
        // The dialog's choice replaces the automatic one, and later refreshes keep it because
        // periods is already non-null.
        selectedPeriod = gradingPeriod;
        showPeriod();
        loadGrades();
    }

    private void showPeriod() {
        tvPeriod.setVisibility(selectedPeriod != null ? View.VISIBLE : View.GONE);
        if (selectedPeriod != null)
            tvPeriod.setText(getString(R.string.label_grading_period, selectedPeriod.getTitle()));
    }

    @Override
    public void refreshGrades(Object data) {
        // The cast expects the presenter to deliver a GradeResponseSingleStudent; any other type
        // throws ClassCastException.
        GradeResponseSingleStudent grades = (GradeResponseSingleStudent) data;
        categories.clear();
        // A null category list leaves the grid empty, so the empty label shows below.
        if (grades.UserGradeCategories != null)
            categories.addAll(grades.UserGradeCategories);
        adapter.notifyDataSetChanged();
        // The total line hides when TotalScore is null, although its text is still set.
        tvTotal.setVisibility(grades.TotalScore != null ? View.VISIBLE : View.GONE);
        tvTotal.setText(getString(R.string.label_total_score, grades.TotalScore,
                grades.GradeScale != null ? grades.GradeScale : ""));
        tvEmpty.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
