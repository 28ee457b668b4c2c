/*
 * Lets the user pick a course, loads that course's members through the presenter, and shows them
 * in a list that a search box filters by name. Choosing a course arrives through
 * onCourseSelectedCallback, which asks the presenter for members. The presenter answers through
 * the MessagingView methods, and onGetCourseMembersComplete refills members. The filter method
 * clears and refills the same filtered list object that initUI handed to the adapter, then
 * notifies the adapter. Tapping a member other than the signed-in account returns that member to
 * the caller under the "student" extra with RESULT_OK, then closes the screen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnCourseSelectedCallback;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigostudentmoe.domain.models.courses.Course;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigostudentmoe.domain.models.messaging.CourseMembers;
import com.valrorio.winjigostudentmoe.presention.presenter.messaging.MessagingPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.messaging.MessagingPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.MemberSearchAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.custom.LineDividerItemDecoration;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.CoursesDialog;
import com.valrorio.winjigostudentmoe.presention.ui.views.MessagingView;

import java.util.ArrayList;
import java.util.List;

public class MessagingJoinActivity extends BaseActivity implements ListItemClickCallback, OnCourseSelectedCallback, MessagingView {

    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Despite its name, this holds the SwipeRefreshLayout, and this class only uses it as the
     * loading indicator through setRefreshing.
     */
    @BindView(R.id.swipy_refresh_layout)
    SwipeRefreshLayout setOnRefreshListener;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    @BindView(R.id.list_dialogs_chats)
    RecyclerView recyclerView;
    @BindView(R.id.selected_course)
    TextView btnSelectedCourse;
    @BindView(R.id.textViewEmpty)
    TextView textViewEmpty;
    @BindView(R.id.search)
    EditText search;

    private MessagingPresenter messagingPresenter;
    /**
     * Both lists are created once in initUI and never reassigned; members holds every loaded entry
     * for the current course, and filtered holds the subset the adapter shows.
     */
    private List<MemberSearch> filtered;
    private List<MemberSearch> members;
    private MemberSearchAdapter adapter;
    private Course selectedCourse;
    private MemberSearch selectedMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_messaging_join);

        ButterKnife.bind(this);

        initUI();

        // Created after initUI, so the lists, adapter and views already exist whenever the
        // presenter reports back.
        messagingPresenter = new MessagingPresenterImpl(this);
    }

    @Override
    public View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public void onListItemClickListener(Object item) {
        MemberSearch member = (MemberSearch) item;
        // Tapping your own entry does nothing and the screen stays open.
        if (ChatSdkManager.getCurrentInstance().isMyAccount(member.email)) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen member back from the "student" key.
        intent.putExtra("student", member);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(this);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showProgress() {
        setOnRefreshListener.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        setOnRefreshListener.setRefreshing(false);
    }

    @Override
    public void showError(String msg, View.OnClickListener listener) {
        showRetrySnackBar(msg, listener);
    }

    @Override
    public void onGetCourseMembersComplete(CourseMembers courseMembers) {
        // The list is rebuilt from scratch for each course: students come first, each flagged
        // isStudent and skipping the one whose id equals the signed-in user's id, then every
        // courseMembers.members entry is appended without that check or flag. Example: students
        // with ids 5 and 9, my id 9, members [A] gives [5, A].
        members.clear();
        int myUserId = Member.getInstance().loadUserInfo().userId;
        for (MemberSearch student : courseMembers.students) {
            student.isStudent = true;
            if (student.id != myUserId)
                members.add(student);
        }
        members.addAll(courseMembers.members);
        // Resetting the query shows the whole new list, even if the previous course's query would
        // match none of it.
        search.setText("");
        filter("");
    }

    @Override
    public void onCourseSelectedCallback(Course course) {
        selectedCourse = course;
        btnSelectedCourse.setText(course.courseGroupName);
        // The button shows the course name at once, but the list changes only when the presenter
        // calls onGetCourseMembersComplete.
        messagingPresenter.getCourseMembers(this, course.courseId, false, false);
    }

    @OnClick(R.id.selected_course)
    public void onSelectedCourseClicked(View view) {

        // Passes -1 while no course has been chosen yet.
        CoursesDialog.show(getSupportFragmentManager(), selectedCourse != null ? selectedCourse.courseId : -1);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown.
        messagingPresenter.onDestroy();
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        filter(editable.toString());
    }

    /**
     * Matching is a case-insensitive substring test on fullName, and an empty query copies every
     * member. Example: the query "an" keeps "Dana Lee" and "ANNA" but drops "Omar".
     */
    private void filter(String query) {
        filtered.clear();
        if (!query.isEmpty()) {
            for (MemberSearch student : members) {
                if (student.fullName.toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(student);
                }
            }
        } else {
            filtered.addAll(members);
        }
        // The empty message tells apart a course with no members from a query that matched none;
        // INVISIBLE hides the container but keeps its layout space.
        if (!filtered.isEmpty()) {
            containerEmpty.setVisibility(View.INVISIBLE);
        } else {
            if (members.isEmpty()) {
                textViewEmpty.setText(R.string.msg_no_members);
            } else {
                textViewEmpty.setText(R.string.msg_no_matched_members);
            }
            containerEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    private void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LineDividerItemDecoration itemDecoration = new LineDividerItemDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);
        setOnRefreshListener.setColorSchemeResources(R.color.refreshColor1, R.color.refreshColor2, R.color.refreshColor3, R.color.refreshColor4);
        // The lists must exist before the adapter is built, because the adapter receives filtered.
        members = new ArrayList<>();
        filtered = new ArrayList<>();
        adapter = new MemberSearchAdapter(this, filtered, this);
        recyclerView.setAdapter(adapter);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.ToolBarShadowStyle);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.str_members);
    }
}
