/*
 * Loads gradebook data for a grade screen. Requests go to a GradeInteractorImpl with the
 * construction-time Context and this object as the callback, and the results are relayed to the
 * view. Grades come back as an untyped object through refreshGrades, and grading periods come back
 * as a list through onGetGradingPeriods. Progress, errors and unauthorized responses go to the
 * matching view methods, and onDestroy clears the view so later callbacks are ignored.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.gradebook;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.gradebook.GradeInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.gradebook.GradeInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;
import com.valrorio.winjigostudentmoe.presention.ui.views.GradeView;

import java.util.List;

public class GradePresenterImpl implements GradePresenter, GradeInteractor.CallbackStatesGrades {
    
    private GradeView gradeView;
    private GradeInteractorImpl gradeInteractor;
    private Context context;
    
    public GradePresenterImpl(GradeView gradeView, Context context) {
        this.gradeView = gradeView;
        this.context = context;
        gradeInteractor = new GradeInteractorImpl();
    }
    
    @Override
    public void onDestroy() {
        gradeView = null;
    }
    
    @Override
    public void onPause() {
    
    }
    
    @Override
    public void onResume() {
    
    }
    
    @Override
    public void onStop() {
    
    }
    
    @Override
    public void success(Object response) {
    
    }
    
    @Override
    public void failure(String message, View.OnClickListener action) {
        if (gradeView != null) {
            gradeView.showError(message, action);
        }
    }
    
    @Override
    public void showProgress() {
        if (gradeView != null) {
            gradeView.showProgress();
        }
    }
    
    @Override
    public void hideProgress() {
        if (gradeView != null) {
            gradeView.hideProgress();
        }
    }
    
    @Override
    public void unAuthorized() {
        if (gradeView != null) {
            gradeView.unAuthorized();
        }
    }
    
    @Override
    public void cancelDownloadFile() {
    
    }
    
    @Override
    public void downLoadFile(String url, String path, String fileName) {
    
    }
    
    @Override
    public void downLoadFileList(int position, String url, String path, String fileName) {
    
    }
    
    @Override
    public void getGrades(int gradePeriodId, int classId, String assignGroupId) {
        // getGrades maps to the interactor's grade-history call, passing the period, class and
        // group ids in the same order.
        gradeInteractor.getGradeHistory(context, gradePeriodId, classId, assignGroupId, this);
    }
    
    @Override
    public void getGradingPeriods(long studentId) {
        // The student id is a long, unlike the int ids used for grades.
        gradeInteractor.getGradingPeriods(context, studentId, this);
    }

    @Override
    public void refreshGrades(Object data) {
        // A null payload is dropped here, so the view's refreshGrades is never called with null.
        if (gradeView != null && data != null) {
            gradeView.refreshGrades(data);
        }
    }
    
    @Override
    public void onGetGradingPeriods(List<GradingPeriod> gradingPeriods) {
        // The list is passed on without a null check, unlike the refreshGrades payload.
        if (gradeView != null) {
            gradeView.onGetGradingPeriods(gradingPeriods);
        }
    }
    
}
