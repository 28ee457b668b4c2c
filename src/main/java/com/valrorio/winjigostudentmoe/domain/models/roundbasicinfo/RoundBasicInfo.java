/*
 * Gson model of a course round's basic information: feature flags, course and teacher details,
 * rating figures, permission lists and the learner's progress. Every field is public, and most
 * also have a getter and setter that read and write that same field, so a value set one way is
 * seen both ways. Fields that Gson does not find in the JSON keep Java defaults: false for flags,
 * 0 for numbers, and null for strings, lists and the progress object. The @Expose marks only take
 * effect when Gson is built to exclude fields that lack them.
 */
package com.valrorio.winjigostudentmoe.domain.models.roundbasicinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoundBasicInfo {

    /**
     * Defaults to false when the JSON lacks IsCertificatesEnabled, so an absent flag reads the
     * same as a disabled one; the other boolean flags behave the same way.
     */
    @SerializedName("IsCertificatesEnabled")
    @Expose
    public boolean isCertificatesEnabled;

    @SerializedName("IsBadgesEnabled")
    @Expose
    public boolean isBadgesEnabled;

    @SerializedName("IsGradeBookEnabled")
    @Expose
    public boolean isGradeBookEnabled;

    @SerializedName("IsArchived")
    @Expose
    public boolean isArchived;



    @SerializedName("Grade")
    @Expose
    public String grade;

    @SerializedName("CoverPhotoId")
    @Expose
    public String coverPhotoId;

    @SerializedName("LearnersCount")
    @Expose
    public int learnersCount;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a string becomes a String, null
     * stays null, and a JSON object becomes a map. Callers must check the type before using it.
     */
    @SerializedName("TeacherProfilePictureUrl")
    @Expose
    public Object teacherProfilePictureUrl;

    /**
     * Permission names exactly as sent; this field and userCoursePermissions have no accessors
     * here, so code reads them directly.
     */
    @SerializedName("DiscussionUserPermissions")
    @Expose
    public ArrayList<String> discussionPermissions;

    @SerializedName("CourseName")
    @Expose
    public String courseName;

    @SerializedName("CourseGroupName")
    @Expose
    public String courseGroupName;

    /**
     * Count of raters behind courseRating; both stay 0 when absent, which cannot be told apart
     * from a real zero.
     */
    @SerializedName("NumberOfRaters")
    @Expose
    public int numberOfRaters;

    @SerializedName("CoverPhotoUrl")
    @Expose
    public String coverPhotoUrl;

    @SerializedName("CourseRating")
    @Expose
    public float courseRating;

    @SerializedName("Title")
    @Expose
    public String title;

    @SerializedName("UserCoursePermissions")
    @Expose
    public ArrayList<String> userCoursePermissions;

    @SerializedName("IsOriginalRound")
    @Expose
    public boolean isOriginalRound;

    @SerializedName("Subject")
    @Expose
    public String subject;

    @SerializedName("TeacherName")
    @Expose
    public String teacherName;

    @SerializedName("CourseId")
    @Expose
    public String courseId;

    @SerializedName("TeacherSkypeId")
    @Expose
    public String teacherSkypeId;

    @SerializedName("TeacherEmail")
    @Expose
    public String teacherEmail;

    /**
     * Nested object that is null when UserCourseProgress is absent or null in the JSON, so
     * anything read through getUserCourseProgress must handle null.
     */
    @SerializedName("UserCourseProgress")
    @Expose
    public UserCourseProgress userCourseProgress;

    /**
     * This flag and isEnableTakeAttendance have no accessors here and are read through the public
     * fields.
     */
    @SerializedName("IsEnableViewAttendance")
    @Expose
    public boolean isEnableViewAttendance;

    @SerializedName("IsEnableTakeAttendance")
    @Expose
    public boolean isEnableTakeAttendance;

    public UserCourseProgress getUserCourseProgress(){
        return userCourseProgress;
    }

    public void setUserCourseProgress(UserCourseProgress userCourseProgress){
        this.userCourseProgress = userCourseProgress;
    }

    public String getCourseId(){
        return courseId;
    }

    public void setCourseId(String courseIdParamValue){
        courseId = courseIdParamValue;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String titleParamValue){
        title = titleParamValue;
    }

    /**
     * Flag setters drop the is prefix, so, for example, setOriginalRound writes the
     * isOriginalRound field that this getter returns.
     */
    public boolean isOriginalRound(){
        return isOriginalRound;
    }

    public void setOriginalRound(boolean OriginalRoundParamValue){
        isOriginalRound = OriginalRoundParamValue;
    }

    public String getSubject(){
        return subject;
    }

    public void setSubject(String subjectParamValue){
        subject = subjectParamValue;
    }

    public String getGrade(){
        return grade;
    }

    public void setGrade(String gradeParamValue){
        grade = gradeParamValue;
    }

    public String getTeacherName(){
        return teacherName;
    }

    public void setTeacherName(String teacherNameParamValue){
        teacherName = teacherNameParamValue;
    }

    public String getTeacherEmail(){
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmailParamValue){
        teacherEmail = teacherEmailParamValue;
    }

    /**
     * Returns the raw Object described at the field; the setter accepts a value of any type.
     */
    public Object getTeacherProfilePictureUrl(){
        return teacherProfilePictureUrl;
    }

    public void setTeacherProfilePictureUrl(Object teacherProfilePictureUrlParamValue){
        teacherProfilePictureUrl = teacherProfilePictureUrlParamValue;
    }

    public int getLearnersCount(){
        return learnersCount;
    }

    public void setLearnersCount(int learnersCountParamValue){
        learnersCount = learnersCountParamValue;
    }

    public float getCourseRating(){
        return courseRating;
    }

    public void setCourseRating(float courseRatingParamValue){
        courseRating = courseRatingParamValue;
    }

    public int getNumberOfRaters(){
        return numberOfRaters;
    }

    public void setNumberOfRaters(int numberOfRatersParamValue){
        numberOfRaters = numberOfRatersParamValue;
    }

    public String getCoverPhotoUrl(){
        return coverPhotoUrl;
    }

    public void setCoverPhotoUrl(String coverPhotoUrlParamValue){
        coverPhotoUrl = coverPhotoUrlParamValue;
    }

    public String getCoverPhotoId(){
        return coverPhotoId;
    }

    public void setCoverPhotoId(String coverPhotoIdParamValue){
        coverPhotoId = coverPhotoIdParamValue;
    }

    public String getTeacherSkypeId(){
        return teacherSkypeId;
    }

    public void setTeacherSkypeId(String teacherSkypeIdParamValue){
        teacherSkypeId = teacherSkypeIdParamValue;
    }

    public String getCourseGroupName(){
        return courseGroupName;
    }

    public void setCourseGroupName(String courseGroupNameParamValue){
        courseGroupName = courseGroupNameParamValue;
    }

    public String getCourseName(){
        return courseName;
    }

    public void setCourseName(String courseNameParamValue){
        courseName = courseNameParamValue;
    }

    public boolean isBadgesEnabled(){
        return isBadgesEnabled;
    }

    public void setBadgesEnabled(boolean BadgesEnabledParamValue){
        isBadgesEnabled = BadgesEnabledParamValue;
    }

    public boolean isCertificatesEnabled(){
        return isCertificatesEnabled;
    }

    public void setCertificatesEnabled(boolean CertificatesEnabledParamValue){
        isCertificatesEnabled = CertificatesEnabledParamValue;
    }

    public boolean isArchived(){
        return isArchived;
    }

    public void setArchived(boolean ArchivedParamValue){
        isArchived = ArchivedParamValue;
    }

    public boolean isGradeBookEnabled(){
        return isGradeBookEnabled;
    }

    public void setGradeBookEnabled(boolean GradeBookEnabledParamValue){
        isGradeBookEnabled = GradeBookEnabledParamValue;
    }
}
