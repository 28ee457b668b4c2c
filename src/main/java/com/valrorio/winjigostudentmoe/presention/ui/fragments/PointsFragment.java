/*
 * Shows the user's awarding points in a dialog. onCreateDialog builds a title-less Dialog from the
 * points layout, binds the views into it, creates the presenter and list adapter, and asks the
 * presenter for points at once; a swipe on the refresh layout asks again. The presenter answers
 * through the PointsView callbacks: progress toggles the refresh spinner, errors become snackbars
 * anchored on the container, an unauthorized reply opens the login dialog, and onGetPointsComplete
 * refills the list. The actions list is shared with the adapter, so it is cleared and refilled in
 * place rather than reassigned.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingActionsPoints;
import com.valrorio.winjigostudentmoe.domain.models.points.AwardingSystemPoints;
import com.valrorio.winjigostudentmoe.presention.presenter.points.PointsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.points.PointsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.PointsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.BaseDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.PointsView;

import java.util.ArrayList;
import java.util.List;

public class PointsFragment extends BaseDialogFragment implements PointsView {


    /**
     * The same tag is used when adding and when looking up, which is how hide finds the instance
     * that show added.
     */
    public static String TAG = PointsFragment.class.getSimpleName();
    /**
     * The adapter is given this exact list object in onCreateDialog, so new data must go into it
     * with clear and addAll, not a new list.
     */
    private List<AwardingActionsPoints> actions;
    private PointsAdapter adapter;
    private Dialog configurationDialog;
    private PointsPresenter presenter;


    @BindView(R.id.textViewEmptyPoints)
    TextView tvEmptyPoints;

    @BindView(R.id.textViewPoints)
    TextView tvPoints;

    @BindView(R.id.imageViewPoints)
    ImageView ivPoints;

    @BindView(R.id.pointsContainer)
    RelativeLayout containerView;

    @BindView(R.id.swipeContainerPoints)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.listPoints)
    RecyclerView recyclerView;

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    public static PointsFragment newInstance() {
        return new PointsFragment();
    }

    /**
     * Adds the dialog through a plain transaction; commitAllowingStateLoss lets this run after the
     * host has saved its state, but the commit can then be lost on restore. Calling it twice adds
     * two dialogs under one tag.
     */
    public static void show(final FragmentManager fragmentManager) {
        DialogFragment dialog = newInstance();
        fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    /**
     * Does nothing when no fragment with the tag is found. With several under the tag, only the
     * one findFragmentByTag returns is dismissed.
     */
    public static void hide(final FragmentManager fragmentManager) {
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are bound into this Dialog, not a view from onCreateView, so the bound fields are
        // usable only after the bind below has run.
        configurationDialog = new Dialog(getActivity());
        configurationDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        configurationDialog.setContentView(R.layout.fragment_points);
        ButterKnife.bind(this, configurationDialog);

        // The presenter must exist before the refresh listener is set and before the first
        // getPoints call.
        presenter = new PointsPresenterImpl(this);

        LineDividerItemDecoration dividerItemDecoration = new LineDividerItemDecoration(getContext());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPoints();
            }
        });

        // The list and adapter are set up before the first request, so a reply always has
        // somewhere to write.
        actions = new ArrayList<>();
        adapter = new PointsAdapter(getActivity(), actions);
        recyclerView.setAdapter(adapter);

        getPoints();

        return configurationDialog;
    }

    private void getPoints() {
        presenter.getPoints(getContext());
    }



    @Override
    public void onResume() {
        super.onResume();
        // Size, gravity and background are set on every resume, so the dialog wraps its content
        // and sits centered each time it comes back.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded);
        }
    }


    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter its view is going away once the fragment itself is destroyed.
        presenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String error, View.OnClickListener listener) {
        showRetrySnackBar(error, listener);
    }



    @Override
    public void onGetPointsComplete(AwardingSystemPoints awardingSystemPoints) {
        // A null reply or null actions leaves the current list as it was and only shows the empty
        // label.
        if(awardingSystemPoints!=null && awardingSystemPoints.actions!=null) {
            actions.clear();
            actions.addAll(awardingSystemPoints.actions);
            ivPoints.setVisibility(View.VISIBLE);
           // The label is the points_system string, a space and the count, so a count of 40 shows
           // that string followed by " 40".
           tvPoints.setText(getString(R.string.points_system) + " " + awardingSystemPoints.count);
            // Notified after the refill so the list redraws with the new rows.
            adapter.notifyDataSetChanged();
            // actions is never null here; the size decides: zero actions shows the empty label,
            // any actions hides it.
            if (actions != null && awardingSystemPoints.actions.size() > 0) {
                tvEmptyPoints.setVisibility(View.GONE);

            } else {
                tvEmptyPoints.setText(getActivity().getString(R.string.label_empty_points));
                tvEmptyPoints.setVisibility(View.VISIBLE);

            }
        }else{
            tvEmptyPoints.setText(getActivity().getString(R.string.label_empty_points));
            tvEmptyPoints.setVisibility(View.VISIBLE);

        }
    }



}
