/*
 * Gson model of one poll choice. When Gson honors Expose, the flags split the fields by direction:
 * pollId and materialId are only written, while isSelected, body and chosenByPercentage are only
 * read. id is read from pollChoiceId or choiceId but always written as pollChoiceId.
 */
package com.valrorio.winjigostudentmoe.domain.models.Poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollChoice {
    @SerializedName(value = "pollChoiceId", alternate = "choiceId")
    @Expose
    public String id;

    @SerializedName("PollId")
    @Expose(deserialize = false)
    public String pollId;

    @SerializedName("isSelected")
    @Expose(serialize = false)
    public Boolean isSelected;

    @SerializedName("choiceTxt")
    @Expose(serialize = false)
    public String body;

    @SerializedName("materialId")
    @Expose(deserialize = false)
    public String materialId;

    @SerializedName("chosenByPercentage")
    @Expose(serialize = false)
    public Float chosenByPercentage;
}
