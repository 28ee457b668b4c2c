/*
 * Forwards each post-editing request to a PostInteractor, passing this object as the callback. The
 * PostCallbackStates methods then relay results, progress and errors to the single WallPostView.
 * The view field is nulled in onDestroy, so each callback checks it first. A result that arrives
 * after destruction is dropped rather than reaching a dead screen.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.wall.post;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.wall.post.PostInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.wall.post.PostInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.discussion.VoiceNote;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.manageComment.EditCommentRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.AddPostRequest;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.FileDetails;
import com.valrorio.winjigostudentmoe.domain.models.wall.managePost.UpdatePostRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.views.WallPostView;

public class PostPresenterImpl extends BaseDownloadPresenterImpl
		implements PostPresenter, PostInteractor.PostCallbackStates {
	/**
	 * This is set only by the constructor and is null after onDestroy.
	 */
	private WallPostView view;
	private PostInteractor interactor;

	public PostPresenterImpl(WallPostView view) {
		super(view);
		this.view = view;
		interactor = new PostInteractorImpl();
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
		// The interactor is released before the view is cleared, so pending callbacks find a null
		// view and do nothing.
		interactor.onDestroy();
		view = null;
	}

	@Override
	public void success(Object result) {
	}

	@Override
	public void failure(String error, View.OnClickListener callback) {
		// The retry listener from the interactor is handed to the view unchanged.
		if (view != null) {
			view.showError(error, callback);
		}
	}

	@Override
	public void showProgress() {
		if (view != null) {
			view.showProgress();
		}
	}

	@Override
	public void hideProgress() {
		if (view != null) {
			view.hideProgress();
		}
	}

	@Override
	public void unAuthorized() {
		if (view != null) {
			view.unAuthorized();
		}
	}

	@Override
	public void onAddPostSuccess(WallPost wallPost) {
		if (view != null) {
			view.onPostAdded(wallPost);
		}
	}

	@Override
	public void onPostUpdateSuccessfully(WallPost wallPost) {
		if (view != null) {
			view.onPostUpdate(wallPost);
		}
	}

	@Override
	public void addPost(Context context, AddPostRequest request) {
		interactor.addPost(context, request, this);
	}

	@Override
	public void updatePost(Context context, WallPost wallPost, UpdatePostRequest request) {
		// Both the current post and the request go to the interactor. The updated post comes back
		// through onPostUpdateSuccessfully.
		interactor.updatePost(context, wallPost, request, this);
	}

	@Override
	public void onVoiceNoteAddedSuccessfully(VoiceNote voiceNote) {
		if (view != null) {
			view.onVoiceNoteAdded(voiceNote);
		}
	}

	@Override
	public void addVoiceNote(Context context, FileDetails fileDetails) {
		// The uploaded note comes back through onVoiceNoteAddedSuccessfully, not as a return
		// value.
		interactor.addVoiceNote(context, fileDetails, this);
	}

	@Override
	public void editComment(Context context, EditCommentRequest request) {
		interactor.editComment(context, request, this);
	}

	/**
	 * This callback carries no data, so the view must already hold the edited comment's contents.
	 */
	@Override
	public void onCommentEdited() {
		if (view != null) {
			view.onCommentEditedSuccessfully();
		}
	}
}
