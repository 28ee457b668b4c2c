/*
 * Wraps Chat SDK sign-up, login, logout, profile push, user lookup, thread creation and unread
 * counting in RxJava chains that report back through ChatSdkCallbackStates, or
 * ChatSdkLogoutCallbackStates for logout, on the Android main thread. Every subscription goes into
 * disposableMap, and onDestroy disposes that map, so callbacks stop once the owner is torn down.
 * The authenticating flag keeps registerUser, loginUser and loginAfterUserRegistration from
 * starting overlapping authenticate calls. authError carries a login error from the error handler
 * to the cleanup step. Registration can run as a chain: a logout first, then a profile push, then
 * a logout and a login with the stored own account. Many failure paths hand the caller a retry
 * listener that repeats the same call.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.chatSdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.firebase.adapter.FirebasePaths;
import sdk.chat.firebase.adapter.wrappers.UserWrapper;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;
import sdk.guru.realtime.RealtimeEventListener;

public class ChatSdkIntereactorImpl implements ChatSdkInteractor {

    private Context context;
    /**
     * Last error from loginUser's authenticate call. Its error handler sets it and its doFinally
     * step reads it; only a successful login clears it.
     */
    private Throwable authError;
    /**
     * Re-entry guard shared by the three authenticate paths. While it is true, a new registerUser,
     * loginUser or loginAfterUserRegistration call returns at once without any callback. It is
     * reset when the chain terminates or is disposed.
     */
    private boolean authenticating = false;
    /**
     * Holds every subscription this class starts, so one dispose in onDestroy cancels them all.
     */
    private DisposableMap disposableMap = new DisposableMap();


    /**
     * The context is used only to read string resources for failure messages.
     */
    public ChatSdkIntereactorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void searchUser(String userEmail, ChatSdkCallbackStates callbackStates) {
        // Progress is hidden by the search observer on complete or on error, so
        // onSearchUserSuccess arrives while progress is still shown.
        callbackStates.showProgress();
        disposableMap.add(getObservableForSearchUser(userEmail).subscribeWith(getSearchUserObserver(userEmail, callbackStates)));
    }

    @Override
    public void registerUser(final AccountDetails _details, final String userName, final String firebaseProfilePictureUrl, ChatSdkCallbackStates callbackStates) {
        // A call made while another authentication is in flight is dropped silently, with no
        // progress or failure callback.
        if (authenticating)
            return;

        authenticating = true;

        // Lowercases the username in place on the caller's AccountDetails, so the comparisons
        // below and any retry, which passes the same object, use the lowercase value.
        _details.username = _details.username.toLowerCase();

        _details.type = AccountDetails.Type.Register;

        callbackStates.showProgress();
        // An existing chat session is logged out first. The flag is cleared before handing off, so
        // the guard above lets through the registerUser call that follows the logout.
        if(ChatSDK.auth().isAuthenticated()){
            authenticating = false;
            registerAfterLogout(_details, userName, firebaseProfilePictureUrl, callbackStates);
            return;
        }

        disposableMap.add(ChatSDK.auth().authenticate(_details)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> authenticating = false)
                .doOnTerminate(() -> {
                    // This runs just before success and error are handled, so the flag and the
                    // progress indicator are reset on every path.
                    authenticating = false;
                    callbackStates.hideProgress();
                })
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        authenticating = false;
                        authError = null;
                        // Marks the chat profile as not yet updated before the name and avatar are
                        // pushed. updateUserData sets the flag back to true only in its branch
                        // where both values are null and the current user is the own account.
                        PreferencesManager
                                .getInstance()
                                .put("CHAT_USER_INFO_UPDATED_KEY", false);
                        updateUserData(userName, firebaseProfilePictureUrl, callbackStates);
                        // Registering the app's own chat account ends the flow here. Any other
                        // account is logged out and the own account is logged back in, and that
                        // login reports completion.
                        if(ChatSdkManager.getCurrentInstance().isMyAccount(_details.username)){
                            callbackStates.onRegistrationComplete(_details.username);
                        }else{
                            reLogin(_details.username, callbackStates);
                        }
                    }
                }, e -> {
                    Log.e("ChatUserReg: ", String.valueOf(e.getMessage()), e);
                    // An "is already in use" error for the own account means the account exists,
                    // so the flow switches to loginUser and reports through its login callbacks
                    // instead of a failure.
                    if(String.valueOf(e.getMessage()).contains("is already in use") && ChatSdkManager
                            .getCurrentInstance().isMyAccount(_details.username) ){
                        authenticating = false;
                        loginUser(_details, callbackStates);
                        return;
                    }
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + e.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    registerUser(_details, userName, firebaseProfilePictureUrl, callbackStates);
                                }
                            });
                }));
    }

    /**
     * Logs out the current session and then re-enters registerUser, which now takes the
     * unauthenticated path. A logout error offers a retry of this step only.
     */
    private void registerAfterLogout(AccountDetails _details,
                                     String userName,
                                     String firebaseProfilePictureUrl,
                                     ChatSdkCallbackStates callbackStates) {
        disposableMap.add(ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        registerUser(_details, userName, firebaseProfilePictureUrl, callbackStates);
                    }
                }, e -> {
                    Log.e("Chat ReLogin: ", String.valueOf(e.getMessage()), e);
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + e.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    registerAfterLogout(_details, userName, firebaseProfilePictureUrl, callbackStates);
                                }
                            });
                }));

    }

    /**
     * Shows progress again, because the registration chain hid it in doOnTerminate before its
     * success handler ran. It then logs out and logs in with the own account.
     */
    private void reLogin(final String userEmail,
                         ChatSdkCallbackStates callbackStates) {
        callbackStates.showProgress();
        disposableMap.add(ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        loginAfterUserRegistration(userEmail, callbackStates);
                    }
                }, e -> {
                    Log.e("Chat ReLogin: ", String.valueOf(e.getMessage()), e);
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + e.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reLogin(userEmail, callbackStates);
                                }
                            });
                }));
    }

    private void loginAfterUserRegistration(String userEmail,
                                            ChatSdkCallbackStates callbackStates) {
        if (authenticating)
            return;

        authenticating = true;
        // Logs in with the own account's stored details as a username login.
        AccountDetails details = ChatSdkManager.getCurrentInstance().getMyAccountDetails();
        details.type = AccountDetails.Type.Username;

        disposableMap.add(ChatSDK.auth().authenticate(details)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> authenticating = false)
                .doOnTerminate(() -> {
                    authenticating = false;
                    callbackStates.hideProgress();

                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // After logging back in, pushes the name and picture from Member's cached
                        // user info. It then reports the userEmail of the account that was
                        // registered, not of the one now signed in.
                        updateUserData(Member.getUserInfo().basicProfileInfo.fullName,
                                Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl,
                                callbackStates);
                        callbackStates.onRegistrationComplete(userEmail);

                    }
                }, e -> {
                    Log.e("Chat ReLogin: ", String.valueOf(e.getMessage()), e);
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + e.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loginAfterUserRegistration(userEmail, callbackStates);
                                }
                            });
                }));
    }

    @Override
    public void loginUser(final AccountDetails details, ChatSdkCallbackStates callbackStates) {
        if (authenticating)
            return;

        authenticating = true;

        // Lowercases the caller's username in place, as registerUser does.
        details.username = details.username.toLowerCase();

        details.type = AccountDetails.Type.Username;

        callbackStates.showProgress();
        disposableMap.add(ChatSDK.auth().authenticate(details)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    authenticating = false;
                    ChatSDK.auth().cancel();
                    if (authError != null)
                        callbackStates.onLoginFailed(authError);
                    callbackStates.hideProgress();
                })
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        authError = null;
                        callbackStates.onLoginComplete();
                    }
                }, authError -> {
                    Log.e("ChatLogin: ", String.valueOf(authError.getMessage()), authError);
                    // The lambda parameter named authError shadows the field, so the field is set
                    // through the qualified name. doFinally reads it afterwards.
                    ChatSdkIntereactorImpl.this.authError = authError;
                }));

    }

    @Override
    public void logOut(ChatSdkLogoutCallbackStates callbackStates) {
        // Success and failure go to the logout callback type, and a failure offers a retry of the
        // whole logout.
        disposableMap.add(ChatSDK.auth().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        callbackStates.onChatLogoutComplete();
                    }
                }, e -> {
                    Log.e("Chat Logout: ", String.valueOf(e.getMessage()), e);
                    callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + e.getMessage(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    logOut(callbackStates);
                                }
                            });
                }));
    }

    @Override
    public void updateUserData(String name, String avatarURL, ChatSdkCallbackStates callbackStates) {
        // Returns without any callback when no chat user is signed in.
        sdk.chat.core.dao.User currentUser = ChatSDK.core().currentUser();
        if (currentUser == null) {
            return;
        }
        if (name == null && avatarURL == null) {
            // nothing to push: mark the own account's chat profile as already updated
            if(ChatSdkManager.getCurrentInstance().isMyAccount(currentUser.getEmail())){
                PreferencesManager
                        .getInstance()
                        .put("CHAT_USER_INFO_UPDATED_KEY", true);
            }
            return;
        }
        // Only non-null values overwrite the local user. Passing a null name with an avatar URL
        // keeps the current name and still pushes the new avatar.
        if (name != null) {
            currentUser.setName(name);
        }
        if (avatarURL != null) {
            currentUser.setAvatarURL(avatarURL);
        }
        callbackStates.showProgress();
        // Push errors are only logged. The caller gets hideProgress but neither onUserDataUpdated
        // nor failure.
        disposableMap.add(ChatSDK.core().pushUser()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> callbackStates.hideProgress())
                .subscribe(() -> {
                    callbackStates.onUserDataUpdated(currentUser.getEmail());
                }, e -> Log.e("Chat PushUser: ", String.valueOf(e.getMessage()), e)));
    }


    @Override
    public void createChatThread(String threadName,
                                 sdk.chat.core.dao.User otherUser,
                                 sdk.chat.core.dao.User currentUser,
                                 ChatSdkCallbackStates callbackStates) {
        callbackStates.showProgress();
        // This subscription is added to disposableMap, so onDestroy cancels it.
        disposableMap.add(ChatSDK.thread().createThread(threadName, otherUser, currentUser)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->callbackStates.hideProgress())
                .subscribe(thread -> {
                    callbackStates.onChatThreadCreated(thread);
        }, e->{
            Log.e("Create Chat Thread: ", String.valueOf(e.getMessage()), e);
            callbackStates.failure(context.getString(R.string.msg_general_error) + "--" + e.getMessage(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createChatThread(threadName, otherUser, currentUser, callbackStates);
                        }
                    });
        }));
    }

    @Override
    public void getTotalNewMsgs(ChatSdkCallbackStates callbackStates) {
        // Sums unread counts over all private threads on the single-thread scheduler and emits the
        // total once on the main thread. For threads with 2, 0 and 5 unread messages the callback
        // gets 7.
        disposableMap.add(Observable
                .<Integer>create(emitter -> {
                    int totalUnreadMsgs = 0;
                    for (sdk.chat.core.dao.Thread thread : ChatSDK.thread().getThreads(ThreadType.Private)) {
                        totalUnreadMsgs = totalUnreadMsgs + thread.getUnreadMessagesCount();
                    }
                    emitter.onNext(totalUnreadMsgs);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer totalNewMsgs) {
                        callbackStates.onTotalNewMsgsReturned(totalNewMsgs);
                    }

                    // Errors here produce no callback at all.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The found user or the empty placeholder goes to onSearchUserSuccess, and completion hides
     * progress. An error hides progress and offers a retry of the same search.
     */
    private DisposableObserver<User> getSearchUserObserver(String userEmail, ChatSdkCallbackStates callbackStates) {
        return new DisposableObserver<sdk.chat.core.dao.User>() {
            @Override
            public void onNext(sdk.chat.core.dao.User user) {
                callbackStates.onSearchUserSuccess(userEmail, user);
            }

            @Override
            public void onError(Throwable e) {
                callbackStates.hideProgress();
                Log.d("RegCheck", "Error: " + e);
                e.printStackTrace();
                String message = context.getString(R.string.msg_general_error) + "--" + e.getMessage();
                callbackStates.failure(message,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchUser(userEmail, callbackStates);
                            }
                        });
            }

            @Override
            public void onComplete() {
                callbackStates.hideProgress();
                Log.d("RegCheck", "Completed");
            }
        };
    }

    /**
     * Looks up a chat user whose stored meta/email equals the input once both are lowercased.
     */
    private Observable<User> getObservableForSearchUser(String userEmail) {
        return Observable
                .<User>create(emitter -> {
                    // Spaces are removed before the emptiness check, so blank input such as "   "
                    // fails with the search_field_empty error instead of running a query.
                    if (userEmail.replace(" ", "").isEmpty()) {
                        emitter.onError(ChatSDK.getException(R.string.search_field_empty));
                        return;
                    }
                    String lowerCaseEmail = userEmail.toLowerCase();
                    Query query = FirebasePaths.usersRef()
                            .orderByChild("meta/email")
                            .startAt(lowerCaseEmail);
                    query.keepSynced(true);
                    query.addListenerForSingleValueEvent(new RealtimeEventListener().onValue((snapshot, hasValue) -> {
                        if (hasValue) {
                            Object value = snapshot.getValue();
                            if (value instanceof HashMap) {
                                HashMap<Object, Object> hashMap = (HashMap<Object, Object>) value;
                                for (Object o : hashMap.keySet()) {
                                    if (o instanceof String) {
                                        DataSnapshot s = snapshot.child((String) o);
                                        if (s.hasChild("meta")) {
                                            DataSnapshot userMeta = s.child("meta");
                                            if (userMeta.hasChild("email")) {
                                                String mail = (String) userMeta.child("email").getValue();
                                                if (mail.toLowerCase().equals(lowerCaseEmail)) {
                                                    // The first matching child is wrapped into a User
                                                    // model and the stream ends, skipping the fallback
                                                    // below.
                                                    emitter.onNext(new UserWrapper(s).getModel());
                                                    emitter.onComplete();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No match emits an empty User rather than an error, so
                        // onSearchUserSuccess is called for found and not-found alike and the
                        // caller must tell them apart.
                        emitter.onNext(new sdk.chat.core.dao.User());
                        emitter.onComplete();
                    }).onCancelled(databaseError -> {
                        // A cancelled query fails the stream only while the subscriber is still
                        // attached.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable(databaseError.getMessage()));
                        }
                    }));
                }).subscribeOn(RX.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        // Cancels every pending chain so no callbacks reach a destroyed owner. For the
        // authenticate chains this also resets authenticating, through doOnDispose or doFinally.
        disposableMap.dispose();
    }

}
