/*
 * Maps a comments response from JSON: a list of PostComments plus the count the server reports.
 * The count is read from its own key and is not derived from the list, so it need not equal the
 * list's size. Either value keeps its default, null or 0, when its key is absent.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment {

    @SerializedName("PostComments")
    private List<PostComments> PostComments;

    @SerializedName("CommentsCounts")
    private int CommentsCounts;

    public List<PostComments> getPostComments ()
    {
        return PostComments;
    }

    public void setPostComments (List<PostComments> PostComments)
    {
        this.PostComments = PostComments;
    }

    public int getCommentsCounts ()
    {
        return CommentsCounts;
    }

    public void setCommentsCounts (int CommentsCounts)
    {
        this.CommentsCounts = CommentsCounts;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [PostComments = "+PostComments+", CommentsCounts = "+CommentsCounts+"]";
    }
}
