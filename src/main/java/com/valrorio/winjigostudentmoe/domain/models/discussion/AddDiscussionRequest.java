/*
 * Discussion content used both as the body sent to create a discussion and as the model read back
 * from the server. When Gson is set to honor @Expose, fields marked serialize = false are filled
 * on reading but left out on writing. So id, the dates, the creator fields and the reply count are
 * read but never sent.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDiscussionRequest {
    /**
     * The alternate name lets this field read either "Title" or "title", while writing always uses
     * "Title".
     */
    @SerializedName(value = "Title", alternate = "title")
    @Expose
    public String title;

    @SerializedName(value = "Description", alternate = "description")
    @Expose
    public String description;

    @SerializedName("CourseId")
    @Expose
    public String courseId;

    @SerializedName("SessionId")
    @Expose
    public String sessionId;

    @SerializedName(value = "StartDate", alternate = "startDate")
    @Expose
    public String startDate;

    @SerializedName(value = "EndDate", alternate = "endDate")
    @Expose
    public String endDate;

    @Expose(serialize = false)
    @SerializedName("creationDate")
    public String creationDate;

    @Expose(serialize = false)
    @SerializedName("createdBy")
    public int createdBy;

    @Expose(serialize = false)
    @SerializedName("modifiedBy")
    public int modifiedBy;

    @Expose(serialize = false)
    @SerializedName("LastModificationDate")
    public String lastModificationDate;

    @SerializedName("AllRepliesCount")
    @Expose(serialize = false)
    public int repliesCount;

    @SerializedName("contextId")
    @Expose(serialize = false)
    public String contextId;

    @SerializedName("contextTypeId")
    @Expose(serialize = false)
    public int contextTypeId;

    @Expose(serialize = false)
    @SerializedName("id")
    public String id;
}
