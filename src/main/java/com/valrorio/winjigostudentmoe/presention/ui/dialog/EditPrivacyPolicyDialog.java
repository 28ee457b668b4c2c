/*
 * Shows the privacy policy from a bundled HTML asset in a non-cancelable dialog and sends the
 * user's answer to an EditProfilePresenterImpl. The isReactive argument picks the buttons:
 * Reactivate with a red close icon, or Accept and Reject. The button container stays hidden until
 * the web view reports that the user has reached its bottom. The presenter answers through the
 * EditProfileView methods, which pass the result to the host when it implements
 * OnEditPrivacyCallback and then close the dialog.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnEditPrivacyCallback;
import com.valrorio.winjigostudentmoe.presention.presenter.edit_profile.EditProfilePresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.custom.ScrollableWebView;
import com.valrorio.winjigostudentmoe.presention.ui.views.EditProfileView;

public class EditPrivacyPolicyDialog extends BaseDialogFragment implements EditProfileView, ScrollableWebView.OnBottomReachedListener {

    /**
     * Built from BaseDialogFragment's name, the same value CustomDateRangeDialog uses. show adds
     * the dialog under this tag and hide looks it up.
     */
    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.web_view)
    ScrollableWebView webView;
    @BindView(R.id.buttons_container)
    RelativeLayout container;
    @BindView(R.id.btn_reject_policy)
    Button reject;
    @BindView(R.id.btn_accept_policy)
    Button accept;
    @BindView(R.id.btn_reactive)
    Button reactive;
    @BindView(R.id.close)
    ImageView close;
    /**
     * Created in onCreateDialog and told to stop in onDestroyView.
     */
    private EditProfilePresenterImpl presenter;
    private Dialog configurationDialog;
    private static final String KEY_IS_REACTIVE ="KEY_IS_REACTIVE";
    private boolean isReactive;

    /**
     * Stores isReactive in the arguments so the chosen mode survives fragment recreation.
     */
    public static EditPrivacyPolicyDialog newInstance(boolean isReactive) {
        EditPrivacyPolicyDialog policyDialog = new EditPrivacyPolicyDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_REACTIVE, isReactive);
        policyDialog.setArguments(args);
        return policyDialog;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the host has saved its state.
     */
    public static void show(FragmentManager manager, boolean isReactive) {
        manager.beginTransaction().
                add(EditPrivacyPolicyDialog.newInstance(isReactive),TAG).
                commitAllowingStateLoss();
    }

    /**
     * Dismisses whatever fragment is tagged with TAG and does nothing when none is found.
     */
    public static void hide(FragmentManager manager) {
        DialogFragment fragment = (DialogFragment) manager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        configurationDialog = new Dialog(getActivity());
        configurationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        configurationDialog.setContentView(R.layout.dialog_privacy_policy);
        // Views are bound here, so every line below can use them.
        ButterKnife.bind(this, configurationDialog);
        changeLocale();
        setCancelable(false);
        isReactive =getArguments().getBoolean(KEY_IS_REACTIVE);
        // Reactive mode shows only the close icon and the Reactivate button. The icon is tinted by
        // multiplying it with opaque red.
        if(isReactive){
            close.setVisibility(View.VISIBLE);
            close.getDrawable().setColorFilter(0xffff0000, PorterDuff.Mode.MULTIPLY);
            reactive.setVisibility(View.VISIBLE);
            accept.setVisibility(View.GONE);
            reject.setVisibility(View.GONE);
        }else {
            close.setVisibility(View.GONE);
            reactive.setVisibility(View.GONE);
            accept.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
        }
        // Passes this dialog as the EditProfileView that receives the presenter's results.
        presenter = new EditProfilePresenterImpl(this, context);
        // Hidden, so the user must scroll the policy to its end before any answer button appears.
        container.setVisibility(View.GONE);
        webView.setOnBottomReachedListener(this);
        // The policy page comes from the app's bundled assets.
        webView.loadUrl("file:///android_asset/privacy_policy.htm");
        return configurationDialog;
    }


    @Override
    public void onBottomReached(View view) {
        // Showing the container is the only effect, so repeated calls just set it visible again.
        container.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_reject_policy)
    public void onCancelClicked() {
        onClicked(false);
    }

    @OnClick(R.id.btn_accept_policy)
    public void onSaveClicked() {
        onClicked(true);
    }

    @OnClick(R.id.btn_reactive)
    public void onReactiveClicked() {
        // Reads the email from Member.getUserInfo().basicProfileInfo, so both must be non-null at
        // this point.
        String email = Member.getUserInfo().basicProfileInfo.email;
        presenter.reactivate(email);
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);
        }
    }

    /**
     * Accept sends true and Reject sends false. The dialog stays open until the presenter calls
     * onEditPrivacyComplete.
     */
    public void onClicked(Boolean isAccept) {
        presenter.editPrivacy(isAccept);
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void goNext() {

    }
    @Override
    public void onEditPrivacyComplete(boolean isSuccess) {
        // Shows the same snackbar and closes the dialog whether isSuccess is true or false. The
        // result reaches the host only if it implements OnEditPrivacyCallback.
        showInfoSnackBar("Edit Scucces");
        if (context instanceof OnEditPrivacyCallback) {
            ((OnEditPrivacyCallback) context).onEditPrivacyComplete(isSuccess);
        }
        dismiss();
    }

    @Override
    public void onReactivateComplete(boolean isSuccess) {
        // Uses the same pattern as the privacy edit: snackbar, optional forwarding to the host,
        // then dismiss.
        showInfoSnackBar("Edit Success");
        if (context instanceof OnEditPrivacyCallback) {
            ((OnEditPrivacyCallback) context).onReactivateComplete(isSuccess);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter when the dialog's view is torn down, which pairs with its creation
        // in onCreateDialog.
        presenter.onDestroy();
    }
}
