/*
 * Implements the account actions declared by MoreInteractor: sign-out through push unregistration,
 * language change, profile picture encoding and upload, push subscribe and unsubscribe, user info
 * reload and clearing downloaded files. Each network method checks connectivity, then enqueues a
 * Retrofit call built from the authorization, role and school held by the Member singleton. It
 * reports the result through CallbackStatesMore. Most failure reports carry a retry listener that
 * repeats the step that failed. Successful responses patch the cached UserInfo and persist it with
 * saveUserInfo. The latest call or task of each kind is kept in a field so that onDestroy can
 * cancel it.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.RestClient;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.UnregisterGCMListener;
import com.valrorio.winjigostudentmoe.domain.interactors.tasks.EncodeImageFileTask;
import com.valrorio.winjigostudentmoe.domain.interactors.tasks.EncodeImageTask;
import com.valrorio.winjigostudentmoe.domain.interactors.tasks.TaskCallback;
import com.valrorio.winjigostudentmoe.domain.models.EditProfilePictureRequest;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.utils.OfflineUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also registered as an UnregisterGCMListener, but its onUnregisterGCM callback does nothing.
 * Sign-out completion is driven by the inner UnregisterGCMTask instead.
 */
public class MoreInteractorImpl implements MoreInteractor, UnregisterGCMListener {

    private final static String TAG = MoreInteractorImpl.class.getName();
    /**
     * Each field holds only the most recent call of its kind, because a new request overwrites it.
     * onDestroy cancels whichever calls are still held there.
     */
    private Call<ResponseBody> callUnregister, callSubscribe, callUnSubscribe, callChangeLanguage;
    private Call<UserInfo> callUserInfo, callEditProfilePicture;
    /**
     * The encoding tasks are kept for the same reason as the calls, so that onDestroy can cancel
     * an encoding still in progress.
     */
    private EncodeImageTask encodeImageTask;
    private EncodeImageFileTask encodeImageFileTask;

    @Override
    public void unregisterPushNotification(final Context context, final CallbackStatesMore callbackStates) {

        // The offline check runs before showProgress, yet it still calls hideProgress, because the
        // caller may already be showing progress. The retry listener reruns the whole method,
        // including this check.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unregisterPushNotification(context, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();

        // With no stored GUID there is no server registration to remove, so the server call is
        // skipped and sign-out goes straight to deleting the instance ID.
        if (Member.getInstance().loadGUID() == null)
            new UnregisterGCMTask(context, callbackStates).execute();
        else {
            // Reads roleId and schoolId from Member.getUserInfo(), so cached user info must exist
            // before this is called.
            callUnregister = RestClient.getInstance(context).getApis().unregisterNotification("WinjigoStudent",
                    Member.getInstance().getAuthorization(),
                    Member.getUserInfo().roleId,
                    Member.getUserInfo().schoolId,
                    Member.getInstance().loadGUID());
            callUnregister.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only 200 counts as success here, whereas the subscribe calls also accept
                    // 204. disablePN is reported first, and then the task continues sign-out
                    // without hiding progress.
                    if (response.code() == 200) {
                        callbackStates.disablePN();
                        new UnregisterGCMTask(context, callbackStates).execute();
                    } else if (response.code() == 401) {
                        callbackStates.hideProgress();
                        callbackStates.unAuthorized();
                    } else {
                        callbackStates.hideProgress();
                        // The server's error body becomes the failure message. If reading it
                        // throws IOException, the message stays an empty string.
                        ResponseBody errorBody = response.errorBody();
                        String errorString = "";
                        try {
                            errorString = errorBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callbackStates.failure(errorString, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unregisterPushNotification(context, callbackStates);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callbackStates.hideProgress();
                    callbackStates.failure(t.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            unregisterPushNotification(context, callbackStates);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void changeLanguage(final Context context, final int option, final CallbackStatesMore callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeLanguage(context, option, callbackStates);
                }
            });
            return;
        }

        // Option 1 sends "ar" and option 2 sends "es". Any other value falls through to "en", for
        // example 0, or 5.
        String languageCode = "en";
        switch (option) {
            case 1:
                languageCode = "ar";
                break;
            case 2:
                languageCode = "es";
                break;
        }

        callbackStates.showProgress();
        callChangeLanguage = RestClient.getInstance(context).getApis().changeLanguage("WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId, languageCode);
        callChangeLanguage.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callbackStates.hideProgress();
                if (response.code() == 200) {
                    // The array is indexed by option, so it needs at least three entries in the
                    // order en, ar, es for the names to match the codes.
                    String[] arrayLanguages = context.getResources().getStringArray(R.array.languages);
                    UserInfo userInfo = Member.getUserInfo();
                    // Only options 0, 1 and 2 change the stored settings. With option 5 the server
                    // is sent "en", but the cached language fields are left as they were.
                    switch (option) {
                        case 0:
                            userInfo.settings.prefferedLanguage = "en";
                            userInfo.settings.prefferedLanguageName = arrayLanguages[0];
                            break;
                        case 1:
                            userInfo.settings.prefferedLanguage = "ar";
                            userInfo.settings.prefferedLanguageName = arrayLanguages[1];
                            break;
                        case 2:
                            userInfo.settings.prefferedLanguage = "es";
                            userInfo.settings.prefferedLanguageName = arrayLanguages[2];
                            break;
                    }
                    // The settings are saved before onChangeLanguageSuccess, so a listener that
                    // reads Member sees the new language.
                    Member.getInstance().saveUserInfo(userInfo);
                    callbackStates.onChangeLanguageSuccess();
                } else if (response.code() == 401) {
                    // Progress was already hidden at the top of onResponse, so this path only
                    // reports unAuthorized.
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.hideProgress();
                    // onLanguageFail is reported before the generic failure, so the caller can
                    // react to the language change failing before the error message is shown.
                    callbackStates.onLanguageFail();

                    ResponseBody errorBody = response.errorBody();
                    String errorString = "";
                    try {
                        errorString = errorBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(errorString, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeLanguage(context, option, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeLanguage(context, option, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void imageToBase64(final Context context, final String picturePath, final CallbackStatesMore callbackStates) {
        callbackStates.showProgress();
        // An empty path skips encoding and uploads an empty base64 string. picturePath must not be
        // null, because isEmpty would then throw.
        if (picturePath.isEmpty()) {
            updateProfileImage(context, "", callbackStates);
        } else {
            // Encoding runs in an AsyncTask. On success it chains straight into the upload without
            // hiding progress; on failure it hides progress and offers a retry of the encoding
            // with the same path.
            encodeImageFileTask = new EncodeImageFileTask(new TaskCallback() {
                @Override
                public void onTaskSuccess(String encodedBitmap) {
                    updateProfileImage(context, encodedBitmap, callbackStates);
                }

                @Override
                public void onTaskFailed() {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageToBase64(context, picturePath, callbackStates);
                        }
                    });
                }
            });
            encodeImageFileTask.execute(picturePath);
        }
    }

    @Override
    public void imageToBase64(final Context context, final Bitmap picturePath, final CallbackStatesMore callbackStates) {
    	callbackStates.showProgress();
        encodeImageTask = new EncodeImageTask(new TaskCallback() {
            @Override
            public void onTaskSuccess(String encodedBitmap) {
                updateProfileImage(context, encodedBitmap, callbackStates);
            }

            @Override
            public void onTaskFailed() {
            	callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageToBase64(context, picturePath, callbackStates);
                    }
                });
            }
        });
        // Encode the bitmap into base64
        encodeImageTask.execute(picturePath);
    }

    @Override
    public void updateProfileImage(final Context context, final String profileImage64, final CallbackStatesMore callbackStates) {

        // The retry listener resends the same base64 string, so a retry does not encode the image
        // again.
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateProfileImage(context, profileImage64, callbackStates);
                }
            });
            return;
        }

        EditProfilePictureRequest request = new EditProfilePictureRequest();
        // The image name is always "profile.jpg". The image data itself travels as the base64
        // string, which is empty when the path version received an empty path.
        request.imageName = "profile.jpg";
        request.imageBase64Representation = profileImage64;
        callbackStates.showProgress();
        callEditProfilePicture = RestClient.getInstance(context).getApis().editProfilePicture("WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId,
                request);
        callEditProfilePicture.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {

                // isSuccessful accepts any 2xx code, and the body is then read without a null
                // check.
                if (response.isSuccessful()) {
                    UserInfo userInfoResponse = response.body();
                    UserInfo userInfo = Member.getUserInfo();
                    // Only the two picture URLs are taken from the response. The names and all
                    // other cached fields are left unchanged.
                    userInfo.basicProfileInfo.profilePictureUrl = userInfoResponse.basicProfileInfo.profilePictureUrl;
                    userInfo.basicProfileInfo.profilePictureUrlSmall = userInfoResponse.basicProfileInfo.profilePictureUrlSmall;
                    Member.getInstance().saveUserInfo(userInfo);
                    // With chat enabled, the upload chains into loadUserInfo, which hides progress
                    // and reports onLoadUserInfo. successUpdatePic is reported only when chat is
                    // disabled.
                    if (MyApplication.getInstance().getConfigurations().isChatEnabled) {
                        loadUserInfo(context, callbackStates);
                    } else {
                        callbackStates.hideProgress();
                        callbackStates.successUpdatePic();
                    }

                } else if (response.code() == 401) {
                    callbackStates.hideProgress();
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.hideProgress();
                    ResponseBody errorBody = response.errorBody();
                    String errorString = "";
                    try {
                        errorString = errorBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    callbackStates.failure(errorString, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateProfileImage(context, profileImage64, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateProfileImage(context, profileImage64, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void subscribePN(final Context context, final CallbackStatesMore callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subscribePN(context, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();

        callSubscribe = RestClient.getInstance(context).getApis().subscribeNotification("WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId);
        callSubscribe.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both 200 and 204 count as success. The flag is stored before enablePN so that
                // the listener sees the new state.
                if (response.code() == 200 || response.code() == 204) {
                    Member.getInstance().setSubscribedToPN(true);
                    callbackStates.enablePN();
                    if (MyApplication.getInstance().getConfigurations().isChatEnabled) {
                        callbackStates.hideProgress();
                    } else {
                        callbackStates.hideProgress();
                    }
                } else if (response.code() == 401) {
                    callbackStates.hideProgress();
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            subscribePN(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                // Unlike a non-success response, a transport failure reports the connection error
                // message.
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscribePN(context, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void unSubscribePN(final Context context, final CallbackStatesMore callbackStates) {
        if (!Utils.isConnectingToInternet(context)) {
            callbackStates.hideProgress();
            callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unSubscribePN(context, callbackStates);
                }
            });
            return;
        }

        callbackStates.showProgress();

        callUnSubscribe = RestClient.getInstance(context).getApis().unSubscribeNotification("WinjigoStudent",
                Member.getInstance().getAuthorization(),
                Member.getUserInfo().roleId,
                Member.getUserInfo().schoolId);
        callUnSubscribe.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both 200 and 204 count as success, as in subscribePN.
                if (response.code() == 200 || response.code() == 204) {
                    Member.getInstance().setSubscribedToPN(false);
                    callbackStates.disablePN();
                    if (MyApplication.getInstance().getConfigurations().isChatEnabled) {
                        callbackStates.hideProgress();
                    } else {
                        callbackStates.hideProgress();
                    }
                } else if (response.code() == 401) {
                    callbackStates.hideProgress();
                    callbackStates.unAuthorized();
                } else {
                    callbackStates.hideProgress();
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unSubscribePN(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unSubscribePN(context, callbackStates);
                    }
                });
            }
        });
    }

    @Override
    public void clearCachedFiles(Context context, CallbackStatesMore callbackStates) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try {
            // cleanDirectory deletes the contents of the app's external Downloads folder but keeps
            // the folder itself. If it throws, deleteAllMaterialFiles is skipped.
            FileUtils.cleanDirectory(dir);
            OfflineUtils.deleteAllMaterialFiles();
            callbackStates.clearCacheSuccess();
        } catch (Exception e) {
            callbackStates.clearCacheFail();
        }
    }

    @Override
    public void onDestroy() {
        if (callUnregister != null)
            callUnregister.cancel();
        if (callSubscribe != null)
            callSubscribe.cancel();
        if (callUnSubscribe != null)
            callUnSubscribe.cancel();
        if (callUserInfo != null)
            callUserInfo.cancel();
        if (callChangeLanguage != null)
            callChangeLanguage.cancel();
        if (callEditProfilePicture != null)
            callEditProfilePicture.cancel();
        if (encodeImageTask != null)
            encodeImageTask.cancel(true);
        if (encodeImageFileTask != null)
            encodeImageFileTask.cancel(true);
    }

    @Override
    public void onUnregisterGCM(boolean isSuccess) {
    }

    /**
     * Deletes the Firebase instance ID off the main thread, then finishes sign-out on the main
     * thread. It holds the Context and callbacks it was created with.
     */
    private class UnregisterGCMTask extends AsyncTask<Void, Void, Boolean> {

        private Context context;
        private CallbackStatesMore callbackStates;

        public UnregisterGCMTask(Context context, CallbackStatesMore callbackStates) {
            this.context = context;
            this.callbackStates = callbackStates;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean isSuccess;
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
                isSuccess = true;
            } catch (IOException e) {
                isSuccess = false;
            }
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            Log.i(TAG, "GCM unregister: " + isSuccess);
            callbackStates.hideProgress();

            if (isSuccess) {
                // Local user data is removed only after the instance ID is deleted, so a failed
                // attempt leaves the user still signed in.
                Member.getInstance().removeUserData();
                callbackStates.signOutSuccess();
            } else {
                callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry repeats only the instance ID deletion. The server
                        // unregistration, if it ran, is not sent again.
                        new UnregisterGCMTask(context, callbackStates).execute();
                    }
                });
            }
        }
    }

    @Override
    public void loadUserInfo(final Context context, final CallbackStatesMore callbackStates) {

        // When cached user info with a schoolId exists, the school-scoped endpoint is used.
        // Otherwise the request sends only the authorization.
        if (Member.getUserInfo() != null && Member.getUserInfo().schoolId != null)
            callUserInfo = RestClient.getInstance(context).getApis().getUserInfoSchool("WinjigoStudent", Member.getInstance().getAuthorization(), Member.getUserInfo().roleId, Member.getUserInfo().schoolId);
        else
            callUserInfo = RestClient.getInstance(context).getApis().getUserInfo("WinjigoStudent", Member.getInstance().getAuthorization());

        callUserInfo.enqueue(new Callback<UserInfo>() {

            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // Progress is hidden before the result is examined, so every response path leaves
                // it hidden.
                callbackStates.hideProgress();
                if (response.isSuccessful()) {
                    UserInfo userInfoResponse = response.body();
                    UserInfo userInfo = Member.getUserInfo();
                    // Copies the three name fields and the small picture URL. The large picture
                    // URL is left to updateProfileImage.
                    userInfo.basicProfileInfo.firstName = userInfoResponse.basicProfileInfo.firstName;
                    userInfo.basicProfileInfo.lastName = userInfoResponse.basicProfileInfo.lastName;
                    userInfo.basicProfileInfo.fullName = userInfoResponse.basicProfileInfo.fullName;
                    userInfo.basicProfileInfo.profilePictureUrlSmall = userInfoResponse.basicProfileInfo.profilePictureUrlSmall;
                    Member.getInstance().saveUserInfo(userInfo);

                    callbackStates.onLoadUserInfo();
                } else {
                    callbackStates.failure(context.getString(R.string.msg_general_error), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadUserInfo(context, callbackStates);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                callbackStates.hideProgress();
                callbackStates.failure(context.getString(R.string.msg_error_connection), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadUserInfo(context, callbackStates);
                    }
                });
            }
        });
    }

}
