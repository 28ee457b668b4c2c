/*
 * Shows a dialog that asks its presenter for the user's courses. When the result arrives through
 * refreshMyCoursesList, the three groups are merged into one list backing the adapter. The adapter
 * gets the selected course id from the arguments and this dialog as its click callback. A click
 * forwards the course to the host, if the host implements OnCourseSelectedCallback, then
 * dismisses. Progress and errors from the presenter show inside the dialog, and the presenter is
 * released in onDestroy.
 */
package com.valrorio.winjigostudentmoe.presention.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.ListItemClickCallback;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.OnCourseSelectedCallback;
import com.valrorio.winjigostudentmoe.domain.models.courses.Course;
import com.valrorio.winjigostudentmoe.domain.models.courses.Courses;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;
import com.valrorio.winjigostudentmoe.presention.presenter.home_courses.CoursesPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.home_courses.CoursesPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.CoursesDialogAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.HomeFragmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's courses (active, then upcoming, then completed), marking the selected one. A
 * pick is reported to the host's OnCourseSelectedCallback and closes the dialog.
 */
public class CoursesDialog extends BaseDialogFragment implements ListItemClickCallback, HomeFragmentView {

    private static final String TAG = CoursesDialog.class.getSimpleName();
    private static final String SELECTED_COURSE_ID_KEY = "SELECTED_COURSE_ID_KEY";

    private RelativeLayout containerView;
    private RecyclerView recyclerView;
    private RelativeLayout containerEmpty;
    private ProgressBar progressBar;
    /**
     * The adapter holds this same list, so it is only cleared and refilled in place, never
     * replaced.
     */
    private final List<Course> courses = new ArrayList<>();
    private CoursesDialogAdapter adapter;
    private CoursesPresenter presenter;
    /**
     * Null when the host does not implement the interface, or after detaching; a pick then only
     * closes the dialog.
     */
    private OnCourseSelectedCallback callback;

    /**
     * selectedCourseId is -1 when no course is selected yet.
     */
    public static void show(FragmentManager fragmentManager, int selectedCourseId) {
        CoursesDialog dialog = new CoursesDialog();
        Bundle args = new Bundle();
        args.putInt(SELECTED_COURSE_ID_KEY, selectedCourseId);
        dialog.setArguments(args);
        // Added by tag so hide can find it; commitAllowingStateLoss avoids an exception when
        // called after the host has saved its state.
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
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_courses);
        containerView = dialog.findViewById(R.id.containerView);
        recyclerView = dialog.findViewById(R.id.recycler_view);
        containerEmpty = dialog.findViewById(R.id.containerEmpty);
        progressBar = dialog.findViewById(R.id.progressBar);
        dialog.findViewById(R.id.close).setOnClickListener(v -> dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // -1 is used when the argument is missing, the same value show takes for no selection.
        adapter = new CoursesDialogAdapter(getContext(), courses, getArguments().getInt(SELECTED_COURSE_ID_KEY, -1), this);
        recyclerView.setAdapter(adapter);
        // The empty view stays hidden until the first result, so it does not appear while loading.
        containerEmpty.setVisibility(View.GONE);

        // The presenter is made last, after the adapter exists, since its result refills the
        // adapter.
        presenter = new CoursesPresenterImpl(this, getContext());
        presenter.getMyCourses();
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the callback receives picks; any other host is accepted
        // without one.
        if (context instanceof OnCourseSelectedCallback) {
            callback = (OnCourseSelectedCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a late click cannot call into a detached host.
        callback = null;
    }

    @Override
    public void onDestroy() {
        // The null check covers a dialog whose onCreateDialog never ran; the presenter is released
        // before the fragment's own teardown.
        if (presenter != null)
            presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_white_rectangle_rounded_empty_padding);
        }
    }

    @Override
    public void onListItemClickListener(Object item) {
        if (callback != null) {
            // The item is cast to Course, so the adapter must report the course itself, not its
            // position.
            callback.onCourseSelectedCallback((Course) item);
        }
        // Dismisses whether or not a host callback exists.
        dismiss();
    }

    @Override
    public void refreshMyCoursesList(Courses result) {
        // Cleared first so a repeated load does not duplicate rows.
        courses.clear();
        // Each group is added only when present. For example, 2 active, no upcoming and 1
        // completed give 3 rows in that order and hide the empty view; if all three are missing or
        // empty, the empty view shows.
        if (result.activeCourses != null)
            courses.addAll(result.activeCourses);
        if (result.upcomingCourses != null)
            courses.addAll(result.upcomingCourses);
        if (result.completedCourses != null)
            courses.addAll(result.completedCourses);
        adapter.notifyDataSetChanged();
        containerEmpty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        // Overrides the base version, so progress shows as the bar inside this dialog instead of a
        // separate progress dialog.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void unAuthorized() {
        showLoginDialog(getActivity());
    }

    @Override
    public void showError(String errorMessage, View.OnClickListener listener) {
        showRetrySnackBar(errorMessage, listener);
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void viewExternalLinks(List<ExternalLink> externalLinks) {

    }

    @Override
    public void onExternalLinkUrl(String url) {

    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars attach to the dialog's container rather than to the screen behind it.
        return containerView;
    }
}
