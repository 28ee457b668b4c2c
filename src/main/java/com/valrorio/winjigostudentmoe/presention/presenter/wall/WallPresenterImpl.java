/*
 * Connects the wall screens to WallInteractor. Each request method forwards its arguments to the
 * interactor and passes this object as the callback. The WallCallbackStates methods then send each
 * result to whichever view is attached. An instance serves either a WallView or a WallDetailsView,
 * depending on which constructor built it. The other view field stays null, so every callback
 * checks both fields. After onDestroy both fields are null, and any later callback does nothing.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.wall;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.wall.WallInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.wall.WallInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallComment;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallCommentsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPostsResponse;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.AddCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.DeleteCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallDetailsView;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallView;

public class WallPresenterImpl extends BaseDownloadPresenterImpl
		implements WallPresenter, WallInteractor.WallCallbackStates {
	/**
	 * This is the post list view. It is set only by the WallView constructor and is null in
	 * detail-screen instances.
	 */
	private WallView view;
	/**
	 * This is the post detail view. It is set only by the WallDetailsView constructor and is null
	 * in list-screen instances.
	 */
	private WallDetailsView wallDetailsView;
	private WallInteractor interactor;

	/**
	 * The interactor is created here per presenter. Only this presenter's views receive its
	 * results.
	 */
	public WallPresenterImpl(WallView view) {
		super(view);
		this.view = view;
		interactor = new WallInteractorImpl();
	}

	public WallPresenterImpl(WallDetailsView view) {
		super(view);
		this.wallDetailsView = view;
		interactor = new WallInteractorImpl();
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
		// The interactor is released before the views are cleared. Any callback that still arrives
		// then finds both views null and is dropped.
		interactor.onDestroy();
		view = null;
		wallDetailsView = null;
	}

	@Override
	public void success(Object result) {
	}

	@Override
	public void failure(String error, View.OnClickListener callback) {
		// The checks are independent rather than else-if. Whichever single view is attached gets
		// the error, together with its retry listener.
		if (view != null) {
			view.showError(error, callback);
		}
		if (wallDetailsView != null) {
			wallDetailsView.showError(error, callback);
		}
	}

	@Override
	public void showProgress() {
		if (view != null) {
			view.showProgress();
		}
		if (wallDetailsView != null) {
			wallDetailsView.showProgress();
		}
	}

	@Override
	public void hideProgress() {
		if (view != null) {
			view.hideProgress();
		}
		if (wallDetailsView != null) {
			wallDetailsView.hideProgress();
		}
	}

	@Override
	public void unAuthorized() {
		if (view != null) {
			view.unAuthorized();
		}
		if (wallDetailsView != null) {
			wallDetailsView.unAuthorized();
		}
	}

	@Override
	public void onWallPostsLoaded(WallPostsResponse wallPostsResponse) {
		// Only the list view takes pages of posts. A detail-screen instance drops this result.
		if (view != null) {
			view.onPostsLoaded(wallPostsResponse);
		}
	}

	@Override
	public void onCommentsLoaded(WallCommentsResponse commentsResponse) {
		// Only the detail view takes comments. A list-screen instance ignores them.
		if (wallDetailsView != null) {
			wallDetailsView.onCommentsLoaded(commentsResponse);
		}
	}

	@Override
	public void onDeletePostSuccess(WallPost wallPost) {
		// The list view gets the deleted post so it can find it among its entries. The detail view
		// gets only a success signal.
		if (view != null) {
			view.onPostDeleted(wallPost);
		}
		if (wallDetailsView != null) {
			wallDetailsView.onPostDeletedSuccessfully();
		}
	}

	@Override
	public void onDeleteCommentSuccess(DeleteCommentRequest request) {
		// The original delete request is passed back so the view can tell which comment was
		// removed.
		if (wallDetailsView != null) {
			wallDetailsView.onCommentDeletedSuccessfully(request);
		}
	}

	@Override
	public void onCommentAdded(WallComment wallComment) {
		if (wallDetailsView != null) {
			wallDetailsView.onCommentAddedSuccessfully(wallComment);
		}
	}

	@Override
	public void getWallPosts(Context context, String type, int page, int pageSize, boolean showError) {
		interactor.getWallPosts(context, type, page, pageSize, showError, this);
	}

	@Override
	public void setReflection(Context context, final Reflection reflection, final WallPost wallPost) {
		interactor.setReflection(context, reflection, wallPost, this);
	}

	@Override
	public void setReflection(Context context, final Reflection reflection, final WallComment wallComment) {
		interactor.setReflection(context, reflection, wallComment, this);
	}

	/**
	 * Both setReflection overloads end in this single callback, whether the reflection was set on
	 * a post or a comment. The views are told only that something changed, not what it was.
	 */
	@Override
	public void onActionSet() {
		if (view != null) {
			view.onReflectionChanged();
		}
		if (wallDetailsView != null) {
			wallDetailsView.onReflectionChanged();
		}
	}

	@Override
	public void getComments(Context context, final WallPost wallPost, final int page, final int currentPage) {
		// A null post sends no request, and no progress or error reaches the view.
		if (wallPost != null) {
			interactor.getComments(context, wallPost.id, page, currentPage, this);
		}
	}

	@Override
	public void deletePost(Context context, final WallPost wallPost) {
		if (wallPost != null) {
			interactor.deletePost(context, wallPost, this);
		}
	}

	@Override
	public void deleteComment(Context context, DeleteCommentRequest request) {
		interactor.deleteComment(context, request, this);
	}

	@Override
	public void addComment(Context context, AddCommentRequest request) {
		interactor.addComment(context, request, this);
	}

	@Override
	public void addVoiceNote(Context context, FileDetails fileDetails) {
		interactor.addVoiceNote(context, fileDetails, this);
	}

	/**
	 * Only the detail view handles a finished voice-note upload.
	 */
	@Override
	public void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote) {
		if (wallDetailsView != null) {
			wallDetailsView.onVoiceNoteAdded(voiceNote);
		}
	}
}
