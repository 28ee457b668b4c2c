/*
 * Shows a non-cancelable dialog that lists grading periods in a grid and reports the period the
 * user taps to the host Activity. Callers go through show or newInstance, which put the list and
 * the selected id into the fragment arguments. onCreateDialog reads them back and either builds
 * the grid or hides the recycler so the empty view remains. A tap reaches onListItemClickListener
 * through the adapter, is forwarded to the callback captured in onAttach, and closes the dialog;
 * the callback is cleared again in onDestroyView, onDetach and onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnGradePeriodSelectedCallback;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.GradingPeriodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GradingPeriodsDialog extends BaseDialogFragment implements ListItemClickCallback {

    /**
     * Shared by show and hide, so hide only finds dialogs that were added under this same tag.
     */
    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    private Dialog dialog;
    private GradingPeriodsAdapter adapter;
    private OnGradePeriodSelectedCallback callback;
    private List<GradingPeriod> periods;
    private String selectedPeriodId;

    public GradingPeriodsDialog() {

    }

    /**
     * The list is copied into a new ArrayList because putParcelableArrayList needs one; the
     * selected id may be null and is read back with a null default.
     */
    public static GradingPeriodsDialog newInstance(List<GradingPeriod> periods, String selectedCoursePeriodId) {
        GradingPeriodsDialog dialog = new GradingPeriodsDialog();
        Bundle args = new Bundle();
        args.putString("COURSE_ID_KEY", selectedCoursePeriodId);
        args.putParcelableArrayList("GRADING_PERIOD_LIST_KEY", new ArrayList<>(periods));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Each call adds a fresh instance under TAG; commitAllowingStateLoss lets this run after the
     * host's state is saved, at the cost that the add can be lost if that state is later restored.
     */
    public static void show(FragmentManager fragmentManager, List<GradingPeriod> periods, String selectedCoursePeriodId) {
        GradingPeriodsDialog dialog = newInstance(periods, selectedCoursePeriodId);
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
        // requestFeature has to run before setContentView, and ButterKnife.bind has to follow it,
        // because the views it binds only exist once the layout is set on the dialog.
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_grade_periods);
        ButterKnife.bind(this, dialog);

        // Back presses and outside touches do not close the dialog; only the close button or
        // choosing a period dismisses it.
        setCancelable(false);
        selectedPeriodId = getArguments().getString("COURSE_ID_KEY", null);
        periods = getArguments().getParcelableArrayList("GRADING_PERIOD_LIST_KEY");
        if (!periods.isEmpty()) {

            // Column count comes from the max_column_number integer resource rather than a fixed
            // value.
            GridLayoutManager manager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.max_column_number));
            recyclerView.setLayoutManager(manager);
            // The adapter gets the periods, the selected id and this dialog as its click callback.
            adapter = new GradingPeriodsAdapter(getContext(), periods, selectedPeriodId, this);
            recyclerView.setAdapter(adapter);

            containerEmpty.setVisibility(View.GONE);
        } else {
            // With no periods the recycler is hidden and containerEmpty keeps the visibility its
            // layout gives it.
            recyclerView.setVisibility(View.GONE);
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is taken only from a host Activity that implements the interface; otherwise
        // a tap just dismisses the dialog.
        if (context instanceof OnGradePeriodSelectedCallback) {
            callback = (OnGradePeriodSelectedCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @OnClick(R.id.close)
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs here, once the dialog window exists, so the window wraps its content, sits
        // centered and uses the rounded background drawable.
        Window window = getDialog().getWindow();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded_empty_padding);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callback = null;
    }

    /**
     * The adapter must pass a GradingPeriod, since the object is cast without a check; the dialog
     * closes whether or not a callback is set.
     */
    @Override
    public void onListItemClickListener(Object object) {
        if (callback != null) {
            callback.onGradePeriodSelectedCallback((GradingPeriod) object);
        }
        dismiss();
    }
}
