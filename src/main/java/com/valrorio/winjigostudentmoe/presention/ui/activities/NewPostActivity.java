/*
 * Screen for writing a text post in the space whose id arrives in the intent extra "SPACE_ID_KEY".
 * onCreate binds the views and builds a PostPresenterImpl that gets this activity as its view and
 * as its click callback. It then sets up the toolbar and a text watcher that turns the post button
 * on or off, and loads the member's small profile picture. Tapping post, or onWritePostClicked,
 * wraps the text in an AddPostBodyRequest for the presenter. The presenter answers through the
 * PostView methods, and a successful add closes the screen. The callbacks for listing, editing,
 * pinning, deleting and rating posts do nothing on this screen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.PostClickCallback;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.AddPostBodyRequest;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostComments;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PostPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.PostPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.PostView;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.ResponseBody;

public class NewPostActivity extends BaseActivity implements PostView, PostClickCallback {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar1)
    Toolbar toolbar;
    @BindView(R.id.editTextPost)
    EditText etPost;
    @BindView(R.id.imageViewProfile)
    CircleImageView ivProfile;
    @BindView(R.id.post_button)
    Button btnPost;
    private PostPresenter presenter;
    private String spaceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and spaceId is then sent as null in
        // every request.
        spaceId = getIntent().getStringExtra("SPACE_ID_KEY");
        // The same activity object is passed as both PostView and PostClickCallback, so the
        // presenter's results and click events all land in this class.
        presenter = new PostPresenterImpl(this, null, this);
        loadViews();

        // Member.getUserInfo() must be non-null here, or reading basicProfileInfo throws during
        // onCreate. The same empty_person drawable shows while loading and on failure.
        Glide
                .with(this)
                .load(Member.getUserInfo().basicProfileInfo.profilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(ivProfile);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told that the view is going away before the base class tears the
        // activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @OnClick(R.id.post_button)
    public void addPost() {
        // The text is sent as typed, with no trimming. A field of only spaces still enables the
        // button, because the watcher checks only for an empty string.
        hideKeyboard();
        // The 5 and null arguments are fixed for every post from this screen, and
        // onWritePostClicked uses the same values.
        AddPostBodyRequest addPostBodyRequest = new AddPostBodyRequest(etPost.getText().toString(), spaceId, 5, null);
        presenter.addPost(addPostBodyRequest);
    }

    private void loadViews() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.hint_write_post));


        // Only afterTextChanged acts. Until the first edit, the button keeps whatever enabled
        // state the layout gives it.
        etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "a" enables the button, and deleting back to "" disables it. "
                // " enables it, since isEmpty checks only the length (2 here).
                if (editable.toString().isEmpty())
                    btnPost.setEnabled(false);
                else
                    btnPost.setEnabled(true);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu_home items are not handled below; they fall to the default branch and reach the
        // superclass.
        getMenuInflater().inflate(R.menu.menu_home, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            // The up arrow enabled in loadViews arrives with this id. The keyboard is hidden
            // before the screen closes.
            case android.R.id.home:
                hideKeyboard();
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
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
    public void showConnectionError(final View.OnClickListener onRetryClickListener) {
        showConnectionSnackBar(onRetryClickListener);
    }

    @Override
    public void showError(String errorMsg, final View.OnClickListener onRetryClickListener) {
        showRetrySnackBar(errorMsg, onRetryClickListener);
    }

    @Override
    public void onGetPostsComplete(Post postsListResponse) {

    }

    @Override
    public void onAddPostSuccess(PostsList postsList) {
        // The returned PostsList is not used; closing the screen is the only reaction to a
        // successful add.
        finish();
    }

    @Override
    public void onUpdatePostSuccess(PostsList postsListBody) {

    }

    @Override
    public void onPinPostSuccess(boolean pin) {

    }

    @Override
    public void onUsefulClicked(PostsList postsListBody) {

    }

    @Override
    public void onUsefulCountClicked(PostsList postsListBody) {

    }

    @Override
    public void onUsefulClicked(PostComments postsListBody) {

    }

    @Override
    public void onExtremelyUsefulCountClicked(PostsList postsListBody) {

    }

    @Override
    public void onExtremelyUsefulClicked(PostsList postsListBody) {

    }

    @Override
    public void onExtremelyUsefulClicked(PostComments postsListBody) {

    }

    @Override
    public void onCommentsClicked(PostsList postsListBody) {

    }

    @Override
    public void onItemMenuDeleteClicked(PostsList postsListBody, int position) {

    }

    @Override
    public void onDeletePostSuccess(ResponseBody responseBody) {

    }

    @Override
    public void onItemMenuEditClicked(PostsList postsListBody, int position) {

    }

    @Override
    public void onItemMenuPinClicked(PostsList postsListBody, int position) {

    }

    @Override
    public void onSpacePermissionsSuccess(SpacePermissions permissions) {

    }

    /**
     * Builds the same request as addPost, but takes the text from the caller instead of from the
     * edit field.
     */
    @Override
    public void onWritePostClicked(String message) {
        hideKeyboard();
        AddPostBodyRequest addPostBodyRequest = new AddPostBodyRequest(message, spaceId, 5, null);
        presenter.addPost(addPostBodyRequest);
    }

    @Override
    public void onReflectionSuccess() {

    }
}
