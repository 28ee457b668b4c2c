/*
 * Declares the presenter contract for fetching space events from a single request object.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import com.valrorio.winjigostudentmoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface EventPresenter extends MainPresenter {

  void getEvents(GetEventsRequest getEventsRequest);
}
