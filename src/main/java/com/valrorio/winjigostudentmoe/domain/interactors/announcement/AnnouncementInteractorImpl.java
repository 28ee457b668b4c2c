/*
 * Each public method builds one Retrofit call from the shared RestClient, passing the member's
 * authorization, roleId and schoolId. It stores the Call in a field of its own so onDestroy can
 * cancel it, then enqueues it. showProgress comes first, and every response or failure path calls
 * hideProgress before anything else. Responses then split three ways: accepted codes go to the
 * operation's own callback, 401 goes to unAuthorized, and anything else goes to failure with a
 * retry listener. That listener re-runs the same method with the same arguments. Network failures
 * on the three read operations also post an AnnouncementsCounterEvent with null on the default
 * EventBus.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.announcement;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementExternalFileUrl;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementSeenResponse;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementInteractorImpl implements AnnouncementInteractor {

    /**
     * Each field holds only the latest call of its kind. Starting the same request again
     * overwrites the field, so onDestroy can no longer reach the earlier call.
     */
    private Call<ArrayList<AnnouncementItem>> announcementsCall;
    private Call<ArrayList<AnnouncementItem>> announcementsMoreCall;
    private Call<Boolean> setAllAnnouncementsToBeSeenCall;
    private Call<AnnouncementSeenResponse> setAnnouncementToBeSeenCall;
    private Call<AnnouncementExternalFileUrl> announcementExternalFileUrlCall;
    private Call<Integer> announcementsCountCall;

    @Override
    public void getAnnouncements(final Context context, final int pageNumber, final AnnouncementsCallbackStates callbackStates) {
        // Shown before the request is built. This method does no connectivity check, so an offline
        // device reaches onFailure instead.
        callbackStates.showProgress();
        announcementsCall = RestClient.getInstance(context).getApis().getAnnouncements(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, pageNumber,AppConstants.PAGE_SIZE);

        announcementsCall.enqueue(new Callback<ArrayList<AnnouncementItem>>() {
                                      @Override
                                      public void onResponse(Call<ArrayList<AnnouncementItem>> call, Response<ArrayList<AnnouncementItem>> response) {
                                          callbackStates.hideProgress();
                                          // Both 200 and 204 count as success. A 204 or an empty
                                          // body yields a null list, and that null is passed
                                          // straight to onRefreshAnnouncementsList, so the
                                          // receiver must accept null.
                                          if (response.code() == 200 || response.code() == 204) {
                                              ArrayList<AnnouncementItem> announcementsList = response.body();
                                              // Trims oversized pages to PAGE_SIZE. For example,
                                              // with a page size of 10, a reply of 12 items passes
                                              // on the first 10 as a subList view of the response
                                              // list, and a reply of 7 passes through unchanged.
                                              if (announcementsList != null && announcementsList.size() > AppConstants.PAGE_SIZE)
                                                  callbackStates.onRefreshAnnouncementsList(announcementsList.subList(0, AppConstants.PAGE_SIZE));
                                              else
                                                  callbackStates.onRefreshAnnouncementsList(announcementsList);

                                          } else if (response.code() == 401) {
                                              //Unauthorised user
                                              callbackStates.unAuthorized();
                                          } else {
                                              // The retry listener captures this pageNumber, so
                                              // retrying reloads the same page rather than the
                                              // next one.
                                              callbackStates.failure(context.getString(R.string.msg_general_error), new retryServiceListener(context, pageNumber, callbackStates));
                                          }
                                      }

                                      @Override
                                      public void onFailure(Call<ArrayList<AnnouncementItem>> call, Throwable t) {
                                          callbackStates.hideProgress();
                                          callbackStates.failure(context.getString(R.string.msg_error_connection), new retryServiceListener(context, pageNumber, callbackStates));
                                          // The null event is posted only on network failure. HTTP
                                          // error codes such as 500 or 401 post nothing.
                                          EventBus.getDefault().post(new AnnouncementsCounterEvent(null));
                                      }
                                  }
        );
    }

    /**
     * Sends the same request as getAnnouncements but keeps it in announcementsMoreCall and
     * delivers results to onRefreshMoreAnnouncementsList. A first-page load and a next-page load
     * can therefore be pending at once without overwriting each other's field.
     */
    @Override
    public void getMoreAnnouncements(final Context context, final int pageNumber, final AnnouncementsCallbackStates callbackStates) {
        callbackStates.showProgress();
        announcementsMoreCall = RestClient.getInstance(context).getApis().getAnnouncements(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, pageNumber,AppConstants.PAGE_SIZE);

        announcementsMoreCall.enqueue(new Callback<ArrayList<AnnouncementItem>>() {
                                          @Override
                                          public void onResponse(Call<ArrayList<AnnouncementItem>> call, Response<ArrayList<AnnouncementItem>> response) {
                                              callbackStates.hideProgress();
                                              if (response.code() == 200 || response.code() == 204) {
                                                  ArrayList<AnnouncementItem> announcementsList = response.body();
                                                  if (announcementsList != null && announcementsList.size() > AppConstants.PAGE_SIZE)
                                                      callbackStates.onRefreshMoreAnnouncementsList(announcementsList.subList(0, AppConstants.PAGE_SIZE));
                                                  else
                                                      callbackStates.onRefreshMoreAnnouncementsList(announcementsList);
                                              } else if (response.code() == 401) {
                                                  //Unauthorised user
                                                  callbackStates.unAuthorized();
                                              } else {
                                                  // This listener calls getMoreAnnouncements again, so
                                                  // a retried next page still reaches the "more"
                                                  // callback and not the refresh callback.
                                                  callbackStates.failure(context.getString(R.string.msg_general_error), new retryGetMoreAnnouncementsServiceListener(context, pageNumber, callbackStates));
                                              }
                                          }

                                          @Override
                                          public void onFailure(Call<ArrayList<AnnouncementItem>> call, Throwable t) {
                                              callbackStates.hideProgress();
                                              callbackStates.failure(context.getString(R.string.msg_error_connection), new retryGetMoreAnnouncementsServiceListener(context, pageNumber, callbackStates));
                                              EventBus.getDefault().post(new AnnouncementsCounterEvent(null));
                                          }
                                      }
        );
    }

    /**
     * Fetches the unseen-announcements count. Unlike the list requests, only 200 is accepted here,
     * so a 204 is reported as a general failure.
     */
    @Override
    public void getAnnouncementsCounter(final Context context, final AnnouncementsCallbackStates callbackStates) {
        callbackStates.showProgress();
        announcementsCountCall = RestClient.getInstance(context).getApis().getAnnouncementsCounter(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId);

        announcementsCountCall.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    Integer announcementsCount = response.body();
                    // The Integer body may be null, and it is passed on unchanged.
                    callbackStates.onRefreshCounter(announcementsCount);
                } else if (response.code() == 401) {
                    //Unauthorised user
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new retryCounterServiceListener(context, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new retryCounterServiceListener(context, callbackStates));
                // Posts the same null counter event as the list requests, after the failure
                // callback.
                EventBus.getDefault().post(new AnnouncementsCounterEvent(null));
            }
        });
    }

    /**
     * Marks every announcement seen on the server. Only a 200 is accepted, and unlike the read
     * operations, a network failure here posts no EventBus event.
     */
    @Override
    public void setAllAnnouncementsToBeSeen(final Context context, final AnnouncementsCallbackStates callbackStates) {
        callbackStates.showProgress();
        setAllAnnouncementsToBeSeenCall = RestClient.getInstance(context).getApis().setAllAnnouncementsToBeSeen(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId);

        setAllAnnouncementsToBeSeenCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    Boolean announcementSeenResponse = response.body();
                    callbackStates.onSetAllAnnouncementsToBeSeenSuccess(announcementSeenResponse);
                } else if (response.code() == 401) {
                    //Unauthorised user
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new retrySetAllSeenServiceListener(context, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new retrySetAllSeenServiceListener(context, callbackStates));
            }
        });

    }

    @Override
    public void setAnnouncementToBeSeen(final Context context, final String announcementId, final AnnouncementsCallbackStates callbackStates) {
        // Checks connectivity before showing progress. When offline, no request is made and no
        // progress is shown. The retry listener calls this method again, so the check runs again
        // on each retry.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setAnnouncementToBeSeen(context, announcementId, callbackStates);
                }
            });
            return;
        }
            callbackStates.showProgress();
            setAnnouncementToBeSeenCall = RestClient.getInstance(context).getApis().setAnnouncementToBeSeen(
                    "WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId, announcementId);

            setAnnouncementToBeSeenCall.enqueue(new Callback<AnnouncementSeenResponse>() {
                @Override
                public void onResponse(Call<AnnouncementSeenResponse> call, Response<AnnouncementSeenResponse> response) {
                    callbackStates.hideProgress();
                    // isSuccessful accepts any 2xx code, which is wider than the explicit 200
                    // checks in the other methods.
                    if (response.isSuccessful()) {
                        // A missing body is reported as not seen (false) rather than as a failure.
                        Boolean isSeen = response.body() == null ? false : response.body().seen;
                        callbackStates.onSetAnnouncementToBeSeenSuccess(isSeen);
                    } else if (response.code() == 401) {
                        //Unauthorised user
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.failure(context.getString(R.string.msg_general_error), new retrySetSeenServiceListener(context, announcementId, callbackStates));
                    }
                }

                @Override
                public void onFailure(Call<AnnouncementSeenResponse> call, Throwable t) {
                    callbackStates.hideProgress();
                    // A network failure here is reported with the general error message, and no
                    // counter event is posted.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new retrySetSeenServiceListener(context, announcementId, callbackStates));
                }
            });
    }

    /**
     * Asks the server for a download URL for one attached file, identified by file.getFileId().
     * Like setAnnouncementToBeSeen, it returns early with a retry listener when there is no
     * connection.
     */
    @Override
    public void getExternalAnnouncementFile(final Context context, final AnnouncementAttachedExternalFile file, final AnnouncementsCallbackStates callbackStates, final int position) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getExternalAnnouncementFile(context, file, callbackStates, position);
                }
            });
            return;
        }

        callbackStates.showProgress();
        announcementExternalFileUrlCall = RestClient.getInstance(context).getApis().getAnnouncementExternalFile(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, file.getFileId());

        announcementExternalFileUrlCall.enqueue(new Callback<AnnouncementExternalFileUrl>() {
            @Override
            public void onResponse(Call<AnnouncementExternalFileUrl> call, Response<AnnouncementExternalFileUrl> response) {
                callbackStates.hideProgress();
                if (response.isSuccessful()) {
                    AnnouncementExternalFileUrl announcementExternalFileUrl = response.body();
                    // With a 2xx reply but a null body, progress is hidden and neither the success
                    // nor the failure callback runs.
                    if (announcementExternalFileUrl != null)
                        callbackStates.onExternalFileUrlGenerated(announcementExternalFileUrl.data, position, file.getFileName());
                } else if (response.code() == 401) {
                    //Unauthorised user
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new retryExternalFileServiceListener(context, file, position, callbackStates));
                }
            }

            @Override
            public void onFailure(Call<AnnouncementExternalFileUrl> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new retryExternalFileServiceListener(context, file, position, callbackStates));
            }
        });
    }

    /**
     * announcementsMoreCall is cancelled here too, so a pending "more" page does not call back
     * after destroy.
     */
    @Override
    public void onDestroy() {
        // Each field stays null until its request has been started at least once, so every field
        // is checked before cancel. Only the most recent call of each kind is cancelled.
        if (announcementsCall != null)
            announcementsCall.cancel();
        if (announcementsMoreCall != null)
            announcementsMoreCall.cancel();
        if (announcementsCountCall != null)
            announcementsCountCall.cancel();
        if (setAllAnnouncementsToBeSeenCall != null)
            setAllAnnouncementsToBeSeenCall.cancel();
        if (setAnnouncementToBeSeenCall != null)
            setAnnouncementToBeSeenCall.cancel();
        if (announcementExternalFileUrlCall != null)
            announcementExternalFileUrlCall.cancel();
    }

    /**
     * Declared as a non-static inner class, so onClick re-enters this interactor's
     * getAnnouncements. Each listener keeps its context and callbackStates reachable for as long
     * as the listener itself is held.
     */
    private class retryServiceListener implements View.OnClickListener {
        private Context context;
        private int pageNumber;
        private AnnouncementsCallbackStates callbackStates;

        public retryServiceListener(Context context, int pageNumber, AnnouncementsCallbackStates callbackStates) {
            this.context = context;
            this.pageNumber = pageNumber;
            this.callbackStates = callbackStates;
        }

        @Override
        public void onClick(View v) {
            getAnnouncements(context, pageNumber, callbackStates);
        }
    }

    /**
     * Re-runs getMoreAnnouncements for the captured page, keeping next-page retries apart from
     * first-page retries.
     */
    private class retryGetMoreAnnouncementsServiceListener implements View.OnClickListener {
        private Context context;
        private int pageNumber;
        private AnnouncementsCallbackStates callbackStates;

        public retryGetMoreAnnouncementsServiceListener(Context context, int pageNumber, AnnouncementsCallbackStates callbackStates) {
            this.context = context;
            this.pageNumber = pageNumber;
            this.callbackStates = callbackStates;
        }

        @Override
        public void onClick(View v) {
            getMoreAnnouncements(context, pageNumber, callbackStates);
        }
    }


    /**
     * Re-runs getAnnouncementsCounter. It needs no page or id, only the context and callbacks.
     */
    private class retryCounterServiceListener implements View.OnClickListener {
        private Context context;
        private AnnouncementsCallbackStates callbackStates;

        public retryCounterServiceListener(Context context, AnnouncementsCallbackStates callbackStates) {
            this.context = context;
            this.callbackStates = callbackStates;
        }

        @Override
        public void onClick(View v) {
            getAnnouncementsCounter(context, callbackStates);
        }
    }

    /**
     * Re-runs setAllAnnouncementsToBeSeen with the captured context and callbacks.
     */
    private class retrySetAllSeenServiceListener implements View.OnClickListener {
        private Context context;
        private AnnouncementsCallbackStates callbackStates;

        public retrySetAllSeenServiceListener(Context context, AnnouncementsCallbackStates callbackStates) {
            this.context = context;
            this.callbackStates = callbackStates;
        }

        @Override
        public void onClick(View v) {
            setAllAnnouncementsToBeSeen(context, callbackStates);
        }
    }

    /**
     * Re-runs setAnnouncementToBeSeen for the captured id, so the connectivity check is repeated
     * on each retry.
     */
    private class retrySetSeenServiceListener implements View.OnClickListener {
        private Context context;
        private String announcementId;
        private AnnouncementsCallbackStates callbackStates;

        public retrySetSeenServiceListener(Context context, String announcementId, AnnouncementsCallbackStates callbackStates) {
            this.context = context;
            this.callbackStates = callbackStates;
            this.announcementId = announcementId;
        }

        @Override
        public void onClick(View v) {
            setAnnouncementToBeSeen(context, announcementId, callbackStates);
        }
    }

    /**
     * Keeps the file and the row position, so a successful retry still reports the URL against the
     * original row.
     */
    private class retryExternalFileServiceListener implements View.OnClickListener {
        private Context context;
        private AnnouncementAttachedExternalFile file;
        private AnnouncementsCallbackStates callbackStates;
        private int position;

        public retryExternalFileServiceListener(Context context, AnnouncementAttachedExternalFile file, int position, AnnouncementsCallbackStates callbackStates) {
            this.context = context;
            this.file = file;
            this.callbackStates = callbackStates;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            getExternalAnnouncementFile(context, file, callbackStates, position);
        }
    }
}
