/*
 * Gradebook callbacks: typed grading periods, then grades passed untyped as Object, so the
 * implementer has to cast them.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;

import java.util.List;

public interface GradeView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onGetGradingPeriods(List<GradingPeriod> periods);

    void refreshGrades(Object list);
}
