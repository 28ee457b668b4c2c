/*
 * Gson model of an events response holding two lists: today's events and future events.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventResponse {

    /**
     * Both lists start empty, so a directly built instance or a JSON body without these keys
     * yields empty lists; a setter can still store null.
     */
    @SerializedName("TodaysEvents")
    private java.util.List<TodaysEvents> TodaysEvents = new ArrayList<>();
    @SerializedName("FutureEvents")
    private java.util.List<FutureEvents> FutureEvents = new ArrayList<>();

    public java.util.List<TodaysEvents> getTodaysEvents() {
        return TodaysEvents;
    }

    public void setTodaysEvents(java.util.List<TodaysEvents> TodaysEvents) {
        this.TodaysEvents = TodaysEvents;
    }

    public java.util.List<FutureEvents> getFutureEvents() {
        return FutureEvents;
    }

    public void setFutureEvents(java.util.List<FutureEvents> FutureEvents) {
        this.FutureEvents = FutureEvents;
    }


}
