/*
 * Shows a student's attendance records for one course over a chosen date range. Records load page
 * by page from the presenter into a pull-to-refresh list. The presenter calls back through the
 * view methods: refreshData replaces the rows with the first page, loadedMore appends later pages,
 * and the progress and error methods drive the refresh spinner and the snackbars. pageNumber and
 * canLoadMore hold the shared paging state: loadData resets it whenever page 1 is requested, and
 * setupViews and loadedMore close it. Picking a new range, or pulling to refresh, restarts at page
 * 1, and tapping a row opens a bottom sheet with that record's status, note and excuse.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnSelectRangeDateCallback;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceStatus;
import com.valrorio.winjigostudentmoe.domain.models.user_info.OrganizationTerm;
import com.valrorio.winjigostudentmoe.presention.presenter.student_attendance_sis.StudentAttendaceSisPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.student_attendance_sis.StudentAttendanceSisPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AttendanceSisHistoryAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.StatusesSheetAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.OnlyVerticalSwipeRefreshLayout;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CustomDateRangeDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.AttendanceSisView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves three roles: the presenter's attendance view, the row-click target of the history
 * adapter, and the receiver of the date range dialog's result.
 */
public class AttendanceSisFragment extends BaseFragment implements AttendanceSisView, ListItemClickCallback, OnSelectRangeDateCallback {

    @BindView(R.id.recyclerViewAttendance)
    RecyclerView recyclerView;
    @BindView(R.id.textViewStartDate)
    TextView textViewStartDate;
    @BindView(R.id.textViewEndDate)
    TextView textViewEndDate;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.refreshLayout)
    OnlyVerticalSwipeRefreshLayout refreshLayout;
    @BindView(R.id.containerView)
    LinearLayout containerView;

    /**
     * Created in onCreateView and released in onDestroyView, so each view lifetime has its own
     * presenter.
     */
    private StudentAttendaceSisPresenter presenter;
    private int courseId, studentId;
    /**
     * Last page actually requested; the scroll listener asks for pageNumber + 1. loadData only
     * advances it when a request is really sent, so a refused request does not skip a page.
     */
    private int pageNumber = 1;
    /**
     * Gate for further page requests. It is set true every time page 1 is requested and cleared
     * when a load comes back empty or when the list length stops being a multiple of the page
     * size.
     */
    private boolean canLoadMore = true;
    /**
     * Same list instance the adapter holds, so it is always cleared and filled in place rather
     * than replaced, and notifyDataSetChanged must follow each change.
     */
    private List<AttendanceInformation> attendanceInformation;
    private AttendanceSisHistoryAdapter attendanceAdapter;
    /**
     * Range bounds sent with every request; after onCreateView they are only changed in place by
     * onSelectRangeDate, never reassigned.
     */
    private Calendar startDate, endDate;
    /**
     * Status definitions from newInstance, used to turn each record's status into a display name
     * and to fill the bottom sheet's status list.
     */
    private ArrayList<AttendanceStatus> attendanceStatuses;

    public AttendanceSisFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the ids and statuses under the same keys onCreateView reads back, so a fragment the
     * system re-creates gets the same inputs.
     */
    public static AttendanceSisFragment newInstance(int courseId, int studentId, ArrayList<AttendanceStatus> attendanceStatuses) {
        AttendanceSisFragment fragment = new AttendanceSisFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ATTENDANCE_STATUSES", attendanceStatuses);
        args.putInt("COURSE_ID_KEY", courseId);
        args.putInt("STUDENT_ID_KEY", studentId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter before the base class tears down the view.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_attendance_sis, container, false);
        ButterKnife.bind(this, view);
        courseId = getArguments().getInt("COURSE_ID_KEY");
        studentId = getArguments().getInt("STUDENT_ID_KEY");
        // Default range is today and the six days before it, seven days inclusive; only the day is
        // shifted, so both ends keep the current time of day.
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, -6);
        if (getArguments() != null) {
            attendanceStatuses = getArguments().getParcelableArrayList("ATTENDANCE_STATUSES");
        }

        // Labels are set before the first load so they match the range sent with it.
        setTextViewDates();
        presenter = new StudentAttendanceSisPresenterImpl(this, getContext());
        attendanceInformation = new ArrayList<>();
        // Passing this as the callback routes row taps to onListItemClickListener.
        attendanceAdapter = new AttendanceSisHistoryAdapter(getContext(), attendanceInformation, this);
        recyclerView.setAdapter(attendanceAdapter);

        refreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        // Pull-to-refresh restarts from page 1, which also re-enables paging after it was closed.
        refreshLayout.setOnRefreshListener(() -> loadData(1));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list's layout manager, which this method does not set, to
                // be a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When the last row is visible and no load is showing progress, ask for the next
                // page; loadData ignores the call while canLoadMore is false, so reaching the end
                // of a finished list sends nothing.
                if (layoutManager.findLastVisibleItemPosition() >= (attendanceInformation.size() - 1) && !refreshLayout.isRefreshing()) {
                    loadData(pageNumber + 1);
                }
            }
        });

        // First load of page 1 for the default seven-day range.
        loadData(1);

        return view;
    }

    /**
     * Requests page p for the current range. Page 1 always goes through because it resets
     * canLoadMore first; later pages are sent only while canLoadMore holds. The dates are
     * converted on every call, so a changed range takes effect at once.
     */
    private void loadData(int p) {
        if (p == 1) {
            canLoadMore = true;
        }

        if (canLoadMore) {
            pageNumber = p;
            presenter.getStudentAttendance(studentId, courseId, Utils.getServerDate(startDate), Utils.getServerDate(endDate), pageNumber);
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
    public void refreshData(List<AttendanceInformation> attendanceInformation) {
        // A null or empty first page hides the list behind the empty container and ends paging;
        // the previous rows are not cleared in that branch.
        if (attendanceInformation != null && !attendanceInformation.isEmpty()) {
            this.attendanceInformation.clear();
            for (AttendanceInformation information : attendanceInformation) {
                // Each record's status is overwritten with the display name looked up in
                // attendanceStatuses before the row is added, so the adapter shows the resolved
                // name.
                information.attendanceStatus = information.getAttendanceStatusDisplayName(attendanceStatuses);
                this.attendanceInformation.add(information);
            }
            attendanceAdapter.notifyDataSetChanged();
            // The list is non-empty here, so this shows the list and leaves canLoadMore as
            // loadData set it.
            setupViews(this.attendanceInformation.isEmpty());

        } else {
            setupViews(true);
        }
    }

    /**
     * Switches between the empty container and the list; an empty state also ends paging so
     * scrolling cannot send more requests.
     */
    private void setupViews(boolean isEmpty) {
        containerEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty)
            canLoadMore = false;
    }


    @Override
    public void loadedMore(List<AttendanceInformation> attendanceInformation) {

        // Appends a later page without touching visibility; an empty or null page just ends
        // paging.
        if (attendanceInformation != null && !attendanceInformation.isEmpty()) {
            for (AttendanceInformation information : attendanceInformation) {
                information.attendanceStatus = information.getAttendanceStatusDisplayName(attendanceStatuses);
                this.attendanceInformation.add(information);
            }
            attendanceAdapter.notifyDataSetChanged();
            // Paging continues only while the total row count is an exact multiple of the page
            // size constant: full pages keep it a multiple, while a short last page leaves a
            // remainder and stops further requests.
            canLoadMore = this.attendanceInformation.size() % AppConstants.PAGE_SIZE_MESSAGING == 0;
        } else {
            canLoadMore = false;
        }

    }

    @Override
    public void showConnectionError(View.OnClickListener onRetryListener) {
        showConnectionSnackBar(onRetryListener);
    }

    @Override
    public void showError(String s, View.OnClickListener onRetryListener) {
        showRetrySnackBar(s, onRetryListener);
    }

    private void setTextViewDates() {
        // Each Calendar goes through the same server date conversion used for requests before it
        // is formatted for display, so labels and requests agree.
        textViewStartDate.setText(Utils.formatServerDateTo_dMMMyyyy(Utils.getServerDate(startDate), true));
        textViewEndDate.setText(Utils.formatServerDateTo_dMMMyyyy(Utils.getServerDate(endDate), true));
    }

    @OnClick(R.id.linearLayoutDatePicker)
    public void onViewClicked() {
        // With no current term, an empty OrganizationTerm supplies the dialog's bounds instead.
        OrganizationTerm term;
        if (Member.getUserInfo().currentTerm == null) {
            term = new OrganizationTerm();
        } else {
            term = Member.getUserInfo().currentTerm;
        }

        // Opens the range dialog with the current range and the term's start and end as bounds;
        // the chosen range comes back through onSelectRangeDate.
        CustomDateRangeDialog.show(getChildFragmentManager(),
                        new Date(startDate.getTimeInMillis()),
                        new Date(endDate.getTimeInMillis()), true, false,
                        Utils.getCalendarUtc(term.startDate, true),
                        Utils.getCalendarUtc(term.endDate, false))
                .setCallBack(this);
    }

    @Override
    public void onListItemClickListener(Object model) {

        // Only AttendanceInformation rows open the sheet; any other model is ignored.
        if (model instanceof AttendanceInformation) {
            showBottomSheet((AttendanceInformation) model, getActivity(), attendanceStatuses);
        }
    }

    @Override
    public void onSelectRangeDate(Date startD, Date endD) {
        // Copies the chosen instants into the existing Calendars, then refreshes the labels and
        // reloads from page 1 for the new range.
        startDate.setTimeInMillis(startD.getTime());
        endDate.setTimeInMillis(endD.getTime());
        setTextViewDates();
        loadData(1);
    }

    /**
     * Fills a bottom sheet with the record's student name, photo, note and excuse, plus the status
     * list with the record's status marked selected; Done only dismisses the sheet and sends
     * nothing back.
     */
    private void showBottomSheet(AttendanceInformation model, Activity activity, List<AttendanceStatus> listStatuses) {

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.sheet_attendance_sis);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewAttendance);
        CircleImageView imageViewProfile = dialog.findViewById(R.id.imageViewProfile);
        EditText editTextNotes = dialog.findViewById(R.id.editTextNotes);
        EditText editTextExcuses = dialog.findViewById(R.id.editTextExcuses);
        TextView textViewTitle = dialog.findViewById(R.id.textViewTitle);

        // Null note or excuse leaves the field as the layout defines it.
        if (model.note != null)
            editTextNotes.setText(model.note);
        if (model.execuse != null)
            editTextExcuses.setText(model.execuse);
        imageViewProfile.setBorderWidth(1);
        textViewTitle.setText(model.studentBasiInformation.fullName);

        // The same drawable serves as placeholder and error image, and dontAnimate shows the
        // loaded photo without a transition.
        Glide.with(activity).load(model.studentBasiInformation.profilePictureUrl).placeholder(R.drawable.empty_person).error(R.drawable.empty_person).dontAnimate().into(imageViewProfile);

        // Copies the list so that the fallback entry added below does not end up in the fragment's
        // shared attendanceStatuses.
        List<AttendanceStatus> statuses = new ArrayList<>(listStatuses);

        if (statuses.size() <= 0) {
            // With no status definitions, a single entry is built from the record itself; its
            // status id is passed as both id and original id, so the match below selects it.
            statuses.add(new AttendanceStatus(model.attendanceStatusId, model.attendanceStatus, model.attendanceStatusId, model.colorId));
        }
        StatusesSheetAdapter attendanceAdapter = new StatusesSheetAdapter(activity, statuses, null);
        // Matches on original id ignoring case; if several entries match, the last one stays
        // selected.
        for (AttendanceStatus status : statuses) {
            if (status.getOriginalId().compareToIgnoreCase(model.attendanceStatusId) == 0) {
                attendanceAdapter.setSelectedStatus(status);
            }
        }
        recyclerView.setAdapter(attendanceAdapter);

        dialog.findViewById(R.id.textViewDone).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // When the dialog shows, the background of its design_bottom_sheet frame is cleared to
        // transparent.
        dialog.setOnShowListener(dialog1 -> {

            BottomSheetDialog d = (BottomSheetDialog) dialog1;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            bottomSheet.setBackgroundColor(Color.TRANSPARENT);

        });
        dialog.show();
    }

}
