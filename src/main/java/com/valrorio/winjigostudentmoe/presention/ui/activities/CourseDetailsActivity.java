/*
 * Course details screen. It reads a course id and title from the launching intent and asks a
 * RoundBasicInfoPresenter for the round's basic info on every resume and on swipe-to-refresh. The
 * result fills the header, rating, attendee count, progress bar and a three-column grid of action
 * tiles; which tiles appear depends on both member settings and round flags. A user-guide menu
 * item starts a guided tour, and a floating skip button driven by HelpScreensSkipButtonEvent can
 * end it. The last RoundBasicInfo and the isFirstLoad flag are the state shared across callbacks.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.events.HelpScreensSkipButtonEvent;
import com.valrorio.winjigostudentmoe.domain.models.discussion.RoundPermissions;
import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;
import com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.roundbasicinfo.RoundBasicInfoPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CourseDetailsActionsAdpater;
import com.valrorio.winjigostudentmoe.presention.ui.views.RoundBasicInfoView;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.help.GuideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CourseDetailsActivity extends BaseActivity implements RoundBasicInfoView {

    @BindView(R.id.email)
    ImageView emailImageView;
    @BindView(R.id.skype)
    ImageView skypeImageView;
    @BindView(R.id.grade)
    TextView tvGrade;
    @BindView(R.id.members)
    TextView tvAttendees;
    @BindView(R.id.members_label)
    TextView membersLabel;
    @BindView(R.id.cover)
    ImageView ivCover;
    @BindView(R.id.courseTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.teacherImage)
    CircleImageView ivTeacher;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rating)
    RatingBar ratingBar;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.progressValue)
    TextView progressBarTextView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.course_actions)
    RecyclerView courseActionsRecyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout containerView;


    /**
     * A missing extra yields 0, which is passed to the presenter unchanged.
     */
    private int courseId;
    private String courseTitle;
    private RoundBasicInfoPresenter roundBasicInfoPresenter;
    /**
     * Null until the first non-null result arrives; the user-guide menu item and the email click
     * handler check it before use.
     */
    private RoundBasicInfo roundBasicInfo;
    private PopupWindow skipPopupWindow;
    /**
     * Cleared after the first delivered info and persisted in onSaveInstanceState, so a rotation
     * does not count as a new first load.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        // The popup is built before any skip event can arrive, so onMessageEvent can call
        // showAtLocation on it directly.
        setPopupView();
        roundBasicInfoPresenter = new RoundBasicInfoPresenterImpl(this, this);
        Intent intent = getIntent();
        courseId = intent.getIntExtra("COURSE_ID_KEY", 0);
        courseTitle = intent.getStringExtra("COURSE_TITLE_KEY");
        setupUI();
        // Restored after setupUI; only a saved bundle that holds the key overrides the default of
        // true.
        if (savedInstanceState != null && savedInstanceState.containsKey("is_First_Load"))
            isFirstLoad = savedInstanceState.getBoolean("is_First_Load", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the data every time the screen comes back
        // to the foreground.
        getRoundBasicInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_First_Load", isFirstLoad);
    }

    private void setupUI() {

        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(CourseDetailsActivity.this,R.style.ToolBarShadowStyle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(courseTitle);
        refreshLayout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3,
                R.color.refreshColor4);
        // The pull gesture reuses the same load path as onResume.
        refreshLayout.setOnRefreshListener(this::getRoundBasicInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any running guide sequence so it does not outlive this screen.
        GuideUtils.getCurrentUtils().finishSequence(CourseDetailsActivity.this);
        roundBasicInfoPresenter.onDestroy();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(CourseDetailsActivity.this);
    }

    public void getRoundBasicInfo() {
        roundBasicInfoPresenter.getRoundBasicInfo(courseId);
    }

    /**
     * Null results are ignored, which keeps the previous data on screen. Otherwise the server
     * title replaces the intent title and the header is refilled. The menu is then rebuilt, the
     * action grid and contact icons are rebuilt from the new flags, and checkViewUserGuide runs
     * last.
     */
    @Override
    public void onRefreshRoundBasicInfo(RoundBasicInfo courseDetails) {
        if (courseDetails == null)
            return;
        this.roundBasicInfo = courseDetails;
        getSupportActionBar().setTitle(courseDetails.title);
        refreshCourseDetails();
        invalidateOptionsMenu();
        if (isFirstLoad){
            isFirstLoad = false;
            invalidateOptionsMenu();
        }
        checkActions();
        checkViewUserGuide();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_guide_menu, menu);
        return true;
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Tile order is fixed: plan always comes first, then activities, attendance, behaviour, grade
     * book and awards as enabled. Behaviour and grade book are also dropped when
     * BundleHandler.isSisTotallyEnabled() is true. For example, with activities enabled and only
     * attendance on for the round, the grid gets three tiles, filling one row. Certificates are
     * not a tile here; that flag goes to the adapter instead.
     */
    private void checkActions() {
        ArrayList<Integer> layoutResId = new ArrayList<>();
        layoutResId.add(R.layout.plan_course_details_action);
        if (Member.getUserInfo().isActivitiesEnabled)
            layoutResId.add(R.layout.activities_course_details_action);
        if (roundBasicInfo.isEnableViewAttendance)
            layoutResId.add(R.layout.attendance_course_details_action);
        if (Member.getUserInfo().isBehaviourEnabled && !BundleHandler.isSisTotallyEnabled())
            layoutResId.add(R.layout.behaviour_course_details_action);
        if (roundBasicInfo.isGradeBookEnabled && !BundleHandler.isSisTotallyEnabled())
            layoutResId.add(R.layout.grade_book_course_details_action);
        if (roundBasicInfo.isBadgesEnabled)
            layoutResId.add(R.layout.awards_course_details_action);

        CourseDetailsActionsAdpater courseDetailsActionsAdpater = new CourseDetailsActionsAdpater(
                this, layoutResId, courseId, roundBasicInfo.isCertificatesEnabled, courseTitle, RoundPermissions.getInstance(roundBasicInfo));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        courseActionsRecyclerView.setLayoutManager(gridLayoutManager);
        courseActionsRecyclerView.setAdapter(courseDetailsActionsAdpater);
        // Both contact icons are hidden when the teacher is the signed-in user; otherwise each
        // icon shows only if its address is non-empty.
        if (roundBasicInfo != null && !Member.getInstance().isSameUser(roundBasicInfo.teacherEmail)) {
            if (roundBasicInfo.teacherEmail != null && !roundBasicInfo.teacherEmail.isEmpty())
                emailImageView.setVisibility(View.VISIBLE);
            else
                emailImageView.setVisibility(View.GONE);
            if (roundBasicInfo.teacherSkypeId != null && !roundBasicInfo.teacherSkypeId.isEmpty())
                skypeImageView.setVisibility(View.VISIBLE);
            else
                skypeImageView.setVisibility(View.GONE);
        } else {
            emailImageView.setVisibility(View.GONE);
            skypeImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Matches by exact class name, so an instance of a subclass of c is not returned; gives the
     * first match, or null.
     */
    private Fragment getFragment(Class<? extends Fragment> c) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList)
            if (fragment.getClass().getName().equals(c.getName()))
                return fragment;
        return null;
    }

    @Override
    public void showProgress() {
        // The refresh spinner is the progress indicator for both resume loads and pull-to-refresh.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showConnectionError(View.OnClickListener onClickListener) {
        showConnectionSnackBar(onClickListener);
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener onClickListener) {
        showRetrySnackBar(errorMessage, onClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes to the parent activity declared for this screen rather than just
                // finishing.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.action_user_guide:
                // The guide starts only once data has loaded; the item is consumed either way.
                if (roundBasicInfo!=null)
                    startUserGuide(null);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void refreshCourseDetails() {
        Glide
                .with(this)
                .load(roundBasicInfo.teacherProfilePictureUrl)
                .placeholder(R.drawable.empty_person)
                .error(R.drawable.empty_person)
                .dontAnimate()
                .into(ivTeacher);
        // Avatar visibility follows whether a teacher email exists; INVISIBLE keeps its layout
        // space.
        if (roundBasicInfo.teacherEmail != null && !roundBasicInfo.teacherEmail.isEmpty())
            ivTeacher.setVisibility(View.VISIBLE);
        else
            ivTeacher.setVisibility(View.INVISIBLE);
        Glide
                .with(this)
                .load(roundBasicInfo.coverPhotoUrl)
                .placeholder(R.drawable.child_cover)
                .error(R.drawable.child_cover)
                .dontAnimate()
                .into(ivCover);

        tvTeacherName.setText(roundBasicInfo.teacherName);
        // With preferred language "ar" the grade is passed through Utils.convertToArabic; any
        // other or null language shows it unchanged.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar"))
            tvGrade.setText(ResourcesUtils.getString(this, R.string.label_grade) + " " + Utils.convertToArabic(roundBasicInfo.grade));
        else
            tvGrade.setText(ResourcesUtils.getString(this, R.string.label_grade) + " " + roundBasicInfo.grade);
        ratingBar.setRating(roundBasicInfo.courseRating);
        // A count of zero or less hides only the label; tvAttendees keeps whatever text it already
        // had.
        if (roundBasicInfo.learnersCount > 0) {
            membersLabel.setVisibility(View.VISIBLE);
            if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar"))
                tvAttendees.setText("" + Utils.convertToArabic("" + roundBasicInfo.learnersCount));
            else
                tvAttendees.setText("" + roundBasicInfo.learnersCount);
        } else
            membersLabel.setVisibility(View.GONE);
        // The int cast truncates toward zero, and the same value drives both the text label and
        // the bar.
        int progressPercent = (int) (roundBasicInfo.userCourseProgress.numberOfSubmittedActivities / roundBasicInfo.userCourseProgress.totalNumberOfActivities * 100.0);
        progressBarTextView.setText(progressPercent + "%");
        progressBar.setProgress(progressPercent);
        // The listener is replaced on each refresh and reads roundBasicInfo at click time, so it
        // always uses the latest data.
        emailImageView.setOnClickListener(v -> {
            if (roundBasicInfo != null && roundBasicInfo.teacherEmail != null && !roundBasicInfo.teacherEmail.isEmpty())
                sendEmail(roundBasicInfo.teacherEmail);
            else
                showToastShort(getString(R.string.msg_empty_teacher_email));
        });
    }

    /**
     * Any earlier popup is dismissed before a new one replaces it. The window is neither focusable
     * nor outside-touchable, so touches outside it reach the screen underneath.
     */
    void setPopupView(){
        View popupView = LayoutInflater.from(this).inflate(R.layout.rounded_skip_button_layout, null);
        if (skipPopupWindow != null)
            skipPopupWindow.dismiss();
        skipPopupWindow = new PopupWindow(this);

        // Colour 0 is fully transparent ARGB, so only the inflated button is visible.
        skipPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        skipPopupWindow.setFocusable(false);
        skipPopupWindow.setOutsideTouchable(false);
        skipPopupWindow.setWidth((int) getResources().getDimension(R.dimen.dimens_64dp));
        skipPopupWindow.setHeight((int) getResources().getDimension(R.dimen.dimens_64dp));
        skipPopupWindow.setAnimationStyle(R.style.checkBoxStyle);
        skipPopupWindow.setContentView(popupView);
        // Tapping the skip button ends the guide sequence and closes the popup.
        popupView.setOnClickListener(view -> {
            GuideUtils.getCurrentUtils().finishSequence(CourseDetailsActivity.this);
            if(skipPopupWindow != null)
                skipPopupWindow.dismiss();
        });
    }

    @Subscribe
    public void onMessageEvent(HelpScreensSkipButtonEvent event){
        // A true event pins the skip button to the bottom of the container; any other event
        // dismisses it.
        if (event.HelpScreensSkipButtonEvent())
            skipPopupWindow.showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
        else{
            if (skipPopupWindow != null)
                skipPopupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1010 adds behaviour, forcing the keyboard hidden; other codes get only
        // the super handling.
        switch (requestCode){
            case 1010:
                forceHideKeyBoard();
        }
    }
}
