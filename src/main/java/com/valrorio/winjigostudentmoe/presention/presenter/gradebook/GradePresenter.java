/*
 * Declares gradebook loading: grades for a period, class and assignment group, and grading periods
 * for a student.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.gradebook;

import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface GradePresenter extends MainPresenter {
    
    void getGrades(int gradePeriodId, int classId, String assignGroupId);

    void getGradingPeriods(long studentId);

}
