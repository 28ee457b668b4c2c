/*
 * Declares the score-sheet presenter calls: fetch the terms, and fetch a score sheet described by
 * a request object.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.scoreSheet;

import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface ScoreSheetPresenter extends MainPresenter {
    void getScoreSheet(ScoreSheetRequest request);

    void getTerms();
}
