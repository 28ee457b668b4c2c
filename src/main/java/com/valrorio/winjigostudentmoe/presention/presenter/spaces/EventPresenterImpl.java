/*
 * Fetches space events for an EventView through an event interactor and passes the outcome back to
 * the view. getEvents forwards the request, with the stored context and this presenter as
 * callback. The interactor then reports progress, failure, unauthorized access or the
 * EventResponse through the callback methods below. Every callback checks whether the view is
 * still attached, because onDestroy sets it to null.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.domain.interactors.spaces.EventInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.spaces.EventInteractorImpl;
import com.valrorio.winjigostudentmoe.domain.models.spaces.EventResponse;
import com.valrorio.winjigostudentmoe.domain.models.spaces.GetEventsRequest;
import com.valrorio.winjigostudentmoe.presention.ui.views.EventView;

public class EventPresenterImpl implements EventPresenter,
    EventInteractor.InteractorCallbackEvent {

  private EventView eventView;
  /**
   * Created in the constructor, so each presenter has its own interactor.
   */
  private EventInteractorImpl eventInteractor;
  private Context context;

  public EventPresenterImpl(EventView eventView, Context context) {
    this.eventView = eventView;
    this.context = context;
    eventInteractor = new EventInteractorImpl();
  }

  @Override
  public void onDestroy() {
    // Only the view is detached; the interactor is not told, so a late reply ends at the null
    // checks in the callbacks.
    eventView = null;
  }

  @Override
  public void getEvents(GetEventsRequest getEventsRequest) {
    // The whole request object goes to the interactor, and the answer arrives through
    // onGetEventsComplete.
    eventInteractor.getEvents(context, this, getEventsRequest);
  }

  @Override
  public void success(Object object) {

  }

  /**
   * The retry listener is passed to the view untouched, so whoever created it decides what retry
   * does.
   */
  @Override
  public void failure(String message, View.OnClickListener retryListener) {
    if (eventView != null)
      eventView.showError(message, retryListener);
  }

  @Override
  public void showProgress() {
    if (eventView != null)
      eventView.showProgress();
  }

  @Override
  public void hideProgress() {
    if (eventView != null)
      eventView.hideProgress();
  }

  @Override
  public void unAuthorized() {
    if (eventView != null) {
      eventView.unAuthorized();
    }
  }

  /**
   * The response is forwarded as received; the presenter does no filtering or mapping.
   */
  @Override
  public void onGetEventsComplete(EventResponse eventResponse) {
    if (eventView != null) {
      eventView.onGetEventsComplete(eventResponse);
    }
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
  public void cancelDownloadFile() {

  }

  @Override
  public void downLoadFile(String type, String name, String url) {

  }

  @Override
  public void downLoadFileList(int activityName, String type, String name, String url) {

  }
}
