/*
 * Spaces events callback that delivers an EventResponse and inherits progress and unauthorized
 * from BaseSpacesView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.spaces.EventResponse;

public interface EventView extends BaseSpacesView {
    void onGetEventsComplete(EventResponse response);
}
