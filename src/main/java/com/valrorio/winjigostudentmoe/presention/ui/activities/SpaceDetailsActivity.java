/*
 * Shows one space from the SPACE_KEY extra, with a toolbar image and title and five tabs: wall,
 * resources, photos, events and info. onCreate reads the extras, creates the presenter and decides
 * whether the bottom label offers Leave, Join or nothing; setupUI then fills the toolbar and
 * builds the tabs. Join, leave and submit requests go to SpacesPresenter, and the SpaceDetailsView
 * callbacks near the end handle the results. Leaving or joining sets RESULT_OK and closes the
 * screen, while submitting keeps it open and hides the submit action. A SpaceEvent received on the
 * main thread refreshes the toolbar image and title.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigostudentmoe.domain.interactors.events.SpaceEvent;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.spaces.SpacesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.EventsFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpaceInfoFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpaceWallFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpacesPhotosFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpacesResFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.SpaceDetailsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpaceDetailsActivity extends BaseActivity implements SpaceDetailsView {

    @BindView(R.id.containerView)
    CoordinatorLayout containerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image)
    CircleImageView toolbarImage;
    @BindView(R.id.app_bar)
    AppBarLayout appbarLayout;
    @BindView(R.id.viewPager)
    RTLViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.leaveTextView)
    TextView leaveJoinTextView;


    private SpacesPresenter spacesPresenter;
    /**
     * Read once from the intent. The label, tabs and presenter calls all use this object, and
     * onSpaceEvent changes only the toolbar, not this field.
     */
    private Space space;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    /**
     * Both come from intent extras. Submit is offered only when isGroupAsm is true and
     * disableSubmit is false, and onSpaceSubmitted sets disableSubmit.
     */
    private boolean isGroupAsm, disableSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_details);
        ButterKnife.bind(this);

        space = getIntent().getParcelableExtra("SPACE_KEY");
        isGroupAsm = getIntent().getBooleanExtra("KEY_IS_GROUP_ASM", false);
        disableSubmit = getIntent().getBooleanExtra("KEY_DISABLE_SUBMIT", false);
        spacesPresenter = new SpacesPresenterImpl(this, this);

        // The label is chosen once, here. An owner gets neither option, so the label is hidden,
        // and so is it for a member whose space does not allow leaving.
        if (canLeave()) {
            leaveJoinTextView.setText(R.string.leave);
        } else if (canJoin()) {
            leaveJoinTextView.setText(R.string.join);
        } else {
            leaveJoinTextView.setVisibility(View.GONE);
        }
        setupUI();
    }

    private void setupUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The default space drawable is shown while loading and if loading fails, and dontAnimate
        // turns off Glide's transition.
        Glide.with(this).load(space.getImageUrl()).placeholder(R.drawable.ic_default_space).error(R.drawable.ic_default_space).dontAnimate().into(toolbarImage);
        toolbarTitle.setText(space.getName());
        addTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpaceEvent(SpaceEvent event) {
        // Only the toolbar image and title are refreshed; the tabs keep the space they were built
        // with.
        if (event != null && event.getSpace() != null) {
            Glide.with(this).load(event.getSpace().getImageUrl()).placeholder(R.drawable.ic_default_space).error(R.drawable.ic_default_space).dontAnimate().into(toolbarImage);
            toolbarTitle.setText(event.getSpace().getName());
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    private void addTabs() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        SpacesResFragment spacesResFragment = SpacesResFragment.newInstance(space.getSpaceId());
        SpaceInfoFragment spaceInfoFragment = SpaceInfoFragment.newInstance(space, isGroupAsm);
        SpaceWallFragment spaceWallFragment = SpaceWallFragment.newInstance(space.getSpaceId(), space.isIsMember());
        SpacesPhotosFragment photosFragment = SpacesPhotosFragment.newInstance(space.getSpaceId());
        EventsFragment eventsFragment = EventsFragment.newInstance(space.getSpaceId());

        // fragments and titles are parallel lists that SectionsPagerAdapter reads by the same
        // position, so each fragment must be added together with its title; this order is the tab
        // order.
        fragments.add(spaceWallFragment);
        titles.add(getString(R.string.space_details_wall_tab_title));
        fragments.add(spacesResFragment);
        titles.add(getString(R.string.space_details_resources_tab_title));
        fragments.add(photosFragment);
        titles.add(getString(R.string.space_details_photos_tab_title));
        fragments.add(eventsFragment);
        titles.add(getString(R.string.space_details_events_tab_title));
        fragments.add(spaceInfoFragment);
        titles.add(getString(R.string.space_details_info_tab_title));

        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // A null prefferedLanguage is checked first. Only "ar" makes the pager RTL and selects
        // page 0; any other language keeps it LTR.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            viewPager.setRtlOriented(true);
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setRtlOriented(false);
        }
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // With five tabs the count is above 3, so phones get a scrollable tab strip and tablets a
        // fixed one.
        if (adapter.getCount() > 3 && !isTablet()) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.space_menu, menu);
        // This runs again after invalidateOptionsMenu, so once onSpaceSubmitted sets disableSubmit
        // the submit item is hidden.
        if (isGroupAsm && !disableSubmit)
            menu.findItem(R.id.action_submit).setVisible(true);
        else
            menu.findItem(R.id.action_submit).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Goes up to the declared parent activity with NavUtils rather than just finishing.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        } else if (id == R.id.action_submit) {
            showSubmitDialog(space);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.leaveTextView)
    void onClickSpaceJoin() {
        // Joining starts at once, while leaving asks for confirmation first. Both checks use the
        // intent's space, so the action matches the label set in onCreate.
        if (canLeave()) {
            showLeaveDialog(space);
        } else if (canJoin()) {
            spacesPresenter.joinSpace(space);
        }
    }

    private boolean canLeave() {
        // An owner can never leave; a member can leave only when the space allows it.
        return !space.isIsOwner() && space.isIsMember() && space.isCanLeaveSpace();
    }

    private boolean canJoin() {
        // Anyone who is neither owner nor member can join.
        return !space.isIsMember() && !space.isIsOwner();
    }

    /**
     * An inner class, so it can read the activity's fragments and titles; after addTabs, getCount
     * is 5.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Asks before submitting the space by id; the negative button does nothing.
     */
    public void showSubmitDialog(final Space space) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.label_submit, R.string.dialog_msg_submit_space, R.string.ok, R.string.cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.submitSpace(space.getSpaceId());
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show();
    }

    public void showJoinDialog(final Space space) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.join, R.string.dialog_msg_join_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.joinSpace(space);
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show();
    }

    /**
     * On the positive button the presenter leaves this space; the negative button does nothing.
     */
    public void showLeaveDialog(final Space space) {
        CustomConfirmDialog dialog = new CustomConfirmDialog(this, R.string.leave, R.string.dialog_msg_leave_space, R.string.yes, R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {
                spacesPresenter.leaveSpace(space);
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show();
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        spacesPresenter.onDestroy();
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void unAuthorized() {
        // An unauthorized result here shows a login dialog and does not finish, unlike the social
        // login screen.
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public void onSpaceLeaved() {
        // Sets RESULT_OK for the caller before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSpaceJoined() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSpaceSubmitted() {
        // The screen stays open here: disableSubmit and invalidateOptionsMenu hide the submit
        // item, and RESULT_OK is already set for when it closes.
        disableSubmit = true;
        invalidateOptionsMenu();
        setResult(Activity.RESULT_OK);
    }

}
