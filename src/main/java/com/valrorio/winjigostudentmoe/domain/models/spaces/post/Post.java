/*
 * Maps a posts response: PostsList holds the entries and HasMore is typed String. Callers must
 * therefore compare its text rather than read a boolean, and it is null when the key is absent.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post {

    @SerializedName("PostsList")
    private List<PostsList> PostsList;

    @SerializedName("HasMore")
    private String HasMore;

    public List<PostsList> getPostsList ()
    {
        return PostsList;
    }

    public void setPostsList (List<PostsList> PostsList)
    {
        this.PostsList = PostsList;
    }

    public String getHasMore ()
    {
        return HasMore;
    }

    public void setHasMore (String HasMore)
    {
        this.HasMore = HasMore;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [PostsList = "+PostsList+", HasMore = "+HasMore+"]";
    }
}
