/*
 * Fetches one page of per-day attendance through Retrofit and sends the result to the first-page
 * or later-page callback by page number, with 401 raising unAuthorized and every other outcome
 * offering a retry that calls the method again.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.attendance;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.course_details.AttendancePerDayResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceInteractorImpl implements AttendanceInteractor {

    /**
     * Holds only the latest request, because each page request replaces it, so onDestroy cancels
     * just that one.
     */
    private Call<AttendancePerDayResponse> callAttendancePerDays;

    /**
     * All arguments go into the request as given, with no local checks on the dates, month count
     * or paging values.
     */
    @Override
    public void getAttendancePerDay(final Context context, final long studentId, final int numberOfMonthsCount, final String startDate, final String endDate,
                                    final int pageNumber, final int pageCount, final AttendanceCallbackStates callbackStates) {
        callbackStates.showProgress();
        callAttendancePerDays = RestClient.getInstance(context).getApis().getAttendancePerDay("WinjigoStudent", Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId, Member.getUserInfo().schoolId, studentId, numberOfMonthsCount, startDate, endDate, pageNumber, pageCount);

        callAttendancePerDays.enqueue(new Callback<AttendancePerDayResponse>() {
            @Override
            public void onResponse(Call<AttendancePerDayResponse> call, Response<AttendancePerDayResponse> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    AttendancePerDayResponse attendanceResponse = response.body();
                    // For example, pageNumber 0 calls onLoadAttendancePerDaysCompleted and
                    // pageNumber 3 calls onLoadMoreAttendancePerDaysCompleted; a negative number
                    // also takes the first-load branch.
                    if (pageNumber > 0)
                        callbackStates.onLoadMoreAttendancePerDaysCompleted(attendanceResponse);
                    else
                        callbackStates.onLoadAttendancePerDaysCompleted(attendanceResponse);
                } else if (response.code() == 401) {
                    // No message or retry is offered on 401.
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry asks for the same page again, so a failed page 2 is fetched
                            // again as page 2 and still goes to onLoadMore.
                            getAttendancePerDay(context, studentId, numberOfMonthsCount, startDate, endDate, pageNumber, pageCount, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AttendancePerDayResponse> call, Throwable t) {
                // Network and conversion errors use the connection message, not the general one.
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAttendancePerDay(context, studentId, numberOfMonthsCount, startDate, endDate, pageNumber, pageCount, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Cancelling makes Retrofit call onFailure, which here hides progress and reports a connection
     * failure.
     */
    @Override
    public void onDestroy() {
        if (callAttendancePerDays != null)
            callAttendancePerDays.cancel();
    }
}
