/*
 * Fetches a student's timetable from the REST API and reports the outcome through the caller's
 * CallbackStates. getTimetable shows progress, cancels any pending call and enqueues a new one
 * carrying the member's authorization, role and school ids. The enqueued callback hides progress
 * and routes to success, unAuthorized or failure. Each failure carries a click listener that
 * reruns getTimetable with the same arguments. The single callTimetable field is shared by
 * getTimetable and onDestroy, which cancels it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.timetable;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimeTableRequestBody;
import com.valrorio.winjigostudentmoe.domain.models.timetable.TimetableInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableInteractorImpl implements TimetableInteractor {

    /**
     * Holds only the most recent call. It is reassigned on each request and is not cleared when a
     * call finishes.
     */
    private Call<TimetableInfo> callTimetable;

    @Override
    public void getTimetable(final Context context, final TimeTableRequestBody studentCode, final CallbackStates callbackStates) {
        callbackStates.showProgress();
        // Only the latest request's days are stored, so an earlier one still in flight is dropped.
        if (callTimetable != null)
            callTimetable.cancel();

        callTimetable = RestClient.getInstance(context).getApis().getTimeTable("WinjigoStudent",
                Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, studentCode);


        callTimetable.enqueue(new Callback<TimetableInfo>() {
            @Override
            public void onResponse(Call<TimetableInfo> call, Response<TimetableInfo> response) {
                callbackStates.hideProgress();
                // success receives the parsed body, which Retrofit leaves null when the response
                // has no content.
                if (response.isSuccessful()) {
                    TimetableInfo timetableInfo = response.body();
                    callbackStates.success(timetableInfo);
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getTimetable(context, studentCode, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<TimetableInfo> call, Throwable t) {
                // A call cancelled by a newer request or by onDestroy ends up here. Returning
                // early keeps it from hiding the newer request's progress or showing an error.
                if (call.isCanceled())
                    return;
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getTimetable(context, studentCode, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        if (callTimetable != null)
            callTimetable.cancel();
    }
}
