/*
 * Spaces post callbacks: a Post page, added and updated posts as PostsList, deletion as a raw
 * ResponseBody, space permissions, pin state and a reflection signal.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.Post;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;

import okhttp3.ResponseBody;

public interface PostView extends BaseSpacesView {
    void onGetPostsComplete(Post posts);

    void onAddPostSuccess(PostsList newPost);

    void onUpdatePostSuccess(PostsList updatedPost);

    void onDeletePostSuccess(ResponseBody body);

    void onSpacePermissionsSuccess(SpacePermissions spacePermissions);

    void onPinPostSuccess(boolean isPinned);

    void onReflectionSuccess();


}
