/*
 * Shows one photo whose URL, title and size arrive as intent extras, and offers a single download
 * action from a popup menu. onCreate stores those three extras in fields, creates the presenter
 * and registers it with the download base class, then loads the image with Glide. Choosing the
 * menu action calls onItemDownloadClickListener, which checks storage permissions and either
 * starts the download from the stored fields or asks for the permissions. Errors from the
 * presenter appear as indefinite snackbars anchored on containerView; the progress and list
 * callbacks of PhotosView do nothing here.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PopupMenuCallback;
import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.photos.Album;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PhotoPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PhotosPresenter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PopupItem;
import com.valrorio.winjigostudentmoe.presention.ui.custom.MyPopupMenu;
import com.valrorio.winjigostudentmoe.presention.ui.views.PhotosView;

import java.util.ArrayList;
import java.util.List;

public class PhotoDetailsActivity extends BaseDownloadActivity implements PhotosView {


    @BindView(R.id.containerView)
    FrameLayout containerView;
    /**
     * Created in onCreate and also handed to the base class through setBaseDownloadPresenter, so
     * both use the same instance.
     */
    private PhotosPresenter presenter;
    /**
     * url, fileName and size are set once in onCreate and later read by
     * onItemDownloadClickListener to start the download.
     */
    private String url;
    private String fileName;
    private int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_details_activity);
        ButterKnife.bind(this);
        // The activity is passed as all three constructor arguments. Registering the presenter
        // with the base class right after keeps it in place before any download can be triggered.
        presenter = new PhotoPresenterImpl(this, this, this);
        setBaseDownloadPresenter(presenter);


        url = getIntent().getStringExtra("KEY_URL");
        fileName = getIntent().getStringExtra("KEY_TITLE");
        // Falls back to 0 when the intent has no KEY_SIZE extra.
        size = getIntent().getIntExtra("KEY_SIZE", 0);
        ImageView imageView = findViewById(R.id.imageView);
        // The same empty_image drawable serves as the placeholder while loading and as the image
        // shown when the load fails.
        Glide.with(this).load(url).placeholder(R.drawable.empty_image).error(R.drawable.empty_image).into(imageView);

        findViewById(R.id.imageViewMenu).setOnClickListener(v -> {
            ArrayList<PopupItem> items = new ArrayList<>();
            // popup item id 3 is the download action
            items.add(new PopupItem(getString(R.string.action_class_download), 3));
            // The popup is anchored on the tapped menu icon and holds only the download entry
            // built above.
            new MyPopupMenu(getApplicationContext(), v, items, new PopupMenuCallback() {
                @Override
                public void onItemMenuClicked(int itemId) {
                    // Any other id is ignored; only the download entry exists.
                    if (itemId == 3) {
                        // The download handler reads the stored url, fileName and size instead of
                        // its arguments, so null and 0 are passed.
                        onItemDownloadClickListener(null, 0);
                    }
                }
            });

        });
    }

    /**
     * No progress indicator is shown on this screen; the three progress callbacks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    void showProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        showRetrySnackBar(msg, onClickListener);
    }

    @Override
    public Snackbar showRetrySnackBar(String msg, View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the bar visible until the retry action is tapped or it is
        // dismissed. It is returned so a caller can dismiss it.
        Snackbar snackBar = Snackbar.make(getSnackBarAnchorView(), msg, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(R.string.label_retry, listener);
        snackBar.show();
        return snackBar;
    }

    @Override
    public Snackbar showConnectionSnackBar(View.OnClickListener listener) {
        Snackbar snackBar = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(R.string.label_retry, listener);
        snackBar.show();
        return snackBar;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // containerView is bound in onCreate by ButterKnife.bind, so the snackbars need that call
        // to have run first.
        return containerView;
    }

    @Override
    public void onListItemClickListener(Object viewModel) {

    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void onGetPhotosComplete(List<PhotoDto> list) {

    }

    @Override
    public void onGetAlbumDetailsComplete(Album album) {

    }

    @Override
    public void onItemDownloadClickListener(Object item, int position) {
        // Both storage permissions must be granted before the download runs. If either is missing,
        // both are requested together.
        int writePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            handleAttachPhoto(url, fileName, size);
        } else {
            // Request code 1 identifies this permission request when its result comes back to the
            // activity. This method only asks and does not start the download itself.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

}
