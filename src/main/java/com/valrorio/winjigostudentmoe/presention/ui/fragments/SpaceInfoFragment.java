/*
 * Shows one space's details (name, type with subject area, member count, description, cover image)
 * and a join/leave label, with swipe-to-refresh. The space and a group-assignment flag come in as
 * arguments set by newInstance. onCreateView binds the views, builds the presenter and asks it for
 * details. The presenter answers through the SpacesView callbacks: a details result replaces the
 * held space, redraws the text and posts a SpaceEvent, while a finished join or leave closes the
 * host activity with RESULT_OK.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.interactors.events.SpaceEvent;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpaceSubjectArea;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SpaceMembersActivity;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpacesView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpaceInfoFragment extends BaseFragment implements SpacesView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.swipeContainerInfo)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.space_name)
    TextView name;
    @BindView(R.id.space_type)
    TextView type;
    @BindView(R.id.space_members_count)
    TextView count;
    @BindView(R.id.space_description)
    TextView description;
    @BindView(R.id.textViewSpaceJoin)
    TextView textViewSpaceJoin;
    @BindView(R.id.imageView1)
    ImageView coverImageView;

    /**
     * Starts as the argument copy, then is replaced by each details result, so clicks and redraws
     * always read the latest loaded space.
     */
    private Space space;
    /**
     * When true, the join/leave label is hidden and cannot be used.
     */
    private boolean isGroupAsm;
    private SpacesPresenter presenter;


    /**
     * These argument keys must match the ones read back in onCreateView, or the space and flag
     * come back null and false.
     */
    public static SpaceInfoFragment newInstance(Space space, boolean isGroupAssignment) {
        Bundle args = new Bundle();
        SpaceInfoFragment fragment = new SpaceInfoFragment();
        args.putParcelable("SPACE_KEY", space);
        args.putBoolean("KEY_IS_GROUP_ASM", isGroupAssignment);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars from showError and showConnectionError attach to the coordinator layout, so
        // they sit at the bottom of this screen.
        return containerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_space_info, container, false);
        // Binding must come first, because the refresh setup and the presenter callbacks below use
        // the bound fields.
        ButterKnife.bind(this, v);
        presenter = new SpacesPresenterImpl(this, getActivity());
        // Assumes the fragment was built through newInstance; without arguments getArguments
        // returns null and this line throws.
        space = getArguments().getParcelable("SPACE_KEY");
        isGroupAsm = getArguments().getBoolean("KEY_IS_GROUP_ASM");

        refreshLayout.setColorSchemeResources(R.color.refreshColor1,
                R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // A pull re-requests details for the same id; the answer comes back through
        // onGetSpaceDetailsComplete, not here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getSpaceDetails(space.getSpaceId());
            }
        });

        if (isGroupAsm) {
            // INVISIBLE hides the label but keeps its layout space, so the other views do not
            // shift.
            textViewSpaceJoin.setVisibility(View.INVISIBLE);
        }
        // Until this request answers, the text views show only their layout defaults, because
        // refreshViews runs only from the details callback.
        presenter.getSpaceDetails(space.getSpaceId());
        // The cover comes only from the argument space and is not reloaded after a refresh.
        if (space.getImageUrl() != null)
            Glide.with(this).load(space.getImageUrl()).into(coverImageView);

        return v;
    }

    private void refreshViews() {
        name.setText(space.getName());
        SpaceSubjectArea spaceSubjectArea = space.getSpaceSubjectArea();
        // With a type "Class" and subject area "Math" the text becomes "Class - Math"; with no
        // subject area it is just "Class", or "N/A" when the type is missing too.
        if (spaceSubjectArea == null){
            type.setText(space.getSpaceType() != null ? space.getSpaceType().getName() : "N/A");
        }else {
            // This branch shows "N/A" in place of a missing space type, followed by the subject
            // area.
            type.setText((space.getSpaceType() != null ? space.getSpaceType().getName() : "N/A")+" - "+space.getSpaceSubjectArea().getName());
        }
        // The member count is put into the format held in the string resource, so that resource
        // must take one argument matching this value.
        count.setText(String.format(getString(R.string.space_details_info_members_count),
                space.getMembersCount()));
        description.setText(space.getDescription() != null ? space.getDescription() : "N/A");
        // The label and onClickSpaceJoin read the same flag, so the action the label offers always
        // matches what a click does.
        if (space.isIsMember())
            textViewSpaceJoin.setText(getString(R.string.leave));
        else
            textViewSpaceJoin.setText(getString(R.string.join));
    }

    @OnClick(R.id.textViewSpaceJoin)
    void onClickSpaceJoin() {
        // Leaving asks for confirmation first; joining is sent at once.
        if (space.isIsMember())
            showLeaveDialog(space);
        else
            presenter.joinSpace(space);
    }

    @Override
    public void showError(String message, View.OnClickListener onRetry) {
        showRetrySnackBar(message, onRetry);
    }

    @Override
    public void showConnectionError(View.OnClickListener onRetry) {
        showConnectionSnackBar(onRetry);
    }

    @Override
    public void showProgress() {
        // The swipe indicator is the only progress display, so it also spins for the first load
        // and for join/leave requests.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetPermissionsComplete(SpacePermissions spacePermissions) {

    }

    @Override
    public void refreshSpaces(List<Space> spaces) {

    }

    @Override
    public void onGetSpaceDetailsComplete(Space space) {
        // Store first, then redraw and post, so the views and every EventBus subscriber see the
        // same fresh space.
        this.space = space;
        refreshViews();
        EventBus.getDefault().post(new SpaceEvent(space));
    }

    @Override
    public void onSpaceJoined(Space space) {
        // RESULT_OK lets the caller know membership changed; the fragment does not update its own
        // label because the screen closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onSpaceLeaved(Space space) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onGetUsersOnSpaceComplete(List<UserBasicInfo> users) {

    }

    @Override
    public void onGetUsersRefComplete(List<UserBasic> users) {

    }

    /**
     * The confirm button leaves the space captured when the dialog opened; the cancel button only
     * closes the dialog.
     */
    public void showLeaveDialog(final Space space) {
        CustomConfirmDialog builder = new CustomConfirmDialog(getContext(),
                R.string.leave,
                R.string.dialog_msg_leave_space,
                R.string.yes,
                R.string.no,
                new DialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        presenter.leaveSpace(space);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }
        );
        builder.show();
    }

    /**
     * Same pattern as showLeaveDialog, but the confirm button joins the given space.
     */
    public void showJoinDialog(final Space space) {
        CustomConfirmDialog builder = new CustomConfirmDialog(getContext(),
                R.string.join,
                R.string.dialog_msg_join_space,
                R.string.yes,
                R.string.no,
                new DialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        presenter.joinSpace(space);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }
        );
        builder.show();
    }

    @OnClick(R.id.space_members_count)
    public void onMemberClick() {
        // A count of zero ignores the tap, so the members screen never opens empty from here.
        if (space.getMembersCount() > 0) {
            Intent intent = new Intent(getActivity(), SpaceMembersActivity.class);
            // The space id travels under "POST_ID_KEY" and the name becomes the members screen
            // title.
            intent.putExtra("POST_ID_KEY", space.getSpaceId());
            intent.putExtra("TITLE_KEY", space.getName());
            intent.putExtra("TYPE_KEY", 2);
            startActivity(intent);
        }
    }

    @Override
    public void onSearchSpacesComplete(List<Space> spaces) {

    }

    @Override
    public void unAuthorized() {
        // A rejected session from any presenter call ends here and asks the user to sign in again.
        showLoginDialog(getActivity());
    }
}
