/*
 * Declares the two score sheet loads: getTerms returns organization terms through onTerms, and
 * getScoreSheet sends a ScoreSheetRequest and returns a list of Score through onScoreSheetLoaded,
 * with MainInteractor's shared error callbacks.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.scoreSheet;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.Score;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetRequest;
import com.valrorio.winjigostudentmoe.domain.models.scoreSheet.ScoreSheetResponse;

import java.util.List;

public interface ScoreSheetInteractor extends MainInteractor {

    interface ScoreSheetCallbackStates extends CallbackStates {

        void onScoreSheetLoaded(List<Score> scoreSheetResponse);

        void onTerms(ScoreSheetResponse termsResponse);

    }

    void getScoreSheet(Context context, ScoreSheetRequest scoreSheetRequest, ScoreSheetCallbackStates listener);

    void getTerms(Context context, ScoreSheetCallbackStates listener);

}
