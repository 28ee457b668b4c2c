/*
 * Shows a horizontal, snapping list of course units for one round above a list of the selected
 * unit's sessions, and handles downloads of units and sessions. The presenter loads data and calls
 * back into the view methods here; onRefreshUnitSessions fills the shared unit list and picks
 * which unit to show. When the unit list comes to rest, the first fully visible unit is selected
 * and its sessions are copied into the list that backs the sessions adapter. Taps open materials,
 * handout or question screens. A DownloadManager broadcast receiver counts finished downloads
 * against the total set by onStartDownloadFiles to drive the progress dialog, and logs file
 * downloads as user actions.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DownloadCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadSessionCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadUnitSessionCallback;
import com.valrorio.winjigostudentmoe.domain.interactors.events.NoInternetConnectionEvent;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserActionDetails;
import com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions.TrackUserActionsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions.TrackUserActionsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities.UnitSessionsAndActivitiesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.unitsessionsandactivities.UnitSessionsAndActivitiesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HandoutActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MaterialsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QuestionsStartActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SessionsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.UnitsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.DownloadProgressDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.DownloadViewList;
import com.valrorio.winjigostudentmoe.presention.ui.views.UnitSessionsView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SessionFragment extends BaseFragment implements
        ListItemClickCallback,
        OnDownloadUnitSessionCallback,
        OnDownloadSessionCallback,
        UnitSessionsView,
        DownloadViewList {

    private static final String TAG = SessionFragment.class.getSimpleName();
    @BindView(R.id.recyclerViewUnits)
    RecyclerView rvUnits;
    @BindView(R.id.recyclerViewSessions)
    RecyclerView rvSessions;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    @BindView(R.id.textViewEmpty)
    TextView tvEmpty;
    /**
     * Unit to preselect when data arrives; stays null unless the arguments carry UNIT_ID, and null
     * means the first unit.
     */
    private String unitId = null;
    private UnitsAdapter unitsAdapter;
    /**
     * Backs sessionsAdapter, so it is only cleared and refilled in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private ArrayList<Session> sessions;
    private ArrayList<UnitSessions> unitSessions;
    private SessionsAdapter sessionsAdapter;
    private UnitSessionsAndActivitiesPresenter unitSessionPresenter;
    /**
     * Read from the arguments; used for every presenter request and passed on as COURSE_ID_KEY to
     * the screens opened from here.
     */
    private int roundId;
    private DownloadProgressDialog progressDialog;
    private TrackUserActionsPresenter trackUserActionsPresenter;

    /**
     * Number of files in the current download batch, set by onStartDownloadFiles;
     * filesCountDownloaded counts completion broadcasts against it.
     */
    private int filesCount;
    private int filesCountDownloaded;

    public SessionFragment() {
    }

    /**
     * UNIT_ID is written only when non-null, so the containsKey check in onCreateView leaves
     * unitId null when no unit was given.
     */
    public static SessionFragment newInstance(int roundId, String unitId, Parcelable discussionPermissions) {
        Bundle args = new Bundle();
        args.putInt("ROUND_ID", roundId);
        if (unitId != null)
            args.putString("UNIT_ID", unitId);
        args.putParcelable("DISCUSSION_PERMISSIONS", discussionPermissions);
        SessionFragment fragment = new SessionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_session, container, false);
        ButterKnife.bind(this, view);
        // Relies on the arguments set by newInstance; ROUND_ID is read with getInt, so a missing
        // key gives 0.
        roundId = getArguments().getInt("ROUND_ID");
        if (getArguments().containsKey("UNIT_ID"))
            unitId = getArguments().getString("UNIT_ID");
        trackUserActionsPresenter = new TrackUserActionsPresenterImpl();
        unitSessionPresenter = new UnitSessionsAndActivitiesPresenterImpl(getContext(), this);
        unitSessions = new ArrayList<>();
        sessions = new ArrayList<>();
        // Clears the static external course data before requesting this round's data, so values
        // from a previous screen are not reused; onDestroyView clears it again.
        UserActionDetails.setExternalCourseData(null);

        //get xapi external course data
        trackUserActionsPresenter.getExternalCourseData(roundId);
        // add divider to both recycler views
        MyDividerItemDecoration divider = new MyDividerItemDecoration(getContext(), R.dimen.divider_mid);
        rvUnits.addItemDecoration(divider);
        rvSessions.addItemDecoration(divider);

        // Declared final so the scroll listener below can ask it which item is fully visible.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvUnits.setLayoutManager(linearLayoutManager);
        // Snap center the item
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvUnits);
        // The dialog's cancel action is routed to the presenter, which cancels the file download.
        progressDialog = new DownloadProgressDialog(getContext(), new DownloadCallback() {
            @Override
            public void cancelDownload() {
                unitSessionPresenter.cancelDownloadFile();
            }
        });
        // The receiver is registered here and unregistered in onDestroyView, so each view
        // registers it exactly once.
        getContext().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        unitSessions = new ArrayList<>();
        unitsAdapter = new UnitsAdapter(getActivity(), unitSessions, this);
        rvUnits.setAdapter(unitsAdapter);
        rvUnits.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state, reached once a fling has snapped. If no item is fully
                // visible, findFirstCompletelyVisibleItemPosition returns -1 and the selection
                // stays as it is; for example, when the snap leaves item 2 fully visible,
                // refreshSessions(2) runs.
                if (newState == 0 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() > -1)
                    refreshSessions(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
            }
        });
        // Receives the same sessions list that refreshSessions refills; the fragment is passed
        // both as click callback and as session download callback.
        sessionsAdapter = new SessionsAdapter(getActivity(), sessions, null, this, this);
        rvSessions.setAdapter(sessionsAdapter);
        // First load; the result comes back through onRefreshUnitSessions, and pull-to-refresh
        // repeats the same request.
        unitSessionPresenter.getUnitSessions(roundId);
        swipeRefreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                unitSessionPresenter.getUnitSessions(roundId);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in onCreateView, so it may still be null here if no view was
        // ever created.
        if (unitSessionPresenter != null)
            unitSessionPresenter.onDestroy();
    }

    /**
     * Position must be a valid index into unitSessions. A unit whose sessions field is null is
     * shown as empty, with the empty-sessions label.
     */
    private void refreshSessions(int position) {
        sessions.clear();
        if (unitSessions.get(position).sessions != null)
            sessions.addAll(unitSessions.get(position).sessions);
        sessionsAdapter.notifyDataSetChanged();
        // Tells the units adapter which unit is selected.
        unitsAdapter.setSelectedItem(position);

        if (sessions.size() > 0) {
            containerEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setText(ResourcesUtils.getString(getActivity(), R.string.label_empty_sessions));
            containerEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onMessageEvent(NoInternetConnectionEvent event) {
        // Only an event that reports no connection closes the dialog and stops the spinner; the
        // log line runs for every event.
        if (!event.isInternetStatus()) {
            progressDialog.dismiss();
            swipeRefreshLayout.setRefreshing(false);
        }
        Log.i(TAG, "No internet");
    }

    @Override
    public void showConnectionError(View.OnClickListener retryListener) {
        showConnectionSnackBar(retryListener);
    }

    @Override
    public void showError(String msg, View.OnClickListener retryListener) {
        showRetrySnackBar(msg, retryListener);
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
    public void onRefreshUnitSessions(ArrayList<UnitSessions> unitSessions, CourseActivity fileAssessmentData) {
        // Stops the spinner, copies the result into the list the units adapter holds, and asks the
        // presenter to mark downloaded items; the presenter replies through
        // onUpdateUnitSessionWithIsDownloadedFlag.
        swipeRefreshLayout.setRefreshing(false);
        this.unitSessions.clear();
        if (unitSessions != null) {
            this.unitSessions.addAll(unitSessions);
            unitSessionPresenter.updateObjectWithIfDownloadedFlag(unitSessions, this);
        }
        unitsAdapter.notifyDataSetChanged();
        if (unitSessions != null && unitSessions.size() > 0) {
            containerEmpty.setVisibility(View.GONE);
            // Index of the unit matching unitId, or 0. For example, with unitId "u3" at index 2,
            // the list scrolls to 2 and that unit's sessions are shown; index 0 needs no scroll
            // because the list already starts there.
            int targetPosition = getUnitPosWithUnitId(unitSessions, unitId);
            if (targetPosition > 0)
                rvUnits.smoothScrollToPosition(targetPosition);
            refreshSessions(targetPosition);
        } else {
            tvEmpty.setText(getString(R.string.label_empty_units));
            containerEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search returning the index of the first unit whose id equals unitId; returns 0 when
     * unitId is null or no unit matches. Each unit's unitId must be non-null, because equals is
     * called on it.
     */
    private int getUnitPosWithUnitId(List<UnitSessions> unitSessions, String unitId) {
        if (unitId == null)
            return 0;
        int pos = 0;
        for (UnitSessions unit : unitSessions) {
            if (unit.unitId.equals(unitId))
                return pos;
            pos++;
        }
        return 0;
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void onListItemClickListener(Object objectItem) {
        // Dispatches on the item's runtime type; any other type is ignored.
        if (objectItem instanceof Session) {
            Session session = (Session) objectItem;
            // A session whose lock status is 1 does nothing when tapped; any other value opens its
            // materials.
            if (session.sessionLockStatus != 1) {
                Intent materialIntent = new Intent(getActivity(), MaterialsActivity.class);
                materialIntent.putExtra("session", session);
                materialIntent.putExtra("COURSE_ID_KEY", roundId);
                materialIntent.putExtra("isFinalAsm", false);
                // Forwards the discussion permissions given to newInstance unchanged.
                if (getArguments() != null)
                    materialIntent.putExtra("DISCUSSION_PERMISSIONS", (Parcelable) getArguments().getParcelable("DISCUSSION_PERMISSIONS"));
                startActivity(materialIntent);
            }
        } else if (objectItem instanceof CourseActivity) {
            CourseActivity fileAssessmentData = (CourseActivity) objectItem;
            Intent intent = null;
            // Switching on a String throws NullPointerException if type is null, so every activity
            // must carry a type.
            switch (fileAssessmentData.type) {
                case "File":
                    intent = new Intent(getActivity(), HandoutActivity.class);
                    break;
                case "Question":
                    intent = new Intent(getActivity(), QuestionsStartActivity.class);
                    break;
                // Unknown types show a toast and return before the intent is used, so intent is
                // never null below the switch.
                default:
                    showToastShort(ResourcesUtils.getString(getActivity(), R.string.error_unknown_assessment_type));
                    return;
            }
            // The activity title is sent under both keys.
            intent.putExtra("finalAsmTitle", fileAssessmentData.title);
            intent.putExtra("SESSION_NAME", fileAssessmentData.title);
            intent.putExtra("isFinalAsm", true);
            intent.putExtra("COURSE_ID_KEY", roundId);
            startActivity(intent);
        }
    }

    @Override
    public void onDownloadUnitSessionListener(UnitSessions unitSessionObject) {
        // The spinner shows while the presenter fetches the whole unit.
        swipeRefreshLayout.setRefreshing(true);
        unitSessionPresenter.downloadUnit(roundId, unitSessionObject.unitId);
    }

    @Override
    public void onError(com.downloader.Error error) {

    }

    @Override
    public void onCancelDownloadFiles() {

    }

    @Override
    public void onErrorDownloadFiles() {

    }

    @Override
    public void onUpdateUnitSessionWithIsDownloadedFlag(ArrayList<UnitSessions> finalUnitSessions) {
        // Replaces the contents of the shared list rather than the reference, so unitsAdapter sees
        // the flagged units.
        unitSessions.clear();
        unitSessions.addAll(finalUnitSessions);
        // Both adapters are notified so the units list shows the updated download flags.
        sessionsAdapter.notifyDataSetChanged();
        unitsAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDownloadSessionListener(Session session) {
        unitSessionPresenter.downloadSession(roundId, session.id);
    }

    /**
     * Each completion broadcast counts as one file: progress = downloaded / filesCount × 100,
     * truncated. For example, 3 of 4 gives 75 %, and 4 of 4 gives 100 %, which closes the dialog
     * and calls onDownloadFilesComplete to reset the counters. The count rises even while the
     * dialog is hidden.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // The user action is logged before counting, so it is logged even for downloads
                // outside a batch.
                addDownloadUserAction(intent, (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
                filesCountDownloaded++;
                if (progressDialog.isShowing()) {
                    int progress = (int) ((((float) filesCountDownloaded) / ((float) filesCount)) * 100);
                    progressDialog.setProgressText(progress + " %");
                    progressDialog.setProgress(progress);
                    if (progress >= 100) {
                        progressDialog.dismiss();
                        unitsAdapter.notifyDataSetChanged();
                        onDownloadFilesComplete();
                    }
                }


            }
        }
    };

    /**
     * Looks up the finished download by the id in the broadcast (0 if absent) and reads its
     * description. Only the "file" type records a MATERIAL_DOWNLOADED_FILE action; html5 and scorm
     * record nothing. A description with fewer than four parts throws inside the try and no action
     * is recorded. The cursor is closed in finally in every case.
     */
    void addDownloadUserAction(Intent intent, DownloadManager dm) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        Cursor c = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            c = dm.query(query);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION);

                // description is a "|"-separated record: sessionId|materialId|materialType|mimeType
                String[] description = c.getString(columnIndex).split("\\|");
                // Lower-casing lets "File" and "FILE" match the "file" case.
                switch (description[2].toLowerCase()) {
                    case "html5":
                        break;
                    case "scorm":
                        break;
                    case "file":
                        // The action's object id is the material id, and its details hold the
                        // material type and mime type.
                        addUserAction(new UserAction(AppConstants.XAPI_EVENTS.MATERIAL_DOWNLOADED_FILE.getVal(),
                                new Gson().toJson(new UserActionDetails(description[2], description[3])),
                                description[1],
                                null));
                        break;

                }
            }

        } catch (Exception e) {

        } finally {
            if (c != null)
                c.close();
        }

    }

    @Override
    public void onStartDownloadFiles(int filesCount) {
        // Resets both counters before showing the dialog at 0 %, so the receiver measures only
        // this batch.
        this.filesCount = filesCount;
        this.filesCountDownloaded = 0;
        progressDialog.show();
        progressDialog.setProgress(0);
        progressDialog.setProgressText("0 %");
    }

    @Override
    public void onDownloadFilesComplete() {
        // Reached from the receiver at 100 % or from the presenter; clears the counters and shows
        // the completion snackbar.
        progressDialog.dismiss();
        this.filesCount = 0;
        filesCountDownloaded = 0;
        showInfoSnackBar(R.string.str_download_lesson_or_unit_complete);
    }

    @Override
    public void onDownloadStart(int id) {

    }

    @Override
    public void onDownloadProgress(int id, int progress) {

    }

    @Override
    public void onDownloadComplete(int id, String lessonId, String unitId) {

    }

    @Override
    public void onDownloadCancel(int id) {

    }

    @Override
    public void onDestroyView() {
        UserActionDetails.setExternalCourseData(null);
        // Pairs with the registerReceiver call in onCreateView.
        getContext().unregisterReceiver(downloadReceiver);
        super.onDestroyView();
    }
}
