/*
 * Builds a plain Dialog from the badge passed as a parcelable argument: Glide loads the image, the
 * texts are filled in, and the close button dismisses it. show and hide add or remove the dialog
 * by its tag. onResume fits the window to its content and centres it.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.badges.Badge;

/**
 * Shows one badge: its image, title, message and points.
 */
public class BadgeDetailsDialog extends BaseDialogFragment {

    private static final String TAG = BadgeDetailsDialog.class.getSimpleName();
    private static final String BADGE_KEY = "BADGE_KEY";

    private LinearLayout root;

    public static void show(FragmentManager fragmentManager, Badge badge) {
        BadgeDetailsDialog dialog = new BadgeDetailsDialog();
        Bundle args = new Bundle();
        args.putParcelable(BADGE_KEY, badge);
        dialog.setArguments(args);
        // commitAllowingStateLoss lets this run after the host has saved its state without
        // throwing, at the cost of the dialog not being restored.
        fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    public static void hide(FragmentManager fragmentManager) {
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // The title bar has to be dropped before setContentView, which fixes the window's
        // features.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_badge_details);
        root = dialog.findViewById(R.id.dialog_layout_root);
        Badge badge = getArguments().getParcelable(BADGE_KEY);
        // Without a badge argument the views keep what the layout gives them, and the close button
        // still works.
        if (badge != null) {
            // The same drawable shows while loading and after a failed load; dontAnimate skips the
            // transition into the loaded image.
            Glide.with(getContext()).load(badge.imageUrl).placeholder(R.drawable.empty_image)
                    .error(R.drawable.empty_image).dontAnimate().into((ImageView) dialog.findViewById(R.id.imageViewBadge));
            ((TextView) dialog.findViewById(R.id.textViewBadgeTitle)).setText(badge.title);
            ((TextView) dialog.findViewById(R.id.textViewBadgeDesc)).setText(badge.message);
            ((TextView) dialog.findViewById(R.id.textViewBadgePoints)).setText(
                    getString(R.string.label_badge_points, badge.points));
        }
        dialog.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Wrap content in both directions, centred, on a rounded white background, applied on
            // each resume.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from the base class attach to the dialog's root layout, so they appear over
        // the dialog rather than over the screen behind it.
        return root;
    }
}
