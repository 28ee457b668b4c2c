/*
 * Wraps each space-related server request in a Retrofit call and turns its outcome into calls on a
 * UI callback. Every request method follows the same path. It shows progress and builds the call
 * from the shared RestClient with the same constant first argument, the member's authorization,
 * role id and school id. It then enqueues the call, hides progress and routes the result to a
 * success method, to unAuthorized() on 401, or to failure() with a message and a click listener.
 * That listener re-runs the same method with the same arguments, so a retry sends a fresh request.
 * Each pending call sits in a field of its own so that onDestroy can cancel whatever is still
 * outstanding.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.spaces;

import android.content.Context;
import android.view.View;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.domain.models.spaces.SpacePermissions;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasic;
import com.valrorio.winjigostudentmoe.domain.models.spaces.UserBasicInfo;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.SpaceIdRequest;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no results of its own; data reaches the caller only through the callback passed into each
 * method, and nothing is cached between requests.
 */
public class SpacesInteractorImpl implements SpacesInteractor {

    /**
     * Each field holds only the most recent call of its kind, and a new request of that kind,
     * retries included, replaces it. So onDestroy reaches only that latest one. The fields stay
     * null until the matching method first runs in this instance.
     */
    private Call<List<Space>> callSpaces;
    private Call<List<Space>> callSearch;
    private Call<Space> callSpace;
    /**
     * callUsersBasicInfo serves the members-of-a-space request and callUsersRef the reflection
     * request; their element types differ, so they cannot share one field.
     */
    private Call<List<UserBasicInfo>> callUsersBasicInfo;
    private Call<List<UserBasic>> callUsersRef;
    private Call<SpacePermissions> callGetPermissions;
    /**
     * Join, leave and submit all return a raw ResponseBody that is never read; only the status
     * code decides the outcome.
     */
    private Call<ResponseBody> callJoin;
    private Call<ResponseBody> callLeave;
    private Call<ResponseBody> callSubmit;


    @Override
    public void getSpaces(final Context context, final MainInteractor.CallbackStates callback) {
        // Progress is shown before the call is built, and each branch of both callbacks below
        // hides it again before reporting, so every show is paired with one hide.
        callback.showProgress();

        // Only this method sends a list filter; it is rebuilt on every call, retries included, and
        // holds the single value "1".
        List<String> spaceType = new ArrayList<>();
        spaceType.add("1");
        callSpaces = RestClient.getInstance(context).getApis().getSpaces(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                spaceType
        );
        // enqueue runs the request asynchronously and later reports through exactly one of
        // onResponse or onFailure, so this method returns before any result exists.
        callSpaces.enqueue(new Callback<List<Space>>() {
            @Override
            public void onResponse(Call<List<Space>> call, Response<List<Space>> response) {
                // Hiding progress before the status check means the indicator clears on success,
                // on 401 and on error alike.
                callback.hideProgress();
                // Only exactly 200 counts as success here; a 204 or any other 2xx code falls
                // through to the general-error branch, unlike searchNewSpaces, which accepts any
                // isSuccessful() code.
                if (response.code() == 200) {
                    // A 200 with no body is reported as an empty list, so success() never receives
                    // null from this method.
                    List<Space> spaces = response.body() == null ? new ArrayList<Space>() : response.body();
                    callback.success(spaces);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    // The listener captures context and callback; a click starts getSpaces from
                    // the top, showing progress again and replacing callSpaces with a new call.
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.getSpaces(context, callback);
                        }
                    });
                }
            }

            // onFailure covers requests that never produced an HTTP response, such as a dropped
            // connection, so it uses the connection-error text rather than the general one.
            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.getSpaces(context, callback);
                    }
                });
            }
        });
    }

    /**
     * The space is picked only by spaceId, sent as a plain argument rather than a request body;
     * both retry listeners reuse the same id.
     */
    @Override
    public void getSpaceDetails(final Context context, final SpacesInteractor.InteractorCallbackSpaces callback, final String spaceId) {
        callback.showProgress();
        callSpace = RestClient.getInstance(context).getApis().getSpaceDetails(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                spaceId
        );

        callSpace.enqueue(new Callback<Space>() {
            @Override
            public void onResponse(Call<Space> call, Response<Space> response) {
                callback.hideProgress();
                if (response.code() == 200) {
                    // The body is passed on as is, with no null check, unlike the empty-list
                    // fallback in getSpaces.
                    Space space = response.body();
                    callback.onGetSpaceDetailsComplete(space);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.getSpaceDetails(context, callback, spaceId);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Space> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.getSpaceDetails(context, callback, spaceId);
                    }
                });
            }
        });

    }

    /**
     * Only this method checks connectivity through Utils before building a request.
     */
    @Override
    public void getSpaceListPermissions(final Context context, final SpacesInteractor.InteractorCallbackSpaces callbackStates) {
        // When offline, the connection error is reported at once and nothing is enqueued; the
        // listener re-runs the whole method, so the connectivity check repeats on every retry.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpacesInteractorImpl.this.getSpaceListPermissions(context, callbackStates);
                }
            });
            // Without this return the request would still be built and enqueued after the offline
            // error had been reported.
            return;
        }
        // Progress is shown only after the connectivity check passes, so the offline path never
        // shows it.
        callbackStates.showProgress();
        callGetPermissions = RestClient.getInstance(context).getApis().getSpaceListPermissions(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId
        );
        callGetPermissions.enqueue(new Callback<SpacePermissions>() {
            @Override
            public void onResponse(Call<SpacePermissions> call, Response<SpacePermissions> response) {
                callbackStates.hideProgress();
                // isSuccessful() accepts any code from 200 to 299, so a 204 also reaches
                // onGetPermissionsSuccess; Retrofit gives a null body for 204, so the callback may
                // receive null.
                if (response.isSuccessful()) {
                    callbackStates.onGetPermissionsSuccess(response.body());
                } else if (response.code() == 401) {
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.getSpaceListPermissions(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SpacePermissions> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.getSpaceListPermissions(context, callbackStates);
                    }
                });
            }
        });
    }

    /**
     * The keyword is forwarded to the API unchanged; an empty or null keyword is not checked here.
     */
    @Override
    public void searchNewSpaces(final Context context, final InteractorCallbackSpaces callback, final String keyword) {
        callback.showProgress();

        // Search is stored in callSearch, so onDestroy cancels it separately from the space list.
        callSearch = RestClient.getInstance(context).getApis().searchNewSpaces(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                keyword
        );
        callSearch.enqueue(new Callback<List<Space>>() {

            @Override
            public void onResponse(Call<List<Space>> call, Response<List<Space>> response) {
                callback.hideProgress();
                // A 404 is treated as a search with no matches rather than an error. Retrofit
                // yields a null body() for non-2xx codes, so the next line turns it into an empty
                // list. For example, a keyword with no hits answered with 404 ends in
                // onSearchComplete with zero spaces.
                if (response.isSuccessful() || response.code() == 404) {
                    List<Space> spaces = response.body() == null ? new ArrayList<Space>() : response.body();
                    callback.onSearchComplete(spaces);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.searchNewSpaces(context, callback, keyword);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<Space>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.searchNewSpaces(context, callback, keyword);
                    }
                });
            }
        });
    }

    @Override
    public void joinSpace(final Context context, final InteractorCallbackSpaces callback, final Space space) {
        callback.showProgress();

        // Only the space id travels in the request body, wrapped in SpaceIdRequest; the full Space
        // object stays in the closure for the callback and the retry.
        callJoin = RestClient.getInstance(context).getApis().joinSpace(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                new SpaceIdRequest(space.getSpaceId())
        );
        callJoin.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                // Both 200 and 204 count as success, so a reply with no content still completes
                // the join.
                if (response.code() == 200 || response.code() == 204) {
                    // The callback gets back the same Space that was passed in, not anything
                    // parsed from the response, so its fields are the caller's values from before
                    // the join.
                    callback.onGetSpaceJoined(space);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.joinSpace(context, callback, space);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.joinSpace(context, callback, space);
                    }
                });
            }
        });
    }

    /**
     * Built the same way as joinSpace: a request body from space.getSpaceId(), 200 or 204 as
     * success and the original Space handed back, but reported through onGetSpaceLeaved.
     */
    @Override
    public void leaveSpace(final Context context, final InteractorCallbackSpaces callback, final Space space) {
        callback.showProgress();
        // The leave request is stored in callLeave, so onDestroy cancels it separately from join.
        callLeave = RestClient.getInstance(context).getApis().leaveSpace(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                new SpaceIdRequest(space.getSpaceId())
        );

        callLeave.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                if (response.code() == 200 || response.code() == 204) {
                    callback.onGetSpaceLeaved(space);
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.leaveSpace(context, callback, space);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.leaveSpace(context, callback, space);
                    }
                });
            }
        });
    }

    /**
     * Takes a bare id instead of a Space, and success is reported with no payload.
     */
    @Override
    public void submitSpace(final Context context, final InteractorCallbackSpaces callback, final String spaceId) {
        callback.showProgress();
        callSubmit = RestClient.getInstance(context).getApis().submitSpace(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                new SpaceIdRequest(spaceId)
        );
        callSubmit.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.hideProgress();
                // Only 200 counts here, so a 204 reply, which join and leave accept, is reported
                // as a general error.
                if (response.code() == 200) {
                    callback.onSpaceSubmitted();
                } else if (response.code() == 401) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.submitSpace(context, callback, spaceId);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.submitSpace(context, callback, spaceId);
                    }
                });
            }
        });
    }

    /**
     * The HttpURLConnection constants used below equal the literal 200 and 401 tested in the other
     * methods, so the status routing is the same.
     */
    @Override
    public void getUsersOnSpace(final Context context, final InteractorCallbackSpaces callback, final String spaceId) {
        callback.showProgress();
        callUsersBasicInfo = RestClient.getInstance(context).getApis().getUsersOnSpace(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                spaceId
        );

        callUsersBasicInfo.enqueue(new Callback<List<UserBasicInfo>>() {
            @Override
            public void onResponse(Call<List<UserBasicInfo>> call, Response<List<UserBasicInfo>> response) {
                callback.hideProgress();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // The list is passed on without an empty-list fallback, unlike getSpaces and
                    // searchNewSpaces.
                    List<UserBasicInfo> users = response.body();
                    callback.onGetUsersOnSpaceComplete(users);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.getUsersOnSpace(context, callback, spaceId);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<UserBasicInfo>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.getUsersOnSpace(context, callback, spaceId);
                    }
                });
            }
        });
    }

    /**
     * postId, reflectionType and usersCount are forwarded to the API unchanged, and both retry
     * listeners reuse the same three values, count included.
     */
    @Override
    public void getUsersOnReflection(final Context context, final SpacesInteractor.InteractorCallbackSpaces callback, final String postId, final String reflectionType, final int usersCount) {
        callback.showProgress();
        callUsersRef = RestClient.getInstance(context).getApis().getUsersOnReflection(
                "WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                postId,
                reflectionType,
                usersCount
        );

        callUsersRef.enqueue(new Callback<List<UserBasic>>() {
            @Override
            public void onResponse(Call<List<UserBasic>> call, Response<List<UserBasic>> response) {
                callback.hideProgress();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<UserBasic> users = response.body();
                    callback.onGetUsersOnRefComplete(users);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    callback.unAuthorized();
                } else {
                    callback.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SpacesInteractorImpl.this.getUsersOnReflection(context, callback, postId, reflectionType, usersCount);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<UserBasic>> call, Throwable t) {
                callback.hideProgress();
                callback.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpacesInteractorImpl.this.getUsersOnReflection(context, callback, postId, reflectionType, usersCount);
                    }
                });
            }
        });

    }


    /**
     * Declared by SpacesInteractor. It cancels each call still referenced by a field, and a field
     * replaced by a later request of the same kind leaves the earlier call out of reach.
     */
    @Override
    public void onDestroy() {
        // The null checks are needed because a field stays null when its request method was never
        // called on this instance.
        if (callSpaces != null)
            callSpaces.cancel();
        if (callSearch != null)
            callSearch.cancel();
        if (callSpace != null)
            callSpace.cancel();
        if (callUsersBasicInfo != null)
            callUsersBasicInfo.cancel();
        if (callUsersRef != null)
            callUsersRef.cancel();
        if (callGetPermissions != null)
            callGetPermissions.cancel();
        if (callJoin != null)
            callJoin.cancel();
        if (callLeave != null)
            callLeave.cancel();
        if (callSubmit != null)
            callSubmit.cancel();
    }
}
