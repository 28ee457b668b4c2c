/*
 * Shows the signed-in user's profile and settings and turns taps into presenter calls, acting as
 * the MoreView that MorePresenterImpl reports back to. The stored UserInfo from Member is the
 * shared source: setupSettings and onLoadUserInfo read it, changeRole writes to it and saves it,
 * and the presenter's loads end in onLoadUserInfo redrawing from it. Role changes and help
 * requests go out as EventBus events, while a language change or sign-out restarts the app from
 * the splash screen. Views must be bound before setupSettings runs. A new photo goes through the
 * permission check, capture or pick, and decoding, then updateProfilePic.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.BuildConfig;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.interactors.events.GuideStartEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.RoleChangeEvent;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserRolesSchool;
import com.valrorio.winjigostudentmoe.presention.presenter.more.MorePresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.more.MorePresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ChangePassActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.GeneralBrowserActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.LoginActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ProfileEditActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.QRCodeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.BaseSpinnerAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.RolesSpinnerAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.MoreView;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.glide.GlideHeader;
import com.valrorio.winjigostudentmoe.utils.help.UserGuideManager;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * The More tab: the profile (name, email, picture, points, QR access code), language and role,
 * push notifications, password, links, cache and sign-out.
 */
public class MoreFragment extends BaseFragment implements MoreView {
    /**
     * Argument flag read in onCreateView; when true, the profile is fetched from the server right
     * after the stored copy is drawn.
     */
    private static final String KEY_LOAD_USER_INFO = "KEY_LOAD_USER_INFO";
    /**
     * Request codes that route results in onActivityResult and onRequestPermissionsResult, so each
     * must differ from the others.
     */
    private static final int REQUEST_EDIT_NAME = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_CHOOSE_PHOTO = 3;
    private static final int REQUEST_CAMERA_PERMISSION = 4;
    /**
     * Language codes in the order of R.array.languages, which is also the order the presenter's
     * changeLanguage takes.
     */
    private static final List<String> LANGUAGES = Arrays.asList("en", "ar", "es");

    /**
     * Anchor for every snackbar this fragment shows, returned by getSnackBarAnchorView.
     */
    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textViewTerms)
    TextView tvTerms;
    @BindView(R.id.textViewPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.textViewLicence)
    TextView tvLicence;
    @BindView(R.id.textViewUserName)
    TextView tvName;
    @BindView(R.id.textViewEmail)
    TextView tvEmail;
    @BindView(R.id.textViewHelp)
    TextView tvHelp;
    @BindView(R.id.imageViewPoints)
    ImageView ivPoints;
    @BindView(R.id.imageViewEdit)
    ImageView ivEditProfile;
    @BindView(R.id.linearLayoutPushNotifications)
    LinearLayout llPushNotifications;
    /**
     * Shows the push subscription state only; it changes through setupSettings and the presenter's
     * changePNState callback, not through direct taps.
     */
    @BindView(R.id.switchPushNotifications)
    Switch notificationsSwitch;
    @BindView(R.id.imageViewProfile)
    CircleImageView ivProfile;
    @BindView(R.id.spinnerLanguage)
    Spinner spinnerLang;
    @BindView(R.id.spinnerRole)
    Spinner spinnerRole;
    @BindView(R.id.textViewVersion)
    TextView tvVersion;
    @BindView(R.id.textViewChangePass)
    TextView textViewChangePass;
    @BindView(R.id.textViewSemanoor)
    TextView textViewSemanoor;
    @BindView(R.id.textViewUsefulApps)
    TextView textViewUsefulApps;
    @BindView(R.id.qr_code)
    TextView qRCode;

    /**
     * Created in onCreateView and released in onDestroy; it stays null if the view was never
     * created, which is why onDestroy checks it.
     */
    private MorePresenter morePresenter;
    /**
     * Position of the language in use, in both the language spinner and LANGUAGES. A selection
     * equal to it is ignored, and switchToCurrentLang moves the spinner back to it.
     */
    private int currentLanguagePos;
    /**
     * Position of the active role in the user's role list; changeRole moves it before saving, so
     * the next selection is compared with the new role.
     */
    private int currentRolePos;

    /**
     * With loadUserInfo the profile is fetched from the server as the tab opens; otherwise the
     * stored profile shows until the user pulls to refresh.
     */
    public static MoreFragment newInstance(boolean loadUserInfo) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_LOAD_USER_INFO, loadUserInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        ButterKnife.bind(this, view);
        // Built after binding, so its callbacks can touch the bound views.
        morePresenter = new MorePresenterImpl(this, getContext());

        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // A pull calls the presenter's load; the spinner is stopped again by onLoadUserInfo,
        // hideProgress, showError or showConnectionError.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                morePresenter.loadUserInfo(getContext());
            }
        });
        // The row handles the taps, so the switch only shows the state.
        notificationsSwitch.setClickable(false);
        tvVersion.setText(BuildConfig.VERSION_NAME);

        // Order matters. setupSettings fills the toggles and spinners from the stored user, and
        // onLoadUserInfo draws the stored name, email and picture. Only then may a server load
        // start, which redraws through onLoadUserInfo when it returns.
        setupSettings();
        onLoadUserInfo();
        // Without arguments, as when the fragment is built without newInstance, no server load
        // runs.
        if (getArguments() != null && getArguments().getBoolean(KEY_LOAD_USER_INFO))
            morePresenter.loadUserInfo(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (morePresenter != null)
            morePresenter.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Items are shown by the user's and the configuration's flags; the spinners start on the
     * stored language and role.
     */
    private void setupSettings() {
        UserInfo user = Member.getUserInfo();
        // Each item is hidden with GONE rather than INVISIBLE, so disabled rows take no space in
        // the layout.
        ivPoints.setVisibility(user.isPointingSystemEnabled ? View.VISIBLE : View.GONE);
        ivEditProfile.setVisibility(MyApplication.getInstance().getConfigurations().isEditUserNameEnabled ? View.VISIBLE : View.GONE);
        textViewChangePass.setVisibility(user.settings.isLocalAccount ? View.VISIBLE : View.GONE);
        qRCode.setVisibility(user.basicProfileInfo.hasQRCode() ? View.VISIBLE : View.GONE);
        llPushNotifications.setVisibility(MyApplication.getInstance().getConfigurations().pushNotifications ? View.VISIBLE : View.GONE);
        // Push is registered at sign-in, so it counts as on until the user turns it off.
        notificationsSwitch.setChecked(!Member.getInstance().isSubscribedBefore() || Member.getInstance().isSubscribedToPN());

        List<String> languages = Arrays.asList(getResources().getStringArray(R.array.languages));
        spinnerLang.setAdapter(new BaseSpinnerAdapter<String>(getContext(), languages) {
            @Override
            public String getTitle(String item) {
                return item;
            }
        });
        // indexOf gives -1 for a null language or one missing from LANGUAGES, and max turns that
        // into 0, the first entry; for example "ar" gives 1 and "fr" gives 0.
        currentLanguagePos = Math.max(0, LANGUAGES.indexOf(user.settings.prefferedLanguage));
        // The selection is made before the listener is attached, and the listener checks the
        // position as well, so the start-up selection never counts as a change.
        spinnerLang.setSelection(currentLanguagePos, false);
        spinnerLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any other position goes to the presenter. currentLanguagePos is not changed
                // here, so if the change does not go through, switchToCurrentLang can put the
                // spinner back.
                if (position != currentLanguagePos)
                    morePresenter.changeLanguage(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The list is read straight from the stored user and must not be null, since its size is
        // taken below.
        final List<UserRolesSchool> roles = user.userRolesSchools;
        spinnerRole.setAdapter(new RolesSpinnerAdapter(getContext(), roles));
        // Starts on the first role, then picks the entry that matches both the stored roleId and
        // schoolId. Entries without a schoolId never match, and when several match, the last one
        // wins.
        currentRolePos = 0;
        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i).roleId == user.roleId && roles.get(i).schoolId != null && roles.get(i).schoolId.equals(user.schoolId))
                currentRolePos = i;
        }
        spinnerRole.setSelection(currentRolePos, false);
        spinnerRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a different role triggers a switch; the adapter's position maps directly
                // into the same roles list.
                if (position != currentRolePos)
                    changeRole(roles.get(position), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Later calls are sent for the chosen role and school; the screens listening reload.
     */
    private void changeRole(UserRolesSchool role, int position) {
        currentRolePos = position;
        UserInfo user = Member.getUserInfo();
        // The chosen entry's role, school and user id replace those in the stored UserInfo before
        // saveNewRole, so the event is posted only after the new role is saved.
        user.roleId = role.roleId;
        user.schoolId = role.schoolId;
        user.userId = role.userId;
        Member.getInstance().saveNewRole(user);
        EventBus.getDefault().post(new RoleChangeEvent());
    }

    @Override
    public void onLoadUserInfo() {
        // This is also the end of a pull-to-refresh load, so the spinner is stopped first.
        refreshLayout.setRefreshing(false);
        UserInfo user = Member.getUserInfo();
        tvName.setText(user.basicProfileInfo.fullName);
        tvEmail.setText(user.basicProfileInfo.email);
        String picture = user.basicProfileInfo.profilePictureUrlSmall;
        // A null or empty small-picture URL shows the placeholder instead of being passed to
        // Glide.
        if (picture != null && !picture.isEmpty()) {
            Glide.with(this)
                    .load(GlideHeader.getGlideUrlWithHeaders(Utils.addBaseAuthUrlToPartialUrl(picture)))
                    .placeholder(R.drawable.empty_person)
                    .error(R.drawable.empty_person)
                    .dontAnimate()
                    .into(ivProfile);
        } else {
            // Cancels any earlier Glide load into this view, so a late result cannot replace the
            // placeholder set next.
            Glide.with(this).clear(ivProfile);
            ivProfile.setImageResource(R.drawable.empty_person);
        }
    }

    /**
     * Opens a URL in GeneralBrowserActivity, titled with the label of the row that was tapped.
     */
    private void openPage(String url, String title) {
        startActivity(new Intent(getContext(), GeneralBrowserActivity.class)
                .putExtra(ConstantsKeys.KEY_URL, url)
                .putExtra(ConstantsKeys.KEY_TITLE, title));
    }

    @OnClick(R.id.textViewTerms)
    public void showTerms() {
        openPage(Utils.addBaseAuthUrlToPartialUrl(getString(R.string.url_terms)), tvTerms.getText().toString());
    }

    @OnClick(R.id.textViewPrivacy)
    public void showPrivacy() {
        // Read from the app's bundled assets, not from the server.
        openPage("file:///android_asset/privacy_policy.htm", tvPrivacy.getText().toString());
    }

    @OnClick(R.id.textViewLicence)
    public void showLicense() {
        openPage(Utils.addBaseAuthUrlToPartialUrl(getString(R.string.url_licence)), tvLicence.getText().toString());
    }

    @OnClick(R.id.textViewSemanoor)
    public void openSemanoorLink() {
        openPage(Utils.addBaseAuthUrlToPartialUrl(getString(R.string.url_useful_apps)), textViewUsefulApps.getText().toString());
    }

    /**
     * Shows the first-run tours again, starting with Home's.
     */
    @OnClick(R.id.textViewHelp)
    public void help() {
        // The guide manager is cleared before the event is posted, so the tours count as unseen
        // again.
        UserGuideManager.getCurrentManager().clear();
        EventBus.getDefault().post(new GuideStartEvent());
    }

    @OnClick(R.id.imageViewPoints)
    public void showPoints() {
        PointsFragment.show(getChildFragmentManager());
    }

    @OnClick(R.id.imageViewEdit)
    public void showEditName() {
        startActivityForResult(new Intent(getContext(), ProfileEditActivity.class), REQUEST_EDIT_NAME);
    }

    @OnClick(R.id.linearLayoutPushNotifications)
    public void changePushNotification() {
        // Asks for the opposite of what the switch shows; the switch itself moves only when the
        // presenter calls changePNState.
        if (notificationsSwitch.isChecked())
            morePresenter.unSubscribePN();
        else
            morePresenter.subscribePN();
    }

    @OnClick(R.id.imageViewProfile)
    public void showEditProfilePic() {
        // Item order follows R.array.profile_image_options: 0 takes a photo and 1 picks an image
        // from a content provider. Any later index calls updateProfilePic with a String argument
        // instead of a bitmap.
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.profile_image_options, (dialog, which) -> {
                    if (which == 0)
                        takePhoto();
                    else if (which == 1)
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CHOOSE_PHOTO);
                    else
                        morePresenter.updateProfilePic("");
                })
                .show();
    }

    private void takePhoto() {
        // Without the camera permission the capture waits: the request goes out, and
        // onRequestPermissionsResult starts the camera if it is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
        else
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial does nothing, and so does an empty result array, as when the request is
        // cancelled; the user has to tap again.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of every request are dropped here.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == REQUEST_EDIT_NAME) {
            // After the edit screen returns OK, the profile is redrawn from the stored user.
            onLoadUserInfo();
        } else if (requestCode == REQUEST_TAKE_PHOTO && data != null && data.getExtras() != null) {
            // ACTION_IMAGE_CAPTURE without an output URI returns only a small thumbnail Bitmap in
            // the "data" extra, and that thumbnail is what gets uploaded.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null)
                morePresenter.updateProfilePic(bitmap);
        } else if (requestCode == REQUEST_CHOOSE_PHOTO && data != null && data.getData() != null) {
            // A picked image is decoded at full size from its content URI; a null result shows the
            // general error instead of uploading.
            Bitmap bitmap = decodeImage(data.getData());
            if (bitmap != null)
                morePresenter.updateProfilePic(bitmap);
            else
                showInfoSnackBar(R.string.msg_general_error);
        }
    }

    private Bitmap decodeImage(Uri uri) {
        // try-with-resources closes the stream. Any exception while opening or decoding yields
        // null, and decodeStream itself returns null for data it cannot decode.
        try (InputStream inputStream = requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            return null;
        }
    }

    @OnClick(R.id.textViewChangePass)
    public void changePass() {
        startActivity(new Intent(getContext(), ChangePassActivity.class));
    }

    @OnClick(R.id.qr_code)
    public void onAccessCodeClicked() {
        startActivity(new Intent(getContext(), QRCodeActivity.class));
    }

    @OnClick(R.id.textViewCache)
    public void clearCache() {
        // Only the positive button clears the cache; the outcome comes back through
        // clearCacheSuccess or clearCacheFail.
        new CustomConfirmDialog(getContext(), R.string.app_name, R.string.dialog_msg_cahce, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                morePresenter.clearCachedFiles();
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    @OnClick(R.id.buttonSignOut)
    public void showSignOut() {
        // Sign-out runs only after the user confirms.
        new CustomConfirmDialog(getContext(), R.string.app_name, R.string.dialog_msg_sign_out, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                morePresenter.signOut();
            }

            @Override
            public void onNegativeClick() {
            }
        }).show();
    }

    @Override
    public void showProgress() {
        // Shown as a dialog in the child fragment manager, so it belongs to this fragment.
        ProgressDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void hideProgress() {
        // Also stops the pull-to-refresh spinner, in case the load came from a pull.
        refreshLayout.setRefreshing(false);
        ProgressDialogFragment.hide(getChildFragmentManager());
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void goToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return to the
        // signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void changePNState(boolean newState) {
        notificationsSwitch.setChecked(newState);
    }

    @Override
    public void removeImagePath() {
        // Redraws the profile from the stored user, picking up whatever picture URL it now holds.
        onLoadUserInfo();
    }

    @Override
    public void switchToCurrentLang() {
        // Passing false skips the animation, and since the position equals currentLanguagePos, the
        // listener ignores the selection.
        spinnerLang.setSelection(currentLanguagePos, false);
    }

    /**
     * Also the end of sign-out: the app starts again from the splash in the stored language.
     */
    @Override
    public void onChangeLanguageSuccess() {
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void clearCacheSuccess() {
        showInfoSnackBar(R.string.msg_cache_cleared);
    }

    @Override
    public void clearCacheFail() {
        showInfoSnackBar(R.string.msg_general_error);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener listener) {
        // Stops any pull-to-refresh spinner before offering the retry listener in a snackbar.
        refreshLayout.setRefreshing(false);
        showRetrySnackBar(errorMessage, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        refreshLayout.setRefreshing(false);
        showConnectionSnackBar(listener);
    }
}
