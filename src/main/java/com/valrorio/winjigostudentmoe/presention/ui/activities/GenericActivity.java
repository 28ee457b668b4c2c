/*
 * Hosts one of several course or space screens in a single frame, chosen by the GENERIC_ACTIVITY
 * string in the launching intent's extras. Most keys create their fragment straight away in
 * onCreate. COLLABORATION_FRAGMENT, SESSION_FRAGMENT and PLAN_FRAGMENT first ask the
 * RoundBasicInfoPresenter for the round's basic info and add a fragment only in
 * onRefreshRoundBasicInfo, because those fragments are built from RoundPermissions derived from
 * that info. The activity also relays grading-period selections to the GradeBookFragment that
 * registered through onFragmentAttached. The intent is kept in a field so the callback can read
 * the same extras later.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnFragmentAttachedCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnGradePeriodSelectedCallback;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.ActivitiesTabDetailsFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.AttendanceFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.AttendanceSisFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.BadgesFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.BehaviourFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.EventsFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.GradeBookFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SessionFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpaceWallFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.WallFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.RoundBasicInfoView;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;

import java.util.ArrayList;

public class GenericActivity extends BaseActivity implements RoundBasicInfoView ,OnGradePeriodSelectedCallback,OnFragmentAttachedCallback<GradeBookFragment> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root)
    LinearLayout rootLayout;
    RoundBasicInfoPresenter roundBasicInfoPresenter;
    Intent intent;

    /**
     * Set only by onFragmentAttached; it stays null until a GradeBookFragment attaches and then
     * holds the last one attached.
     */
    private OnGradePeriodSelectedCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_activity);
        // Binding must come before setupUI, which reads the toolbar field that ButterKnife fills.
        ButterKnife.bind(this);
        intent= getIntent();
        // Extras and this key are required, because both are dereferenced directly here and again
        // in onRefreshRoundBasicInfo. A key that matches none of the branches leaves the frame
        // empty.
        String GENERIC_ACTIVITY= intent.getExtras().getString("GENERIC_ACTIVITY");
        // The title defaults to an empty string. Every branch except the two space keys replaces
        // it; SESSION_FRAGMENT replaces it only once a non-empty round title arrives.
        String title= intent.getExtras().getString("GENERIC_TITLE","");
        // setupUI installs the toolbar as the action bar, and the getSupportActionBar calls in the
        // branches below rely on that.
        setupUI(title);
        // Created before the branches because three of them call it immediately.
        roundBasicInfoPresenter= new RoundBasicInfoPresenterImpl(this,this);
        if(GENERIC_ACTIVITY.equals("BADGES_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps whatever is in frameLayout for the new fragment, and commit schedules
            // the transaction rather than running it at once.
            fragmentTransaction.replace(R.id.frameLayout, BadgesFragment.newInstance(courseId));
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(R.string.label_awrads);

        }else if(GENERIC_ACTIVITY.equals("COLLABORATION_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            // No fragment is added yet: the wall is added when the presenter delivers the round
            // info to onRefreshRoundBasicInfo.
            roundBasicInfoPresenter.getRoundBasicInfo(courseId);

        }else if(GENERIC_ACTIVITY.equals("ATTENDANCE_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The SIS flag selects between the two attendance fragments; the SIS one also takes
            // the current user's id from Member and an empty list.
            if(BundleHandler.isSisTotallyEnabled()){
                fragmentTransaction.replace(R.id.frameLayout, AttendanceSisFragment.newInstance(courseId, Member.getUserInfo().userId,new ArrayList<>()));
            }else {
                fragmentTransaction.replace(R.id.frameLayout, AttendanceFragment.newInstance(courseId));
            }
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(R.string.label_attendance);

        }else if(GENERIC_ACTIVITY.equals("SESSION_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            // Deferred like collaboration; the session fragment is built in the else branch of the
            // callback.
            roundBasicInfoPresenter.getRoundBasicInfo(courseId);

        }else if(GENERIC_ACTIVITY.equals("BEHAVIOUR_FRAGMNET")){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, BehaviourFragment.newInstance());
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(R.string.label_behaviour);

        }else if(GENERIC_ACTIVITY.equals("GRAD_BOOK_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // A GradeBookFragment shown here can register through onFragmentAttached to receive
            // forwarded grading-period selections.
            fragmentTransaction.replace(R.id.frameLayout, GradeBookFragment.newInstance(courseId));
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(R.string.str_grade_book);

        }else if(GENERIC_ACTIVITY.equals("PLAN_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            roundBasicInfoPresenter.getRoundBasicInfo(courseId);
            // The group name is shown while the round info loads; onRefreshRoundBasicInfo
            // overwrites it with the round title when that title is non-empty.
            String name= intent.getExtras().getString("COURSE_GROUP_NAME");
            getSupportActionBar().setTitle(name);

        }else if(GENERIC_ACTIVITY.equals("ACTIVITIES_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            // A missing flag reads as false.
            boolean isCertificateEnable= intent.getExtras().getBoolean("IS_CERTIFICATES_ENABLED");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, ActivitiesTabDetailsFragment.newInstance(courseId,isCertificateEnable));
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(R.string.activities);
        }else if(GENERIC_ACTIVITY.equals("SPACE_WALL_FRAGMENT")){
            String spaceID= intent.getExtras().getString("SPACE_ID_KEY");
            // Membership defaults to false when the extra is absent.
            boolean isMembers = intent.getExtras().getBoolean("SPACE_IS_MEMBER", false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, SpaceWallFragment.newInstance(spaceID,isMembers));
            fragmentTransaction.commit();
        }else if(GENERIC_ACTIVITY.equals("SPACE_EVENTS_FRAGMENT")){
            // Like the space wall, this branch keeps the title passed in GENERIC_TITLE.
            String spaceID= intent.getExtras().getString("SPACE_ID_KEY");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, EventsFragment.newInstance(spaceID));
            fragmentTransaction.commit();
        }


    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snack bars, such as the retry bar from showError, anchor to the bound root layout.
        return rootLayout;
    }

    private void setupUI(String title){
        setSupportActionBar(toolbar);
        // The title style is applied to the toolbar, then the action bar shows an up arrow and the
        // title text.
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message, View.OnClickListener retryListener) {
        // Always shows the retry variant and passes the listener through as given.
        showRetrySnackBar(message,retryListener);

    }

    @Override
    public void unAuthorized() {

    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {

    }


    @Override
    public void onGradePeriodSelectedCallback(GradingPeriod gradingPeriod) {
        // Selections that arrive before any GradeBookFragment has attached are dropped.
        if (callback != null) {
            callback.onGradePeriodSelectedCallback(gradingPeriod);
        }
    }

    @Override
    public void onFragmentAttached(GradeBookFragment callback) {
        // Only one receiver is kept, and a later attach replaces the earlier one.
        this.callback = callback;
    }

    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo roundBasicInfo) {
        // Only a non-null, non-empty round title replaces the current action bar title.
        if(roundBasicInfo.title !=null && !roundBasicInfo.title.isEmpty()){
            getSupportActionBar().setTitle(roundBasicInfo.title);
        }
        // The key chosen in onCreate decides which fragment the round info feeds. Among the keys
        // that request round info, anything other than COLLABORATION_FRAGMENT (that is,
        // SESSION_FRAGMENT or PLAN_FRAGMENT) gets the session fragment.
        String GENERIC_ACTIVITY= intent.getExtras().getString("GENERIC_ACTIVITY");
        if(GENERIC_ACTIVITY.equals("COLLABORATION_FRAGMENT")){
            int courseId= intent.getExtras().getInt("COURSE_ID_KEY");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The wall gets permissions built from the round info, the course id as a string, and
            // the literal 2.
            fragmentTransaction.replace(R.id.frameLayout, WallFragment.newInstance(RoundPermissions.getInstance(roundBasicInfo), String.valueOf(courseId),2));
            fragmentTransaction.commitAllowingStateLoss();
            // For collaboration, the round title set just above is replaced at once by the wall
            // label, so the title ends as label_wall.
            getSupportActionBar().setTitle(R.string.label_wall);

        }else{
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // UNIT_ID_KEY is read as a string and passed as is; when it is absent, getString
            // yields null.
            fragmentTransaction.replace(R.id.frameLayout, SessionFragment.newInstance(intent.getExtras().getInt("COURSE_ID_KEY"),intent.getExtras().getString("UNIT_ID_KEY"), RoundPermissions.getInstance(roundBasicInfo)));
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

}
