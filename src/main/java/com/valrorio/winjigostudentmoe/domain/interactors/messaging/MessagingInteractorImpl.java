/*
 * Fetches course members for messaging, passing addressTo and both inclusion flags to the server
 * along with the user's role and school ids. Offline it fails at once with a retry. Online it
 * shows progress, enqueues the request and keeps it in a field so onDestroy can cancel it. Server
 * errors are shown using the text of the error body, and transport failures using the exception
 * message, not a string resource.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.messaging;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.models.messaging.CourseMembers;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagingInteractorImpl implements MessagingInteractor {
    private Call<CourseMembers> callCourseMembers;

    @Override
    public void getCourseMembers(final Context context,
                                 final int addressTo,
                                 final boolean includeStudentParents,
                                 final boolean includeStudentBehaviour,
                                 final MessagingCallbackStates callback) {
        // Offline, hideProgress is called even though showProgress never was. The retry reruns the
        // connectivity check, so it goes online once a connection is back.
        if (!Utils.isConnectingToInternet(context)) {
            callback.hideProgress();
            callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getCourseMembers(context, addressTo, includeStudentParents, includeStudentBehaviour, callback);
                }
            });
        } else {
            callback.showProgress();
            callCourseMembers = RestClient.getInstance(context).getApis().getCourseMembers(
                    "WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId,
                    addressTo,
                    includeStudentParents,
                    includeStudentBehaviour
            );
            callCourseMembers.enqueue(new Callback<CourseMembers>() {
                @Override
                public void onResponse(Call<CourseMembers> call, Response<CourseMembers> response) {
                    callback.hideProgress();
                    // Only exactly 200 succeeds. The body, possibly null, goes straight to
                    // onGetCourseMembersComplete.
                    if (response.code() == 200) {
                        CourseMembers courseMembers = response.body();
                        callback.onGetCourseMembersComplete(courseMembers);
                    } else if (response.code() == 401) {
                        callback.unAuthorized();
                    } else {
                        // The server's error body becomes the failure message. If reading it
                        // throws an IOException, the message stays the empty string and failure is
                        // still called with a retry.
                        ResponseBody responseBody = response.errorBody();
                        String errorText = "";
                        try {
                            errorText = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callback.failure(errorText, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getCourseMembers(context, addressTo, includeStudentParents, includeStudentBehaviour, callback);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<CourseMembers> call, Throwable t) {
                    callback.hideProgress();
                    // The throwable's own message is shown as is and may be null.
                    callback.failure(t.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getCourseMembers(context, addressTo, includeStudentParents, includeStudentBehaviour, callback);
                        }
                    });
                }
            });
        }
    }

    /**
     * Cancels the pending member request if one was ever started. Only the latest call is held.
     */
    @Override
    public void onDestroy() {
        if (callCourseMembers != null) callCourseMembers.cancel();
    }
}
