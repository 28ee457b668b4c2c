/*
 * Loads the folder's materials through the presenter on create and on every swipe-to-refresh, and
 * onFolderMaterialsSuccess replaces the list contents each time. A tap goes through
 * onListItemClickListener, which picks by materialTypeId between a download, an LTI lookup and a
 * plain view intent. Downloads reach handleAttach with the row's index in the list. When the file
 * arrives, onDownloadComplete reads its downloadId as an index into that same list, caches the
 * file and tells the adapter. The list handed to the adapter at construction is only cleared and
 * refilled afterwards, never replaced.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Content;
import com.valrorio.winjigostudentmoe.domain.models.spaces.ResourcesFolder;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceMaterial;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpaceResPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpaceResPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.SpaceMaterialsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpaceResView;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Lists the materials of one space folder (extras SPACE_FOLDER, SPACE_ID_KEY). Files and
 * downloadable videos are downloaded, then opened; LTI tools open in WebBrowserActivity; the
 * other types open their address in a viewer. Opening a material marks it seen.
 */
public class SpaceMaterialsActivity extends BaseDownloadActivity implements SpaceResView {

    /**
     * The only type ids the switch tells apart; every other id goes to the branch that opens an
     * address.
     */
    private static final int TYPE_FILE = 4;
    private static final int TYPE_LTI = 8;
    private static final int TYPE_VIDEO = 14;

    CoordinatorLayout containerView;
    Toolbar toolbar;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView tvEmpty;

    private SpaceResPresenter presenter;
    private SpaceMaterialsAdapter adapter;
    /**
     * Only cleared and refilled, never reassigned, because this is the list the adapter was built
     * with.
     */
    private ArrayList<SpaceMaterial> materials = new ArrayList<>();
    private ResourcesFolder folder;
    private String spaceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_materials);
        // These fields carry no bind annotations, so each view is looked up by id below.
        ButterKnife.bind(this);
        containerView = findViewById(R.id.containerView);
        toolbar = findViewById(R.id.toolbar);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerViewMaterials);
        tvEmpty = findViewById(R.id.textViewEmpty);

        folder = getIntent().getParcelableExtra("SPACE_FOLDER");
        spaceId = getIntent().getStringExtra("SPACE_ID_KEY");
        // Without a folder there is nothing to load. The screen closes and returns before any view
        // setup that would read folder.folderName.
        if (folder == null) {
            finish();
            return;
        }
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(folder.folderName);

        presenter = new SpaceResPresenterImpl(this, this, this);
        setBaseDownloadPresenter(presenter);
        adapter = new SpaceMaterialsAdapter(this, materials, this);
        setBaseDownloadAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, R.dimen.dimens_4dp));
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2,
                R.color.refreshColor3, R.color.refreshColor4);
        // A pull re-runs the first request; onFolderMaterialsSuccess replaces the rows rather than
        // adding to them.
        refreshLayout.setOnRefreshListener(this::loadMaterials);
        loadMaterials();
    }

    private void loadMaterials() {
        presenter.getFolderMaterials(folder.folderId, spaceId);
    }

    /**
     * The row's open/download button: routes the material by its type.
     */
    @Override
    public void onListItemClickListener(Object object) {
        // Any other object the adapter reports is ignored.
        if (!(object instanceof SpaceMaterial))
            return;
        SpaceMaterial material = (SpaceMaterial) object;
        Content content = material.contentObj();
        // Seen is reported before routing, for every type, and only while the flag is still false.
        if (!material.isMaterialSeenByCurrentUser)
            presenter.setMaterialSeen(material);
        switch (material.materialTypeId) {
            case TYPE_VIDEO:
                // A video with no download address plays from its play address instead. If the
                // content itself is missing, openUrl gets null and shows the unsupported message.
                if (content == null || content.downloadUrl == null || content.downloadUrl.isEmpty())
                    openUrl(content != null ? content.playUrl : null);
                else
                    onItemDownloadClickListener(material, materials.indexOf(material));
                break;
            case TYPE_FILE:
                onItemDownloadClickListener(material, materials.indexOf(material));
                break;
            case TYPE_LTI:
                // An LTI tool first needs a launch request from the server, which arrives in
                // startWebBrowser.
                presenter.getOfficeMixId(material.id);
                break;
            default:
                // link, html, scorm, nafham and youtube open their address
                openUrl(content == null ? null : content.url != null ? content.url
                        : content.playUrl != null ? content.playUrl : content.src);
                break;
        }
    }

    private void openUrl(String url) {
        // Null or empty addresses show the unsupported message instead of starting an intent.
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
     * A material's file is its content's download address; the size is given in MB.
     */
    @Override
    void handleAttach(Object object, int position) {
        // Anything other than a SpaceMaterial passes to the base handler unchanged.
        if (object instanceof SpaceMaterial) {
            Content content = ((SpaceMaterial) object).contentObj();
            if (content == null) {
                showToastShort(getString(R.string.unsupported_material_message));
                return;
            }
            // With no file name in the content, the name is taken from the download address.
            String fileName = content.fileName != null && !content.fileName.isEmpty()
                    ? content.fileName : Utils.getFileNameFromPath(content.downloadUrl);
            object = new AttachedFile(fileName, content.fileSize, content.downloadUrl,
                    Utils.getInternalStorageDir(), position);
        }
        super.handleAttach(object, position);
    }

    /**
     * Records the downloaded file so the row offers "open" from now on, then opens it.
     */
    @Override
    public void onDownloadComplete(int downloadId, String filePath, String fileURL) {
        // The id is checked against the current list, because a refresh may have changed it while
        // the download ran. Out of range, the caching is skipped but the base handler still runs.
        if (downloadId >= 0 && downloadId < materials.size()) {
            SpaceMaterial material = materials.get(downloadId);
            // The local path is stored together with the download address and the material id.
            OfflineUtils.cacheMaterialFile(fileURL, material.id, filePath, "material");
            material.downloadProgress = 0;
            adapter.onDownloadComplete(downloadId, fileURL, filePath);
        }
        super.onDownloadComplete(downloadId, filePath, fileURL);
    }

    @Override
    public void onFolderMaterialsSuccess(ArrayList<SpaceMaterial> resources) {
        materials.clear();
        if (resources != null)
            materials.addAll(resources);
        adapter.notifyDataSetChanged();
        // Set on every load; shown only when the server returned an empty or null list.
        tvEmpty.setText(R.string.nothingavailable);
        tvEmpty.setVisibility(materials.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFolderMaterialsSuccess(ResponseBody body) {

    }

    @Override
    public void onFoldersSuccess(ArrayList<ResourcesFolder> list) {

    }

    @Override
    public void onFolderDetailsSuccess(ResponseBody body) {

    }

    @Override
    public void onItemClicked(ResourcesFolder folder) {

    }

    @Override
    public void startWebBrowser(LtiRequest request) {
        startActivity(new Intent(this, WebBrowserActivity.class).putExtra("ltiRequest", request));
    }

    @Override
    public void onSeenSuccess(SpaceMaterial material) {
        // Sets the flag on the object passed back, so another tap on that same object skips
        // setMaterialSeen.
        material.isMaterialSeenByCurrentUser = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    void showProgress(int progress) {

    }

    @Override
    public void showProgress() {
        // Server calls, the first load included, show the pull-to-refresh spinner.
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
}
