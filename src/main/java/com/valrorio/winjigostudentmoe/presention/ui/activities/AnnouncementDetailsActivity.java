/*
 * Shows one announcement in full and routes its attachments through the shared download flow.
 * onCreate binds views, reads the announcement and sender from the intent, and registers the
 * presenter with the base class. If the announcement is still unseen, it also asks the presenter
 * to mark it seen, and success broadcasts an event on the default EventBus. Attachment taps reach
 * handleAttach, which sends local files to the base download logic. External files are opened from
 * internal storage when already present, or else fetched as a URL whose arrival in
 * onExternalFileUrlGenerated continues the base flow.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementSeenEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.presention.presenter.announcemnt.AnnouncementsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.announcemnt.AnnouncementsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.AnnouncementAttachmentAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.AnnouncementView;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnnouncementDetailsActivity extends BaseDownloadActivity implements AnnouncementView {


    @BindView(R.id.toolbar1)
    Toolbar toolbar;

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;

    @BindView(R.id.textViewDate)
    TextView tvDate;

    @BindView(R.id.textViewTitle)
    TextView tvTitle;

    @BindView(R.id.webViewDesc)
    WebView wvDesc;

    @BindView(R.id.textViewSender)
    TextView ownerTextView;

    @BindView(R.id.recyclerViewAttachments)
    RecyclerView recyclerViewAttachments;

    /**
     * Serves both as this screen's announcement presenter and as the base class's download
     * presenter.
     */
    private AnnouncementsPresenter presenter;
    private AnnouncementItem announcementItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_details);
        // Must run before any bound field is used; the views stay null until this call.
        ButterKnife.bind(this);
        changeLocale();
        announcementItem = getIntent().getParcelableExtra("EXTRA_ANNOUNCEMENT_ITEM");
        // Sender name comes from a separate extra, not from the announcement item.
        String teacherName = getIntent().getExtras().getString("ANNOUNCMENT_OWNER");
        ownerTextView.setText(teacherName);
        presenter = new AnnouncementsPresenterImpl(this, this);
        // Registering the presenter with the base class lets its onDestroy cancel pending
        // downloads and release the presenter.
        setBaseDownloadPresenter(presenter);
        setupUI();
        // Only unseen announcements trigger the mark-seen request, so reopening a seen one sends
        // nothing.
        if (!announcementItem.getIsSeenBefore())
            presenter.setAnnouncementToBeSeen(this, announcementItem.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tab_title_announcement));

        // Shows the creation date as a difference from now rather than as an absolute date.
        tvDate.setText(Utils.getTimeDifference(this, announcementItem.getCreationDate()));
        tvTitle.setText(announcementItem.getTitle());

        wvDesc.getSettings().setBuiltInZoomControls(true);
        wvDesc.getSettings().setDisplayZoomControls(false);
        // Loading is posted to run later on the UI thread rather than done inline during setup.
        wvDesc.post(new Runnable() {
            @Override
            public void run() {
                // The text is wrapped in a minimal HTML page; dir="auto" lets the WebView take the
                // text direction from the content.
                wvDesc.loadDataWithBaseURL("fake", "<html dir=\"auto\" lang=\"\">" + "<body>" + announcementItem.getAnnouncementText() + "</body></html>", "text/html; charset=UTF-8", "UTF-8", "");
            }
        });

        // Null and empty attachment lists are both treated as "no attachments" and hide the list.
        if (announcementItem.getFilteredFilesBySIS() == null || announcementItem.getFilteredFilesBySIS().isEmpty()) {
            recyclerViewAttachments.setVisibility(View.GONE);
        } else {
            AnnouncementAttachmentAdapter adapter = new AnnouncementAttachmentAdapter(announcementItem.getFilteredFilesBySIS(), this);
            // The adapter is also registered with the base class, so download start, progress,
            // cancel and error callbacks reach its rows; with no attachments, no adapter is set
            // and progress goes to showProgress instead.
            setBaseDownloadAdapter(adapter);
            recyclerViewAttachments.setAdapter(adapter);
            recyclerViewAttachments.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes instead of navigating up, so the user returns to whichever screen
                // opened this one.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener onClickListener) {
        showRetrySnackBar(errorMessage, onClickListener);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    /**
     * The list and counter callbacks of AnnouncementView do nothing on this single-announcement
     * screen.
     */
    @Override
    public void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItems) {

    }

    @Override
    public void onRefreshMoreAnnouncementsList(List<AnnouncementItem> moreAnnouncementItems) {
    }

    @Override
    public void onRefreshAnnouncementsCounter(Integer unseenCounter) {
    }

    @Override
    public void onSetAnnouncementToBeSeenSuccess(Boolean setAnnouncmentSeen) {
        // The Boolean result is not checked; any success callback posts the event on the default
        // bus.
        EventBus.getDefault().post(new AnnouncementSeenEvent());
    }

    @Override
    public void onSetAllAnnouncementsToBeSeenSuccess(Boolean setAllAnnouncementItemsToBeSeen) {

    }

    @Override
    public void unAuthorized() {
        // An unauthorized response from the presenter leads to the login dialog.
        showLoginDialog(this);
    }

    @Override
    public void onExternalFileUrlGenerated(String ExternalFileUrl, int itemPostion, String fileName) {
        // Wraps the generated URL in an AttachedFile aimed at internal storage, with size 0f and
        // the tapped row's position. It calls the base handleAttach directly, so this class's
        // external-file branch is not entered again.
        super.handleAttach(new AttachedFile(Utils.getFileNameFromPath(fileName), 0f, ExternalFileUrl, Utils.getInternalStorageDir(), itemPostion), itemPostion);
    }

    @Override
    void showProgress(int progress) {

    }

    /**
     * Decides how an attachment is opened. An AnnouncementFile with a local File goes to the base
     * logic. One with only an ExternalFile, when SIS is fully enabled, opens the cached copy or
     * requests a URL. Anything else goes to the base logic.
     */
    @Override
    void handleAttach(Object object, int itemPostion) {
        if (object instanceof AnnouncementFile) {
            AnnouncementFile announcementFile = (AnnouncementFile) object;
            if (announcementFile.File != null) {
                super.handleAttach(object, itemPostion);
            } else {
                if (announcementFile.ExternalFile != null && BundleHandler.isSisTotallyEnabled()) {
                    // Uses the same directory and name as the AttachedFile built in
                    // onExternalFileUrlGenerated, so a file fetched once is opened directly on the
                    // next tap.
                    String filePath = Utils.getInternalStorageDir() + File.separator
                            + Utils.getFileNameFromPath(announcementFile.ExternalFile.getFileName());
                    if (Utils.isFilePathExist(filePath)) {
                        openFileUsingIntent(filePath, null);
                    } else {
                        // Asynchronous; the URL returns through onExternalFileUrlGenerated with
                        // the same item position.
                        presenter.getExternalAnnouncementFile(this, announcementFile.ExternalFile, itemPostion);
                    }
                } else {
                    super.handleAttach(object, itemPostion);
                }
            }
        } else {
            super.handleAttach(object, itemPostion);
        }
    }
}
