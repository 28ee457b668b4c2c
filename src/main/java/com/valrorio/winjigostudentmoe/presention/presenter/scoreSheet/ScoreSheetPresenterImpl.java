/*
 * Presenter for the score-sheet screen that requests terms and score sheets from an interactor
 * built in the constructor. Results come back through the interactor callback interface this class
 * implements. Loaded scores are split into academic and other lists before they reach the view,
 * and terms are forwarded as received. onDestroy notifies the interactor first and then clears the
 * view. Every callback checks the view for null, so late results are ignored.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.scoreSheet;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.scoreSheet.ScoreSheetInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.scoreSheet.ScoreSheetInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetRequest;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetResponse;
import com.valrorio.winjigostudentmoe.presention.ui.views.ScoreSheetView;

import java.util.ArrayList;
import java.util.List;

public class ScoreSheetPresenterImpl implements ScoreSheetPresenter, ScoreSheetInteractor.ScoreSheetCallbackStates {

    private ScoreSheetView view;
    private Context context;
    /**
     * Declared as the interface type, and told about onDestroy before the view is released.
     */
    private ScoreSheetInteractor interactor;

    public ScoreSheetPresenterImpl(ScoreSheetView view, Context context) {
        this.view = view;
        this.context = context;
        this.interactor = new ScoreSheetInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Notifies the interactor before the view is dropped, so it can react while this presenter
        // still exists.
        interactor.onDestroy();
        view = null;
    }

    @Override
    public void success(Object o) {

    }

    @Override
    public void failure(String s, View.OnClickListener onClickListener) {
        if (view != null)
            view.showError(s, onClickListener);
    }

    @Override
    public void showProgress() {
        if (view != null)
            view.showProgress();
    }

    @Override
    public void hideProgress() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void unAuthorized() {
        if (view != null)
            view.unAuthorized();
    }

    @Override
    public void cancelDownloadFile() {

    }

    @Override
    public void downLoadFile(String all, String finalUrl, String pathName) {

    }

    @Override
    public void downLoadFileList(int type, String finalUrl, String filepath, String filename) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onTerms(ScoreSheetResponse data) {
        if (view != null)
            view.onTerms(data);
    }

    @Override
    public void onScoreSheetLoaded(List<Score> items) {
        // When the view is gone nothing is split or sent.
        if (view != null) {
            ArrayList<Score> academicItems = new ArrayList<>();
            ArrayList<Score> otherItems = new ArrayList<>();

            // A null list is treated as empty, so the view still gets two empty lists. For items
            // [A academic, B other, C academic], academic becomes [A, C] and other becomes [B],
            // keeping their order.
            if (items != null) {
                for (Score item : items) {
                    if (item.isAcademic)
                        academicItems.add(item);
                    else
                        otherItems.add(item);
                }
            }
            // Both lists are always passed, even when one or both are empty.
            view.onScoresLoaded(academicItems, otherItems);
        }
    }

    @Override
    public void getTerms() {
        interactor.getTerms(context, this);
    }

    @Override
    public void getScoreSheet(ScoreSheetRequest request) {
        interactor.getScoreSheet(context, request, this);
    }
}
