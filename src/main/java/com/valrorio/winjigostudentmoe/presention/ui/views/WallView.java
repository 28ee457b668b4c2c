package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPostsResponse;

/**
 * Callback contract for a course wall's post list; the adapter also asks it to set a reflection.
 */
public interface WallView extends BaseView, DownloadViewList {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onPostsLoaded(WallPostsResponse response);

    void onPostDeleted(WallPost wallPost);

    void onReflectionChanged();

    void setReflection(Reflection reflection, WallPost wallPost);
}
