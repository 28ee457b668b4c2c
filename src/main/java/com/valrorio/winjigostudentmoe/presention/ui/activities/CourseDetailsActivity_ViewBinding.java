/*
 * Binds CourseDetailsActivity's view fields with ButterKnife. The constructor looks up each
 * required view by resource id under a root view and stores it in the activity, and unbind clears
 * those fields again. Both steps chain to BaseActivity_ViewBinding, so the base bindings are set
 * first and cleared last. A binding serves one bind and one unbind, and a second unbind is
 * rejected.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valrorio.winjigostudentmoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can reach the activity; it is null once unbound, which is how a repeated
   * unbind is detected.
   */
  private CourseDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
    // The base binding runs first, so fields declared for BaseActivity are filled before this
    // class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // string names the field in that error.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'containerView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.teacherImage, "field 'ivTeacher'", CircleImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'ivCover'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.courseTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'tvGrade'", TextView.class);
    target.tvAttendees = Utils.findRequiredViewAsType(source, R.id.members, "field 'tvAttendees'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.skypeImageView = Utils.findRequiredViewAsType(source, R.id.skype, "field 'skypeImageView'", ImageView.class);
    target.emailImageView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailImageView'", ImageView.class);
    target.membersLabel = Utils.findRequiredViewAsType(source, R.id.members_label, "field 'membersLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.progressBarTextView = Utils.findRequiredViewAsType(source, R.id.progressValue, "field 'progressBarTextView'", TextView.class);
    target.courseActionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_actions, "field 'courseActionsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind fails at once instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.containerView = null;
    target.toolbar = null;
    target.ivTeacher = null;
    target.ivCover = null;
    target.ratingBar = null;
    target.tvTeacherName = null;
    target.tvGrade = null;
    target.tvAttendees = null;
    target.refreshLayout = null;
    target.skypeImageView = null;
    target.emailImageView = null;
    target.membersLabel = null;
    target.progressBar = null;
    target.progressBarTextView = null;
    target.courseActionsRecyclerView = null;

    // Base fields are cleared after this class's own fields, the reverse of the bind order.
    super.unbind();
  }
}
