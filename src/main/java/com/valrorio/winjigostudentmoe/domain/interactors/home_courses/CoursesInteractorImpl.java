/*
 * Each method sends one request through the shared apis client, with the app name, the stored
 * authorization and the user's role and school ids read from Member, and reports back through the
 * given CallbackStates. Answers arrive on the main thread because RestClient posts its callbacks
 * there. getMyCourses and getExternalLinkUrl show progress, map a 401 to unAuthorized, and attach
 * a retry listener to each failure that calls the same method again with the same arguments.
 * getExternalLinks stays silent.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.home_courses;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.courses.Courses;
import com.valrorio.winjigostudentmoe.domain.models.courses.ExternalLink;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Courses tab requests. Every result goes to the one success callback: Courses, the list of
 * external links, or the String url of one link.
 */
public class CoursesInteractorImpl {

    public void getMyCourses(final Context context, final MainInteractor.CallbackStates callbackStates) {
        callbackStates.showProgress();
        // The last argument is the round flag; it is true only when settings exist and have
        // isRoundEnabled set, so missing settings count as false.
        RestClient.getInstance(context).getApis().getCourses(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                Member.getUserInfo().settings != null && Member.getUserInfo().settings.isRoundEnabled
        ).enqueue(new Callback<Courses>() {
            @Override
            public void onResponse(Call<Courses> call, Response<Courses> response) {
                // Progress is hidden before any branch runs, so every outcome ends the spinner.
                callbackStates.hideProgress();
                // Only 200 counts as success; any other 2xx code, such as 204, falls through to
                // the general error branch.
                if (response.code() == 200) {
                    // An empty body is shown as no courses.
                    callbackStates.success(response.body() != null ? response.body() : new Courses());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // Tapping retry repeats the whole request, progress included, with the same
                    // context and callbacks.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getMyCourses(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Courses> call, Throwable t) {
                callbackStates.hideProgress();
                // Transport failures, such as no network, a timeout or an unreadable body, get the
                // connection message instead of the general one.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getMyCourses(context, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * Runs beside getMyCourses, so it shows no progress and no error of its own: without links the
     * menu item just stays hidden.
     */
    public void getExternalLinks(Context context, final MainInteractor.CallbackStates callbackStates) {
        // Sends the organization id in the position where getMyCourses sends the round flag.
        RestClient.getInstance(context).getApis().getExternalLinks(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                Member.getUserInfo().organizationId
        ).enqueue(new Callback<List<ExternalLink>>() {
            @Override
            public void onResponse(Call<List<ExternalLink>> call, Response<List<ExternalLink>> response) {
                // A 401 is ignored here as well; getMyCourses, which runs beside this call,
                // reports it.
                if (response.code() == 200 && response.body() != null) {
                    callbackStates.success(response.body());
                }
            }

            // Empty, so a transport error delivers nothing to callbackStates.
            @Override
            public void onFailure(Call<List<ExternalLink>> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server for the url of one link, identified by its id and provider, and delivers
     * that url as a String.
     */
    public void getExternalLinkUrl(final Context context, final ExternalLink externalLink,
                                   final MainInteractor.CallbackStates callbackStates) {
        callbackStates.showProgress();
        RestClient.getInstance(context).getApis().getExternalLinkUrl(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                externalLink.id,
                externalLink.provider
        ).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                callbackStates.hideProgress();
                // Unlike getMyCourses, a 200 with a null body is treated as a general error rather
                // than as an empty success.
                if (response.code() == 200 && response.body() != null) {
                    callbackStates.success(response.body());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    // The retry reuses the same externalLink object.
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getExternalLinkUrl(context, externalLink, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getExternalLinkUrl(context, externalLink, callbackStates);
                    }
                });
            }
        });
    }
}
