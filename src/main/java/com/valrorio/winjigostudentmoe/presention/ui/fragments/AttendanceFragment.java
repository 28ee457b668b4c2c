/*
 * Lists the current user's attendance, session by session, for one course, and can be pulled to
 * refresh. The course id comes from the arguments that newInstance stored, and the user id is read
 * from Member on each request. The presenter calls back refreshData, which refills the shared list
 * and switches between the list and an empty label. Progress and errors go to the swipe layout and
 * to the snackbar helpers. The presenter is created in onCreateView and released in onDestroyView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.AttendancePerSessionResponse;
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.StudentSessionAttendance;
import com.valrorio.winjigostudentmoe.presention.presenter.attendance_session.AttendanceSessionPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.attendance_session.AttendanceSessionPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AttendanceAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.AttendanceSessionView;

import java.util.ArrayList;

public class AttendanceFragment extends BaseFragment implements AttendanceSessionView {

    /**
     * Read from the arguments; getInt yields 0 when the key is absent.
     */
    private int courseId;

    private AttendanceSessionPresenter presenter;
    /**
     * The adapter holds this same list, so refreshData refills it in place.
     */
    private ArrayList<StudentSessionAttendance> studentAttendance;
    private AttendanceAdapter attendanceAdapter;

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.recyclerViewAttendance)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textViewEmptyAttendance)
    TextView tvEmpty;

    public static AttendanceFragment newInstance(int courseId) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putInt("COURSE_ID_KEY", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onDestroyView() {
        // A new presenter is made on each onCreateView, so each one is released together with its
        // view.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        ButterKnife.bind(this, view);

        courseId = getArguments().getInt("COURSE_ID_KEY");

        presenter = new AttendanceSessionPresenterImpl(this, getActivity());

        studentAttendance = new ArrayList<>();
        attendanceAdapter = new AttendanceAdapter(getContext(), studentAttendance);
        recyclerView.setAdapter(attendanceAdapter);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2
                , R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh reads the user id from Member again, so the request always uses the
                // current user.
                presenter.getAttendancePerSession(Member.getUserInfo().basicProfileInfo.id,
                        courseId);
            }
        });

        presenter.getAttendancePerSession(Member.getUserInfo().basicProfileInfo.id,
                courseId);

        return view;
    }

    @Override
    public void refreshData(AttendancePerSessionResponse data) {
        // A null response leaves the list and all visibility states unchanged.
        if (data != null) {
            studentAttendance.clear();
            // A response with no attendance field leaves the list empty, which leads to the
            // empty-label branch below.
            if (data.studentAttendance != null) {
                studentAttendance.addAll(data.studentAttendance);
            }
            // Setting the same adapter again makes the list redraw from the refilled data; no
            // notify call is made otherwise.
            recyclerView.setAdapter(attendanceAdapter);
            // The swipe layout is hidden along with the list, so pull-to-refresh is unavailable
            // while the empty label shows.
            if (studentAttendance == null || studentAttendance.size() == 0) {
                tvEmpty.setText(getString(R.string.label_empty_attendance));
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                // A non-empty result restores the swipe layout and the list and hides the label.
                refreshLayout.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

}
