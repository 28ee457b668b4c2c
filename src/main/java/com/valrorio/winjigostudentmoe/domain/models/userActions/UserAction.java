/*
 * Builds one student activity record for upload. Each constructor stamps the current user's
 * external id and the current time, and stores the event-specific context as a JSON string made by
 * serializing a UserActionDetails. The question, material and login entry points all pass through
 * the four-argument constructor, so every action gets the same id, timestamp and status handling.
 * The status string starts as "new", and the chaining mutators move it to "sending" or "failed";
 * the is* checks read it back.
 */
package com.valrorio.winjigostudentmoe.domain.models.userActions;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserAction {

    @Expose
    @SerializedName("UserId")
    public String userId;
    @Expose
    @SerializedName("ActionName")
    public String actionName;
    @Expose
    @SerializedName("ActionDetails")
    public String actionDetails;
    @Expose
    @SerializedName("ItemId")
    public String itemId;
    @Expose
    @SerializedName("ActionTimeStamp")
    public String actionTimeStamp;
    @Expose
    @SerializedName("Status")
    public String status;

    public UserAction(String actionName, String actionDetails, String itemId, String status) {
        this.actionName = actionName;
        this.actionDetails = actionDetails;
        this.itemId = itemId;
        // The user info is dereferenced here, so it must be loaded before any action is built.
        userId = Member.getUserInfo().externalUserId;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(new Date().getTime());
        // A fresh SimpleDateFormat reuses only the pattern of Utils.SERVER_DATE_FORMATTER, so the
        // shared instance is never used to format. The English locale keeps the digits and names
        // independent of the device language.
        actionTimeStamp = new SimpleDateFormat(Utils.SERVER_DATE_FORMATTER.toPattern(), Locale.ENGLISH).format(c.getTime());
        // a missing status means the action has not been sent yet
        if (status == null)
            status = "new";
        this.status = status;
    }

    /**
     * The int courseId ends up in the details as assessmentId, and the question id becomes the
     * item id.
     */
    public UserAction(String actionName, Question question, int courseId, String parentId) {
        this(actionName, new Gson().toJson(new UserActionDetails(question, courseId, parentId)),
                String.valueOf(question.getId()), null);
    }

    public UserAction(String actionName, Question question, int courseId, long durationInMillis, String parentId) {
        this(actionName, new Gson().toJson(new UserActionDetails(question, courseId, durationInMillis, parentId)),
                String.valueOf(question.getId()), null);
    }

    /**
     * Built with no item id; its details carry only the organization and school fields that the
     * no-argument UserActionDetails constructor sets.
     */
    public static UserAction createLoginAction() {
        return new UserAction(AppConstants.XAPI_EVENTS.USER_LOGGED_IN.getVal()
                , new Gson().toJson(new UserActionDetails()), null, null);
    }

    public UserAction(String actionName, Material material) {
        this(actionName, material, null);
    }

    /**
     * currentTime is null when called through the two-argument form; a default Gson omits null
     * fields, so the key is then absent from the details JSON.
     */
    public UserAction(String actionName, Material material, Double currentTime) {
        this(actionName, new Gson().toJson(new UserActionDetails(material, currentTime)), material.realmGet$materialId(), null);
    }

    public boolean isSending() {
        return status.equals("sending");
    }

    public boolean isFailed() {
        return status.equals("failed");
    }

    public boolean isNew() {
        return status.equals("new");
    }


    /**
     * Mutates this action and returns it, so the call can be chained into the code that queues it.
     */
    public UserAction sending() {
        status = "sending";
        return this;
    }


    public UserAction failed() {
        status = "failed";
        return this;
    }

}
