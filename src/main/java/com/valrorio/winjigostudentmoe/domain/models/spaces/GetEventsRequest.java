/*
 * Request body for events of one context between two date strings.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

public class GetEventsRequest {

    private String EndDate;
    private String StartDate;
    private boolean GetFutureEvents;
    private String ContextId;
    private int ContextTypeId;

    /**
     * Parameter order differs from field order: endDate comes third, before getFutureEvents and
     * startDate.
     */
    public GetEventsRequest(String contextId, int contextTypeId, String endDate, boolean getFutureEvents, String startDate) {
        this.EndDate = endDate;
        this.StartDate = startDate;
        this.GetFutureEvents = getFutureEvents;
        this.ContextId = contextId;
        this.ContextTypeId = contextTypeId;
    }
}
