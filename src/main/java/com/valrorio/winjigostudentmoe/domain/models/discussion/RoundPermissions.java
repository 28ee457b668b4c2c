/*
 * Holds a set of boolean permission flags plus two Calendar bounds, built from the permission
 * strings in RoundBasicInfo and passed between Android components as a Parcelable. getInstance
 * starts with every flag false and uses reflection on the public fields to turn on only those
 * whose names match a permission string. writeToParcel and the Parcel constructor must list every
 * field in the same order, with the booleans sent as single bytes and the two Calendars as
 * Serializable values.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo.RoundBasicInfo;

import java.lang.reflect.Field;
import java.util.Calendar;

public class RoundPermissions implements Parcelable {

    /**
     * getInstance matches these field names case-sensitively against the text after the last dot
     * of a permission string. Renaming a field stops that permission from being granted.
     */
    public boolean AddDiscussion;
    public boolean EditDiscussion;
    public boolean AddReply;
    public boolean AddReplyToInactiveDiscussion;
    public boolean DeleteAnyReply;
    public boolean DeleteMyReply;
    public boolean EditMyReply;
    public boolean ViewDiscussions;
    public boolean ViewInactiveDiscussions;
    public boolean DeleteAny;
    public boolean CanActivateSession;
    public boolean CanDeActivateSession;
    public boolean DeleteSectionCourseDiscussion;
    /**
     * getInstance never sets these, so they stay null on its result. If a permission string names
     * one of them, setBoolean throws and the catch ignores it.
     */
    public Calendar AddDiscussionStartDate;
    public Calendar AddDiscussionEndDate;


    public boolean ViewPosts;
    public boolean EditMyComments;
    public boolean DeleteMyComments;
    public boolean AddComment;
    public boolean EditMyPosts;
    public boolean DeleteMyPosts;
    public boolean AddPost;
    public boolean DeleteAnyPost;
    public boolean DeleteAnyComment;




    /**
     * Leaves every flag false and both dates null, and getInstance builds on this default.
     */
    public RoundPermissions() {
    }

    protected RoundPermissions(Parcel in) {
        AddDiscussion = in.readByte() != 0;
        EditDiscussion = in.readByte() != 0;
        AddReply = in.readByte() != 0;
        AddReplyToInactiveDiscussion = in.readByte() != 0;
        DeleteAnyReply = in.readByte() != 0;
        DeleteMyReply = in.readByte() != 0;
        EditMyReply = in.readByte() != 0;
        ViewDiscussions = in.readByte() != 0;
        ViewInactiveDiscussions = in.readByte() != 0;
        DeleteAny = in.readByte() != 0;
        CanActivateSession = in.readByte() != 0;
        CanDeActivateSession = in.readByte() != 0;
        DeleteSectionCourseDiscussion = in.readByte() != 0;
        // The two dates sit between the thirteenth and fourteenth boolean, matching writeToParcel.
        // Moving them in only one of the two methods would shift every later read.
        AddDiscussionStartDate = (Calendar) in.readSerializable();
        AddDiscussionEndDate = (Calendar) in.readSerializable();


        ViewPosts  = in.readByte() != 0;
        EditMyComments= in.readByte() != 0;
        DeleteMyComments = in.readByte() != 0;
        AddComment = in.readByte() != 0;
        EditMyPosts = in.readByte() != 0;
        DeleteMyPosts = in.readByte() != 0;
        AddPost = in.readByte() != 0;
        DeleteAnyPost  = in.readByte() != 0;
        DeleteAnyComment = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (AddDiscussion ? 1 : 0));
        dest.writeByte((byte) (EditDiscussion ? 1 : 0));
        dest.writeByte((byte) (AddReply ? 1 : 0));
        dest.writeByte((byte) (AddReplyToInactiveDiscussion ? 1 : 0));
        dest.writeByte((byte) (DeleteAnyReply ? 1 : 0));
        dest.writeByte((byte) (DeleteMyReply ? 1 : 0));
        dest.writeByte((byte) (EditMyReply ? 1 : 0));
        dest.writeByte((byte) (ViewDiscussions ? 1 : 0));
        dest.writeByte((byte) (ViewInactiveDiscussions ? 1 : 0));
        dest.writeByte((byte) (DeleteAny ? 1 : 0));
        dest.writeByte((byte) (CanActivateSession ? 1 : 0));
        dest.writeByte((byte) (CanDeActivateSession ? 1 : 0));
        dest.writeByte((byte) (DeleteSectionCourseDiscussion ? 1 : 0));
        dest.writeSerializable(AddDiscussionStartDate);
        dest.writeSerializable(AddDiscussionEndDate);
        dest.writeByte((byte) (ViewPosts ? 1 : 0));
        dest.writeByte((byte) (EditMyComments ? 1 : 0));
        dest.writeByte((byte) (DeleteMyComments ? 1 : 0));
        dest.writeByte((byte) (AddComment ? 1 : 0));
        dest.writeByte((byte) (EditMyPosts ? 1 : 0));
        dest.writeByte((byte) (DeleteMyPosts ? 1 : 0));
        dest.writeByte((byte) (AddPost ? 1 : 0));
        dest.writeByte((byte) (DeleteAnyPost ? 1 : 0));
        dest.writeByte((byte) (DeleteAnyComment ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoundPermissions> CREATOR = new Creator<RoundPermissions>() {
        @Override
        public RoundPermissions createFromParcel(Parcel in) {
            return new RoundPermissions(in);
        }

        @Override
        public RoundPermissions[] newArray(int size) {
            return new RoundPermissions[size];
        }
    };

    // Sets to true each public field named after the last segment of a "course." or "discussion." permission
    public static RoundPermissions getInstance(RoundBasicInfo basicInfo){
        // Starts with every flag false, so any permission not granted by a string stays denied.
        RoundPermissions roundPermissions = new RoundPermissions();
        // A null permission list yields the all-false instance.
        if(basicInfo.userCoursePermissions != null){
            Class<?> clazz = roundPermissions.getClass();
            for (String p : basicInfo.userCoursePermissions) {
                try {
                    // Only this prefix check ignores case. For example, "Course.AddReply" passes
                    // and sets AddReply, while "discussion.addreply" also passes but
                    // getField("addreply") finds no field and throws, so nothing changes.
                    if(p.toLowerCase().startsWith("course.") || p.toLowerCase().startsWith("discussion.")) {
                        // getField sees only public fields, and lastIndexOf keeps just the final
                        // segment, so "course.x.AddPost" sets AddPost.
                        Field field = clazz.getField(p.substring(p.lastIndexOf(".") + 1));
                        field.setBoolean(roundPermissions, true);
                    }
                }catch (Exception e){
                    // Unknown or non-boolean permission field
                }
            }
        }
        return roundPermissions;
    }
}
