/*
 * Loads one student's attendance for one session with an asynchronous Retrofit call and passes the
 * outcome to the caller's callbacks. Progress is shown before the request and hidden first in both
 * the response and failure paths, so the two always pair. Status 200 delivers the body and 401
 * reports unauthorized. Any other status, or a transport failure, reports an error with a retry
 * listener that repeats the same request. The pending call is kept so onDestroy can cancel it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.attendance_session;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.attendance_session.AttendancePerSessionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceSessionInteractorImpl implements AttendanceSessionInteractor {

    /**
     * Holds only the most recent request, because each getAttendanceSession call overwrites it, so
     * onDestroy cancels just the latest one.
     */
    private Call<AttendancePerSessionResponse> callAttendanceSession;

    @Override
    public void onDestroy() {
        // Retrofit reports a cancelled call through onFailure, so cancelling here can still reach
        // the failure callback.
        if(callAttendanceSession != null) {callAttendanceSession.cancel();}
    }

    @Override
    public void getAttendanceSession(Context context, long studentId, int sessionId, AttendanceSessionCallbackStates callbackStates) {
        callbackStates.showProgress();
        callAttendanceSession = RestClient.getInstance(context).getApis().getAttendancePerSession("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, studentId, sessionId);
        callAttendanceSession.enqueue(new Callback<AttendancePerSessionResponse>() {
            @Override
            public void onResponse(Call<AttendancePerSessionResponse> call, Response<AttendancePerSessionResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    // The body can be null on a 200 with no content, and it is passed on
                    // unchecked.
                    AttendancePerSessionResponse responseads = response.body();
                    callbackStates.onLoadAttendanceCompleted(responseads);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retry reuses the original arguments and goes back through
                                    // this method, which replaces the stored call.
                                    getAttendanceSession(context, studentId, sessionId, callbackStates);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<AttendancePerSessionResponse> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAttendanceSession(context, studentId, sessionId, callbackStates);
                            }
                        });
            }
        });
    }
}
