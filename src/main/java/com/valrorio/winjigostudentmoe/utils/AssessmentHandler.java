/*
 * Wraps an AssessmentResponse and, when built from one, works out the countdown for a timed
 * TakeOnce assessment. The countdown starts at the full length in seconds, loses the time already
 * spent in an in-progress trial, and is then shortened to end at the due date when late submission
 * is not allowed. Status checks compare the assessment's submission status string, ignoring case,
 * with the status constants. Whether the due date has passed is judged on the response's server
 * time, moved forward by how long the device clock has run since construction. A static helper
 * computes a similar due-date limit from a Material.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrorio.winjigostudentmoe.domain.models.assessments.AssessmentResponse;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AssessmentHandler implements Parcelable {
    /**
     * @see AssessmentHandler#isAssessmentHaveTimer()
     */
    public Long durationRemainedinSecs = 0l, realDurationInSecs = 0l;
    /**
     * Set by initiate when the countdown was cut short so that it ends exactly at the due date.
     */
    public boolean didDueDateDecreaseDuration;
    public AssessmentResponse assessment;
    /**
     * Device clock reading taken in the public constructor; isDueDatePassed subtracts it from the
     * current device time to estimate how far the server clock has moved since the response
     * arrived.
     */
    private Date deviceDate;
    public static final String ASSESSMENT_STATUS_TYPE_MISSED = "Missed";
    public static final String ASSESSMENT_STATUS_TYPE_LATE = "Late";
    public static final String ASSESSMENT_STATUS_TYPE_SUBMITTED = "Submitted";
    public static final String ASSESSMENT_STATUS_TYPE_RESUBMITTED = "Resubmitted";
    public static final String ASSESSMENT_STATUS_TYPE_TIME_EXCEEDED = "TimeExceeded";
    public static final String MATERIAL_MATERIAL_TYPE_IN_CLASS_ACTIVITY = "inclassactivity";
    /**
     * Parses the zone-less due date strings; the static block below makes it read them as UTC.
     */
    public static final SimpleDateFormat FORMATTER_DATE =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    static {
        FORMATTER_DATE.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * True when initiate found an in-progress trial and subtracted its elapsed time from the
     * countdown.
     */
    public boolean isContinuingTrial = false;

    private AssessmentHandler() {
    }

    /**
     * Reads the assessment first, then for each duration a presence byte (0 means null) followed
     * by the long, then the two flag bytes, in that order.
     */
    protected AssessmentHandler(Parcel in) {
        assessment = in.readParcelable(AssessmentResponse.class.getClassLoader());
        if (in.readByte() == 0) {
            durationRemainedinSecs = null;
        } else {
            durationRemainedinSecs = in.readLong();
        }
        if (in.readByte() == 0) {
            realDurationInSecs = null;
        } else {
            realDurationInSecs = in.readLong();
        }
        didDueDateDecreaseDuration = in.readByte() != 0;
        isContinuingTrial = in.readByte() != 0;
    }

    public AssessmentHandler(AssessmentResponse assessment) {
        this.assessment = assessment;
        deviceDate = new Date();
        initiate();
    }

    /**
     * Leaves both durations at 0 for missed or untimed assessments. Example: a 30 minute limit
     * gives 1800 seconds, and a trial created 600 seconds before the server time leaves 1200. If
     * the due date is only 900 seconds after the server time, late submission is off and the due
     * date has not expired, the countdown becomes 900 and the flag is set.
     */
    private void initiate() {
        if (!isMissed()) {
            if (isAssessmentHaveTimer()) {
                //init timer seconds for later
                durationRemainedinSecs =
                        realDurationInSecs = (assessment.getAssessment().getTime() * 60l);

                if (assessment.getAssessmentTrial() != null && assessment.getAssessmentTrial().isInProgress()) {
                    isContinuingTrial = true;
                    // Milliseconds between trial creation and the server's current time, turned
                    // into whole seconds on the next line.
                    long elapsedSeconds=Utils.getDate(assessment.getAssessmentTrial().getServerDateTime()).getTime()-
                            Utils.getDate(assessment.getAssessmentTrial().getCreationTime()).getTime();
                    elapsedSeconds/=1000l;
                    durationRemainedinSecs-=elapsedSeconds;

                }

                if (!isAllowLateSubmission()) {
                    //server time & due date
                    Date serverDueDate = Utils.getDate(assessment.getServerDateTime());
                    Date dueDate = Utils.getDate(assessment.getAssessment().getDueDate());

                    // No cap applies when there is no due date or it has already expired; the
                    // comparison below works in whole seconds.
                    if (!isDueDateExpire() && haveDueDate()) {
                        if ((serverDueDate.getTime() / 1000) + durationRemainedinSecs > (dueDate.getTime() / 1000)) {

                            this.didDueDateDecreaseDuration = true;
                            durationRemainedinSecs = (dueDate.getTime() - serverDueDate.getTime())/1000;

                        }
                    }
                }
            }
        }

    }

    /**
     * A null setting counts as not allowed.
     */
    public boolean isAllowLateSubmission() {
        return assessment.getAssessment().isAllowLateSubmission() != null ?
                assessment.getAssessment().isAllowLateSubmission() : false;
    }

    /**
     * False only for a TakeOnce assessment that is submitted, resubmitted or late and has score
     * publishing disabled.
     */
    public boolean canViewScores() {
        return !assessment.getAssessment().getType().equalsIgnoreCase("TakeOnce")
                || assessment.getAssessment().realmGet$enablePublishingScore()
                || !isSubmittedOrResubmitted();
    }

    /**
     * The type is the receiver, so a null submission status yields false rather than throwing.
     */
    public boolean is(String type) {
        return type.equalsIgnoreCase(assessment.getAssessment().getSubmissionStatus());
    }

    public boolean isSubmitted() {
        return is(ASSESSMENT_STATUS_TYPE_SUBMITTED) || is(ASSESSMENT_STATUS_TYPE_TIME_EXCEEDED);

    }

    public boolean isSubmittedOrResubmitted() {
        // Late submissions count here too, on top of isSubmitted and Resubmitted.
        return isSubmitted() || is(ASSESSMENT_STATUS_TYPE_RESUBMITTED) || is(ASSESSMENT_STATUS_TYPE_LATE);
    }

    public boolean isMissed() {
        return is(ASSESSMENT_STATUS_TYPE_MISSED);
    }

    public boolean isDueDateExpire() {
        return assessment.getAssessment().isDueDateExpire();
    }

    public boolean isDueDatePassed() {
        if (!haveDueDate())
            return false;

        Date cDate = new Date();
        // Example: if the response's server time was noon and the device clock has moved five
        // minutes since construction, the due date is compared with 12:05 server time.
        cDate = new Date(Utils.getDate(assessment.getServerDateTime()).getTime() + (cDate.getTime() - deviceDate.getTime()));
        return Utils.getDate(assessment.getAssessment().getDueDate()).before(cDate);
    }

    public boolean isAssessmentHaveTimer() {
        // A timer needs a positive number of minutes, no submission yet, and the TakeOnce type; a
        // null time counts as no timer.
        return assessment.getAssessment().getTime() != null
                && assessment.getAssessment().getTime() > 0
                && !isSubmittedOrResubmitted()
                && assessment.getAssessment().getType().equalsIgnoreCase("TakeOnce");
    }

    public boolean haveDueDate() {
        return assessment.getAssessment().getDueDate() != null;
    }

    /**
     * Formats in the device's default time zone and locale, and returns an empty string if
     * formatting fails. Because getDueDate substitutes the current time when parsing fails, an
     * unreadable due date shows as now.
     */
    public String getDueDateFormatted() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DUE_DATE_FORMATTER);
            return simpleDateFormat.format(getDueDate());

        } catch (Exception e) {
            return "";
        }

    }

    private Date getDueDate() {
        Date date;
        try {
            date = FORMATTER_DATE.parse(assessment.getAssessment().getDueDate());
        } catch (Exception e) {
            date = Calendar.getInstance().getTime();
        }

        return date;
    }

    public static final String DUE_DATE_FORMATTER = "yyyy-MM-dd hh:mm aa";

    /*****************
     * update material
     *****************/
    public boolean isMaterial(Material material, String type) {
        return material.realmGet$materialType() != null ? material.realmGet$materialType().equalsIgnoreCase(type) : false;
    }

    public boolean isMaterialInClassActivity(Material material) {
        return isMaterial(material, MATERIAL_MATERIAL_TYPE_IN_CLASS_ACTIVITY);
    }


    /**
     * Returns -1 whenever no limit applies: submitted or resubmitted, not TakeOnce, missed,
     * untimed, without a due date, or already past it. Otherwise, when server time plus the
     * assessment's minutes goes beyond the due date, it returns the seconds left; e.g. a 45 minute
     * assessment due in 30 minutes gives 1800.
     */
    public static Long materialCheckDueDateDuration(Material material) {

        if (ASSESSMENT_STATUS_TYPE_SUBMITTED.equalsIgnoreCase(material.realmGet$submissionStatus())
                || ASSESSMENT_STATUS_TYPE_RESUBMITTED.equalsIgnoreCase(material.realmGet$submissionStatus())) {
            return -1l;
        }
        if (!"TakeOnce".equalsIgnoreCase(material.realmGet$assessmentType())) {
            return -1l;
        }
        if (ASSESSMENT_STATUS_TYPE_MISSED.equalsIgnoreCase(material.realmGet$submissionStatus())) {
            return -1l;
        }
        if (!material.haveTimer()) {
            return -1l;
        }

        if (material.realmGet$dueDate() == null || material.realmGet$dueDate().isEmpty()) {
            return -1l;
        }
        //if serverTime > dueDate duration=-1
        if (Utils.getDate(material.realmGet$serverDateTime()).after(Utils.getDate(material.realmGet$dueDate()))) {
            return -1l;
        }
        //if serverTime+Duration > dueDate return the seconds left until dueDate
        if (Utils.addMinutesToDate(Utils.getDate(material.realmGet$serverDateTime()), material.realmGet$assessmentTime()).after(Utils.getDate(material.realmGet$dueDate()))) {

            return (Utils.getDate(material.realmGet$dueDate()).getTime() - Utils.getDate(material.realmGet$serverDateTime()).getTime()) / 1000;

        } else {
            //if serverTime+Duration <= dueDate do nothing
            return -1l;

        }
    }

    /**
     * Builds through the private constructor and reads fields in the same order writeToParcel
     * writes them: two longs, an int flag, the serialized device date, then another int flag.
     */
    public static final Creator<AssessmentHandler> CREATOR = new Creator<AssessmentHandler>() {
        @Override
        public AssessmentHandler createFromParcel(Parcel in) {
            AssessmentHandler assessmentHandler = new AssessmentHandler();
            assessmentHandler.durationRemainedinSecs = in.readLong();
            assessmentHandler.realDurationInSecs = in.readLong();
            assessmentHandler.didDueDateDecreaseDuration = in.readInt() == 1;

            assessmentHandler.deviceDate = (Date) in.readSerializable();
            assessmentHandler.isContinuingTrial = in.readInt() == 1;
            return assessmentHandler;
        }

        @Override
        public AssessmentHandler[] newArray(int size) {
            return new AssessmentHandler[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must stay in step with CREATOR.createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(durationRemainedinSecs);
        dest.writeLong(realDurationInSecs);
        dest.writeInt(didDueDateDecreaseDuration ? 1 : 0);
        dest.writeSerializable(deviceDate);
        dest.writeInt(isContinuingTrial ? 1 : 0);
    }
}
