/*
 * Lists a session's materials and opens each by its type. Two entries: from a session
 * ("session" Session, "COURSE_ID_KEY", "DISCUSSION_PERMISSIONS") and from a notification
 * ("COURSE_ID_KEY", "sessionId", "material_id", "OPENED_FROM_NOTIFICATION_KEY"); the latter
 * fetches the session and the course permissions itself and opens the named material once the
 * list arrives. Files and downloadable videos are downloaded into the session's folder, then
 * opened; offline, the list comes from the local store. Opening a material marks it seen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnDownloadMaterialCallback;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.domain.models.materials.IsLiveSessionStartedResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.redirection_urls.RedirectionUrlResponse;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.presention.presenter.materials.MaterialsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.session.SessionPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.MaterialsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.MaterialsView;
import com.valrorio.winjigostudentmoe.presention.ui.views.RoundBasicInfoView;
import com.valrorio.winjigostudentmoe.presention.ui.views.SessionView;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class MaterialsActivity extends BaseDownloadActivity implements MaterialsView, SessionView,
        RoundBasicInfoView, OnDownloadMaterialCallback {

    CoordinatorLayout containerView;
    Toolbar toolbar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rvMaterials;
    TextView tvEmpty;
    RelativeLayout containerEmpty;
    ImageView imageView4;
    CardView cardViewObjectives;
    CardView cardViewLiveSession;
    TextView textViewLiveSessionTitle;
    TextView textViewLiveSessionsAvailability;
    TextView textViewLiveSessionDates;
    Button joinLiveSessionButton;

    private MaterialsPresenterImpl presenter;
    private SessionPresenterImpl sessionPresenter;
    private MaterialsAdapter adapter;
    private final ArrayList<Material> materials = new ArrayList<>();
    private Session session;
    private String sessionId;
    private int courseId;
    private RoundPermissions permissions;
    /**
     * The material a notification named; opened once, when the list first arrives.
     */
    private String materialIdToOpen;
    /**
     * Files of an offline download still queued in DownloadManager.
     */
    private int pendingFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        courseId = intent.getIntExtra("COURSE_ID_KEY", 0);
        session = intent.getParcelableExtra("session");
        sessionId = session != null ? session.id : intent.getStringExtra("sessionId");
        permissions = intent.getParcelableExtra("DISCUSSION_PERMISSIONS");
        if (intent.getBooleanExtra("OPENED_FROM_NOTIFICATION_KEY", false))
            materialIdToOpen = intent.getStringExtra("material_id");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        presenter = new MaterialsPresenterImpl(this, this, this);
        presenter.setSessionId(sessionId);
        setBaseDownloadPresenter(presenter);
        rvMaterials.setLayoutManager(new LinearLayoutManager(this));
        if (permissions == null) {
            // The notification entry has no permissions: they come with the course's basic info.
            permissions = new RoundPermissions();
            new RoundBasicInfoPresenterImpl(this, this).getRoundBasicInfo(courseId);
        }
        setAdapter();

        cardViewObjectives.setOnClickListener(v -> startActivity(new Intent(this, ObjectivesActivity.class).putExtra("SESSION", session)));
        joinLiveSessionButton.setOnClickListener(v -> joinLiveSession());
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        refreshLayout.setOnRefreshListener(() -> presenter.getMaterials(courseId, sessionId, false));
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        showSession();
        if (session == null) {
            sessionPresenter = new SessionPresenterImpl(this, this);
            sessionPresenter.getSessionDetails(this, sessionId);
        }
        presenter.getMaterials(courseId, sessionId, false);
    }

    private void setAdapter() {
        adapter = new MaterialsAdapter(this, sessionId, materials, this, this,
                permissions.ViewInactiveDiscussions, permissions.ViewDiscussions);
        setBaseDownloadAdapter(adapter);
        rvMaterials.setAdapter(adapter);
    }

    /**
     * Title, objectives and, for a live session (type 1), the live-session card.
     */
    private void showSession() {
        getSupportActionBar().setTitle(session != null ? session.title : null);
        cardViewObjectives.setVisibility(session != null ? View.VISIBLE : View.GONE);
        boolean live = session != null && session.type == 1;
        cardViewLiveSession.setVisibility(live ? View.VISIBLE : View.GONE);
        if (live) {
            textViewLiveSessionTitle.setText(session.title);
            textViewLiveSessionsAvailability.setText(session.isActive ? R.string.label_live_session_available : R.string.label_live_session_unavailable);
            textViewLiveSessionDates.setText(session.date != null && !session.date.isEmpty()
                    ? Utils.formatDateTime(session.date) + " - " + Utils.appendMins(session.date, session.duration) : "");
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        if (sessionPresenter != null)
            sessionPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_materials, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_add_material:
                presenter.getAddMaterialURL(this, String.valueOf(courseId), sessionId);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    void joinLiveSession() {
        presenter.isStarted(this, sessionId);
    }

    /**
     * Called by the adapter for a survey not yet seen.
     */
    public void setMaterialSeen(Material material) {
        presenter.setMaterialSeen(material);
    }

    public void openPoll(Material material) {
        startActivity(new Intent(this, PollActivity.class).putExtra("MATERIAL", material));
    }

    /**
     * The row's open button for a discussion.
     */
    @Override
    public void onListItemClickListener(Object object) {
        if (object instanceof Material)
            startActivity(new Intent(this, ViewDiscussionActivity.class)
                    .putExtra("MATERIAL", (Material) object)
                    .putExtra("DISCUSSION_PERMISSIONS", permissions));
    }

    /**
     * Only materials with a file to store need the storage permissions the base class asks for.
     */
    @Override
    public void onItemDownloadClickListener(Object object, int position) {
        if (object instanceof Material && !hasFile((Material) object))
            handleAttach(object, position);
        else
            super.onItemDownloadClickListener(object, position);
    }

    private static boolean hasFile(Material material) {
        return ("file".equals(material.realmGet$materialType()) || "video".equals(material.realmGet$materialType()))
                && material.realmGet$downloadUrl() != null && !material.realmGet$downloadUrl().isEmpty();
    }

    /**
     * Opens a material by its type; anything else goes to the base class's file handling.
     */
    @Override
    void handleAttach(Object object, int position) {
        if (!(object instanceof Material)) {
            super.handleAttach(object, position);
            return;
        }
        Material material = (Material) object;
        String type = material.realmGet$materialType();
        switch (type) {
            case "activity":
            case "quiz":
            case "inclassactivity":
                openAssessment(material);
                return;
            case "discussion":
                onListItemClickListener(material);
                return;
            case "poll":
                openPoll(material);
                return;
            case "ien":
            case "edushare":
            case "lor":
                showToastShort(getString(R.string.unsupported_material_message));
                return;
        }
        boolean seen = material.realmGet$isMaterialSeenByCurrentUser();
        if (!seen)
            presenter.setMaterialSeen(material);
        if (hasFile(material)) {
            String url = material.realmGet$downloadUrl();
            super.handleAttach(new AttachedFile(Utils.getFileNameFromPath(url), material.realmGet$fileSize(), url,
                    Utils.getMaterialFilePath(sessionId, material.realmGet$materialId()), position), position);
        } else if ("youtube".equals(type) || "nafham".equals(type)) {
            startActivity(new Intent(this, YoutubeTrackingActivity.class)
                    .putExtra("MATERIAL", material)
                    .putExtra("LANGUAGE", Locale.getDefault().getLanguage()));
        } else if ("ltitool".equals(type)) {
            presenter.getOfficeMixId(material);
        } else if (!"survey".equals(type) || seen) {
            // link, html5, scorm, a file or video without a download and unknown types open their
            // address; an unseen survey opens once it is marked seen (onSeenSuccess)
            openUrl(material.realmGet$url());
        }
    }

    private void openAssessment(Material material) {
        Intent intent = new Intent(this, "File".equals(material.realmGet$submissionType())
                ? HandoutActivity.class : QuestionsStartActivity.class);
        intent.putExtra("material", material);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("COURSE_ID_KEY", courseId);
        intent.putExtra("SESSION_NAME", session != null ? session.title : null);
        intent.putExtra("isFinalAsm", false);
        startActivity(intent);
    }

    private void openUrl(String url) {
        if (url == null || url.isEmpty()) {
            showToastShort(getString(R.string.unsupported_material_message));
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToastShort(getString(R.string.msg_general_error));
        }
    }

    /**
     * Records the downloaded file so it is found offline and not queued again, then opens it.
     */
    @Override
    public void onDownloadComplete(int downloadId, String filePath, String fileURL) {
        if (downloadId >= 0 && downloadId < materials.size()) {
            Material material = materials.get(downloadId);
            OfflineUtils.cacheMaterialFile(fileURL, material.realmGet$materialId(), filePath, "material");
            material.downloadProgress = 0;
            adapter.onDownloadComplete(downloadId, fileURL, filePath);
        }
        super.onDownloadComplete(downloadId, filePath, fileURL);
    }

    /**
     * The row's download icon: an assessment is fetched with its files for offline use; a
     * material with a file gets it downloaded.
     */
    @Override
    public void onDownloadMaterialCallback(Material material) {
        switch (material.realmGet$materialType()) {
            case "activity":
            case "quiz":
            case "inclassactivity":
                presenter.getAssessment(courseId, material.realmGet$materialId(), true);
                break;
            default:
                if (hasFile(material))
                    super.onItemDownloadClickListener(material, materials.indexOf(material));
                break;
        }
    }

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (pendingFiles > 0 && --pendingFiles == 0) {
                adapter.notifyDataSetChanged();
                showInfoSnackBar(R.string.str_download_lesson_or_unit_complete);
            }
        }
    };

    @Override
    void showProgress(int progress) {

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
    public void unAuthorized() {
        showLoginDialog(this);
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
    public void refreshMaterials(ArrayList<Material> materials) {
        this.materials.clear();
        if (materials != null)
            this.materials.addAll(materials);
        adapter.notifyDataSetChanged();
        tvEmpty.setText(R.string.msg_empty_materials);
        containerEmpty.setVisibility(this.materials.isEmpty() ? View.VISIBLE : View.GONE);
        if (materialIdToOpen != null) {
            for (int i = 0; i < this.materials.size(); i++) {
                if (materialIdToOpen.equals(this.materials.get(i).realmGet$materialId())) {
                    onItemDownloadClickListener(this.materials.get(i), i);
                    break;
                }
            }
            materialIdToOpen = null;
        }
    }

    @Override
    public void onSeenSuccess(Material material) {
        material.realmSet$isMaterialSeenByCurrentUser(true);
        adapter.notifyDataSetChanged();
        if ("survey".equals(material.realmGet$materialType()))
            openUrl(material.realmGet$url());
    }

    @Override
    public void onGetAddMaterialUrl(RedirectionUrlResponse redirectionUrlResponse) {
        openUrl(redirectionUrlResponse != null ? Utils.addBaseAuthUrlToPartialUrl(redirectionUrlResponse.getLocalUrl()) : null);
    }

    @Override
    public void onCheckedSessionStarted(IsLiveSessionStartedResponse response) {
        if (response != null && response.isStarted) {
            openUrl(response.playUrl != null && !response.playUrl.isEmpty() ? response.playUrl
                    : session != null ? session.liveLectureUri : null);
        } else {
            showToastShort(getString(R.string.msg_live_session_not_started));
        }
    }

    @Override
    public void startWebBrowser(LtiRequest ltiRequest) {
        startActivity(new Intent(this, WebBrowserActivity.class).putExtra("ltiRequest", ltiRequest));
    }

    @Override
    public void onStartDownloadFiles(int filesCount) {
        pendingFiles = filesCount;
        showToastShort(getString(R.string.msg_download_started, filesCount));
    }

    @Override
    public void onCancelDownloadFiles() {
        pendingFiles = 0;
    }

    @Override
    public void onDownloadFilesComplete() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorDownloadFiles() {
        pendingFiles = 0;
        showToastShort(getString(R.string.msg_error_connection));
    }

    @Override
    public void refreshSessionDetails(Session session) {
        if (session == null)
            return;
        this.session = session;
        showSession();
    }

    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo) {
        permissions = RoundPermissions.getInstance(roundBasicInfo);
        setAdapter();
    }
}
