/*
 * Shows the objectives of a session that arrives as the parcelable "SESSION" extra. Its
 * description is rendered as HTML in a WebView, with a fallback string when the description is
 * empty. The presenter is asked for the session's objectives attachment. The presenter is also
 * registered with BaseDownloadActivity, so download progress comes back through showProgress(int).
 * That method swaps the attachment row for a percentage and a progress bar while a download runs.
 * When the presenter reports a file URL, the row shows the file name, and tapping it hands the
 * session to the download handler at position 0.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.presention.presenter.objectives.ObjectivesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.objectives.ObjectivesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.ObjectivesView;
import com.valrorio.winjigostudentmoe.utils.Utils;

public class ObjectivesActivity extends BaseDownloadActivity implements ObjectivesView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.linearLayoutAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.htmlWebView)
    WebView webView;
    @BindView(R.id.textViewFileName)
    TextView tvFileName;
    @BindView(R.id.textViewProgress)
    TextView textViewProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private ObjectivesPresenter presenter;
    /**
     * Must be present in the intent. Its id, title and description are read during onCreate, so a
     * missing extra fails there.
     */
    private Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objectives);
        ButterKnife.bind(this);
        session = getIntent().getParcelableExtra("SESSION");
        // One presenter instance serves both as this screen's ObjectivesPresenter and as the base
        // class's download presenter.
        setBaseDownloadPresenter(presenter = new ObjectivesPresenterImpl(this, this));
        setupUI();
        // The answer comes back through onObjectivesAttachment. It needs session.id, so the
        // session must already be read from the intent.
        presenter.getObjectivesAttachment(this, session.id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike NewPostActivity, the presenter here is released after the base class teardown.
        if (presenter != null) presenter.onDestroy();
    }

    private void setupUI() {
        setSupportActionBar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setTitle(session.title);
        webView.getSettings().setJavaScriptEnabled(true);
        // Example: a null or "" description shows the empty_objectives string instead.
        String description = session.description != null && !session.description.isEmpty() ? session.description : getString(R.string.empty_objectives) ;
        // With a null base URL, relative links in the description HTML have no page address to
        // resolve against.
        webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);

    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    void showProgress(int progress) {
        // Example: 0, 100, or any value outside 1 to 99 counts as idle, which hides the progress
        // views and shows the attachment row. A value of 37 shows "37 %" and hides the row.
        if (progress <= 0 || progress >= 100) {
            textViewProgress.setText(null);
            textViewProgress.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            llAttachment.setVisibility(View.VISIBLE);
        } else {
            textViewProgress.setText(progress + " %");
            textViewProgress.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 24)   // animated progress needs Android 7.0 (API 24) or newer
                progressBar.setProgress(progress, true);
            else
                progressBar.setProgress(progress);
            progressBar.setVisibility(View.VISIBLE);
            llAttachment.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.linearLayoutAttachment)
    void downloadBtnClick() {
        // The whole session goes to the base download handler at position 0. Its objectiveFileUrl
        // is the value set in onObjectivesAttachment.
        onItemDownloadClickListener(session, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showConnectionError(View.OnClickListener onRetryClickListener) {
        showConnectionSnackBar(onRetryClickListener);
    }

    @Override
    public void showError(String errorMsg, View.OnClickListener onRetryClickListener) {
        showRetrySnackBar(errorMsg, onRetryClickListener);
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onObjectivesAttachment(String objectiveFileUrl) {
        // A null or empty URL hides the row and leaves session.objectiveFileUrl as it was.
        if (objectiveFileUrl == null || objectiveFileUrl.isEmpty())
            llAttachment.setVisibility(View.GONE);
        else {
            // The URL is written into the session, and downloadBtnClick passes that session to the
            // download handler.
            session.objectiveFileUrl = objectiveFileUrl;
            // Only "%20" is turned into a space before the file name is taken from the path. Other
            // percent escapes stay as they are.
            String fileName = Utils.getFileNameFromPath(session.objectiveFileUrl.replaceAll("\\%20", " "));
            tvFileName.setText(fileName);
            llAttachment.setVisibility(View.VISIBLE);
        }
    }
}
