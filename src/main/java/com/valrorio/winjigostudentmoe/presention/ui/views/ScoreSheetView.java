/*
 * Score sheet callbacks: terms delivered as a ScoreSheetResponse, then scores as two Score lists,
 * scores and shortScores.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetResponse;

import java.util.List;

public interface ScoreSheetView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onTerms(ScoreSheetResponse body);

    void onScoresLoaded(List<Score> scores, List<Score> shortScores);
}
