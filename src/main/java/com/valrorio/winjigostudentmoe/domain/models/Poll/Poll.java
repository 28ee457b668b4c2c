/*
 * Gson model of a poll tied to a context through contextId and contextTypeId. Its choices list is
 * read from the JSON key summary, and reflections holds a single Reflection object. Gson leaves
 * wrapper fields null when the server omits a key, so isAnswered and isEdited can be null, not
 * only false.
 */
package com.valrorio.winjigostudentmoe.domain.models.Poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.discussion.Reflection;

import java.util.List;

public class Poll {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("contextId")
    @Expose
    public String contextId;
    @SerializedName("contextTypeId")
    @Expose
    public Long contextTypeId;
    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("summary")
    @Expose
    public List<PollChoice> pollChoices = null;
    @SerializedName("reflections")
    @Expose
    public Reflection reflections;
    @SerializedName("isAnswered")
    @Expose
    public Boolean isAnswered;
    @SerializedName("isEdited")
    @Expose
    public Boolean isEdited;
    @SerializedName("endDate")
    @Expose
    public String endDate;
}
