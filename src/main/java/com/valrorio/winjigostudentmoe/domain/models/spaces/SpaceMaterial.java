/*
 * Gson model of a material posted in a space, with title, description, type names, seen and video
 * progress flags, learning objectives and a content field that is itself JSON text. It extends
 * BaseDownloadObject. contentObj turns the content text into a Content, and getLearningObjectives
 * flattens the objectives into one string of codes.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;

import java.util.List;

public class SpaceMaterial extends BaseDownloadObject {
    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("ContextId")
    @Expose
    public String contextId;
    @SerializedName("MaterialSeenByUsers")
    @Expose
    public List<Object> materialSeenByUsers = null;
    @SerializedName("ContextType")
    @Expose
    public String contextType;
    @SerializedName("Content")
    @Expose
    public String content;
    /**
     * PublishingDate, VoiceNote and the untyped lists take whatever JSON arrives, as Gson maps,
     * lists, numbers or strings.
     */
    @SerializedName("PublishingDate")
    @Expose
    public Object publishingDate;
    @SerializedName("IsMaterialSeenByCurrentUser")
    @Expose
    public boolean isMaterialSeenByCurrentUser;
    @SerializedName("IsSpecificAssignees")
    @Expose
    public boolean isSpecificAssignees;
    @SerializedName("MaterialTypeId")
    @Expose
    public int materialTypeId;
    @SerializedName("LearningObjectives")
    @Expose
    public List<Objective> learningObjectives = null;
    @SerializedName("ModifiedByUser")
    @Expose
    public String modifiedByUser;
    @SerializedName("VoiceNote")
    @Expose
    public Object voiceNote;
    @SerializedName("IsVideoCompleted")
    @Expose
    public boolean isVideoCompleted;
    @SerializedName("AssigneesIds")
    @Expose
    public List<Object> assigneesIds = null;
    @SerializedName("IsOwner")
    @Expose
    public boolean isOwner;
    @SerializedName("TypeShortName")
    @Expose
    public String typeShortName;
    @SerializedName("TypeUniqueName")
    @Expose
    public String typeUniqueName;
    @SerializedName("LTITitle")
    @Expose
    public String ltiTitle;
    @SerializedName("LastModificationDate")
    @Expose
    public String lastModificationDate;
    @SerializedName("VideoCurrentTime")
    @Expose
    public String videoCurrentTime;

    public boolean expand;
    public boolean expandable;

    /**
     * A new Gson parses content on every call and returns a fresh Content; null content gives
     * null, and malformed JSON throws JsonSyntaxException.
     */
    public Content contentObj(){
        Gson gson = new Gson();
        Content content = gson.fromJson(this.content, Content.class);
        return content;
    }

    /**
     * Appends each code followed by two tabs, then trims: codes A1 and B2 become A1, two tabs, B2,
     * with the trailing tabs removed; a null or empty list gives an empty string.
     */
    public String getLearningObjectives(){
        String objective = "";

        if(learningObjectives != null)
            for(Objective objective1: learningObjectives){
                objective+=objective1.code+"\t\t";
            }
        return objective.trim();
    }
}
