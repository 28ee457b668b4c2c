/*
 * Fetches one page of a student's attendance history through Retrofit and routes the result by
 * page number, with showProgress and hideProgress around the request. Errors offer a retry
 * listener that repeats the request with identical arguments.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.student_attendance_sis;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.attendance_sis.AttendanceInformation;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAttendanceSisInteractorImpl implements StudentAttendanceSisInteractor {
    /**
     * Only the latest call is kept, so onDestroy cancels just that one.
     */
    private Call<List<AttendanceInformation>> callAttendanceSis;


    @Override
    public void onDestroy() {

        if (callAttendanceSis != null)
            callAttendanceSis.cancel();
    }

    @Override
    public void getStudentAttendance(final long studentId, final int studentIndex, final String fromDateStr, final String toDateStr, final int pageNumber, final StudentAttendanceSisInteractorCallbackStates callbackStates, final Context context) {
        callbackStates.showProgress();

        // The page size is AppConstants.PAGE_SIZE_MESSAGING. Role and school come from the stored
        // user info, which must be non-null.
        callAttendanceSis = RestClient.getInstance(context).getApis().getAttendanceHistory("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId, fromDateStr, toDateStr, AppConstants.PAGE_SIZE_MESSAGING, pageNumber, studentId, studentIndex);
        callAttendanceSis.enqueue(new Callback<List<AttendanceInformation>>() {
            @Override
            public void onResponse(Call<List<AttendanceInformation>> call, Response<List<AttendanceInformation>> response) {
                // Progress is hidden before branching, so every outcome, errors included, clears
                // it.
                callbackStates.hideProgress();

                // Any 2xx counts as success here, unlike the 200 check in the splash steps. A null
                // body is passed on unchanged.
                if (response.isSuccessful()) {
                    // Page 1, or 0 and below, goes to onLoadCompleted; pageNumber 2, for example,
                    // goes to onLoadMoreCompleted.
                    if (pageNumber > 1)
                        callbackStates.onLoadMoreCompleted(response.body());
                    else
                        callbackStates.onLoadCompleted(response.body());

                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retry shows progress again, because getStudentAttendance begins
                            // with showProgress.
                            getStudentAttendance(studentId, studentIndex, fromDateStr, toDateStr, pageNumber, callbackStates, context);
                        }
                    });
                }


            }

            @Override
            public void onFailure(Call<List<AttendanceInformation>> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getStudentAttendance(studentId, studentIndex, fromDateStr, toDateStr, pageNumber, callbackStates, context);
                    }
                });
            }
        });


    }


}
