/*
 * Request body holding the term and user ids, sent as TermId and UserId.
 */
package com.valrorio.winjigostudentmoe.domain.models.scoreSheet;

import com.google.gson.annotations.SerializedName;

public class ScoreSheetRequest {
    @SerializedName("TermId")
    public Integer termId;
    @SerializedName("UserId")
    public int userId;

    public ScoreSheetRequest(int userId,Integer termId) {
        this.userId=userId;
        this.termId = termId;
    }

    /**
     * With this constructor userId keeps its int default of 0.
     */
    public ScoreSheetRequest(Integer termId) {
        this.termId = termId;
    }
}
