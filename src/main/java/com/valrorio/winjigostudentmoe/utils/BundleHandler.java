/*
 * Answers feature-flag questions from the UserInfo returned by Member.getUserInfo() and the app
 * configuration, through one shared instance plus static checks.
 */
package com.valrorio.winjigostudentmoe.utils;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Assessment;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;

public class BundleHandler {

    private static final BundleHandler HANDLER = new BundleHandler();

    private BundleHandler(){}

    public static BundleHandler getInstance() {
        return HANDLER;
    }

    /**
     * A null mode, or any value other than 1, means not per session.
     */
    public boolean isAttendanceActiveModePerSession() {
        UserInfo userInfo = Member.getUserInfo();
        return userInfo.attendanceActiveMode != null &&
                userInfo.attendanceActiveMode == 1;
    }

    /**
     * Per day requires attendance to be enabled and the mode not to be per session.
     */
    public boolean isAttendanceActiveModePerDay() {
        return Member.getUserInfo().isAttendanceEnabled && !isAttendanceActiveModePerSession();
    }

    public boolean isTimeTableEnabled() {
        return Member.getUserInfo().IsTimeTableEnabled;
    }

    /**
     * Stays false whenever isSisTotallyEnabled is true.
     */
    public boolean isScoreSheetEnabled() {
        return Member.getUserInfo().isScoreCardEnabled && !isSisTotallyEnabled();
    }

    /**
     * True only for no randomization or one randomization for all students, and only when
     * questions are not shuffled.
     */
    public static boolean isCacheAnswersEnabled(Assessment quiz) {
        return (quiz.getRandomizationType().equalsIgnoreCase("NoRandomization")
                || quiz.getRandomizationType().equalsIgnoreCase("RandomizationForAllStudents"))
                && !quiz.isAreQuestionsShuffled();
    }

    /**
     * Needs both the organization flag and the configuration flag.
     */
    public static boolean isSisTotallyEnabled() {
        return Member.getUserInfo().isSISOrganizationEnabled
                && MyApplication.getInstance().getConfigurations().isSISIntegrationModeEnabled;
    }
}
