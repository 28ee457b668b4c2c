/*
 * Shows the member's chat conversations in a list, signs the member in to the chat service, and
 * starts chats with members picked from a separate screen. The fragment asks the presenter to
 * search, register, log in, update profiles or create threads, and the presenter answers through
 * the view callbacks below. Flows are therefore chains: searchUser leads to
 * onSearchUserSuccessful, which leads to loginUser, registerUser or startChat, and those lead to
 * onLoginSuccessful, onRegSuccessful or onChatThreadCreated. Once the account is authenticated,
 * loadData rebuilds the thread list and the unread total is passed to the home screen.
 * Subscriptions made here are gathered in disposableMap, which is disposed along with the
 * presenter in onDestroyView.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;
import com.valrorio.winjigostudentmoe.presention.presenter.chatSdk.ChatSdkPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.chatSdk.ChatSdkPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MessagingJoinActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MyChatActivity;
import com.valrorio.winjigostudentmoe.presention.ui.adapters.ChatThreadsAdapter;
import com.valrorio.winjigostudentmoe.presention.ui.views.ChatSdkView;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.glide.GlideHeader;

import java.util.ArrayList;
import java.util.Date;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.utils.Dimen;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.fragments.PrivateThreadsFragment;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.utils.DialogUtils;
import sdk.chat.ui.utils.ThreadImageBuilder;
import sdk.chat.ui.utils.ToastHelper;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public class ChatThreadsFragment extends PrivateThreadsFragment implements ChatSdkView {

    /**
     * Request code for the member picker opened by onStartNewChat; onActivityResult only acts on
     * results that carry this code together with RESULT_OK.
     */
    private final static int REQUEST_SELECT_MEMBER = 1;
    private static final String TAG = ChatThreadsFragment.class.getSimpleName();
    /*--------------------------------------------------------------------*/
    @BindView(R.id.messagingContainer)
    CoordinatorLayout containerView;
    @BindView(R.id.progress_dialogs)
    ProgressBar progressBar;
    @BindView(R.id.containerEmpty)
    RelativeLayout containerEmpty;
    /*--------------------------------------------------------------------*/
    private ChatSdkPresenter mChatSdkPresenter;
    /**
     * Member last returned by the picker, kept so that registering or updating another user's chat
     * account can reuse that member's full name and picture URL; those values stay null if no
     * member was picked.
     */
    private MemberSearch selectedMember;
    /**
     * Holds the authenticate subscription and the event listener added in addListeners, which are
     * all disposed together in onDestroyView.
     */
    private DisposableMap disposableMap = new DisposableMap();

    public static ChatThreadsFragment newInstance() {
        ChatThreadsFragment fragment = new ChatThreadsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, because the views are looked up in the layout it
        // inflates, and must come before the observer below reads containerEmpty.
        ButterKnife.bind(this, v);

        initViews();

        // Only full data-set change notifications toggle the empty placeholder, because item-range
        // notifications do not reach onChanged; it is shown when the adapter holds zero rows and
        // hidden otherwise.
        dialogsListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (dialogsListAdapter.getItemCount() > 0) {
                    containerEmpty.setVisibility(View.GONE);
                } else {
                    containerEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs after initViews, so the adapter already exists if authentication completes and
        // reloads the data.
        initChatSdk();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The locale is reapplied through the host only when the host is a BaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).changeLocale();
        }

        // Each time the screen returns, an authenticated session pushes the member's current
        // profile and refreshes the unread total; an unauthenticated session does nothing here.
        if (ChatSdkManager.getCurrentInstance().isAuthenticated()) {
            updateUserInfo(Member.getUserInfo().basicProfileInfo.email);
            //Get Total new msgs count
            mChatSdkPresenter.getTotalNewMsgs();
        }
    }

    public void onStartNewChat() {
        startActivityForResult(new Intent(getActivity(), MessagingJoinActivity.class), REQUEST_SELECT_MEMBER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_MEMBER) {
            // The picker returns the chosen member under the "student" key.
            selectedMember = data.getParcelableExtra("student");
            // Picking oneself, or picking before chat authentication, is ignored; otherwise the
            // search result decides between registering the member and opening a chat.
            if (ChatSdkManager.getCurrentInstance().isAuthenticated() && !ChatSdkManager.getCurrentInstance().isMyAccount(selectedMember.email)) {
                checkIfUserAlreadyRegistered(selectedMember.email);
            }
        }
    }

    private void initChatSdk() {
        //Initiate presenter
        mChatSdkPresenter = new ChatSdkPresenterImpl(this, getContext());

        handleAuthentication();
    }

    private View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * There are three outcomes: a session already authenticated in this run returns at once;
     * stored credentials are re-authenticated, calling afterAuthentication on success and showing
     * the error text in a toast on failure; with neither, the presenter logs in with the member's
     * own account details and answers through onLoginSuccessful or onLoginFailed.
     */
    private void handleAuthentication() {
        //Check if already authenticated
        if (ChatSDK.auth().isAuthenticatedThisSession()) {
            return;
        }

        if (ChatSDK.auth().isAuthenticated()) {
            disposableMap.add(ChatSDK.auth().authenticate()
                    .subscribe(() -> {
                                //Successful Authentication
                                afterAuthentication();
                            }
                            , throwable -> {
                                showMsg(throwable.getMessage());
                            }));
        }
        //Need to authenticate manually
        else {
            loginUser();
        }
    }

    private void afterAuthentication() {
        //Get Total new msgs count
        mChatSdkPresenter.getTotalNewMsgs();

        reloadData();
    }

    private void checkIfUserAlreadyRegistered(String email) {
        //onSearchUserSuccessful will be called after searching for user
        mChatSdkPresenter.searchUser(email);
    }

    private void registerUser(String email, String fullName, String profilePictureUrl) {
        //Account details are created with the lowercase email
        email = email.toLowerCase();

        AccountDetails details = ChatSdkManager.getCurrentInstance().getAccountDetails(email);

        //onRegSuccessful will be called after a successful registration
        mChatSdkPresenter.registerUser(details, fullName, profilePictureUrl);
    }

    private void loginUser() {
        //onLoginSuccessful will be called after logging in successfully
        mChatSdkPresenter.loginUser(ChatSdkManager.getCurrentInstance().getMyAccountDetails());
    }

    @Override
    public void loadData() {
        // Does nothing until the chat account is authenticated, and does nothing if the adapter
        // has not been created yet.
        if (!ChatSdkManager.getCurrentInstance().isAuthenticated()) {
            return;
        }
        if (dialogsListAdapter != null) {
            // Holders are built on the single background scheduler, then the adapter is refilled
            // on the main thread; threads with a null or empty message list are dropped, so a chat
            // only appears once it holds a message.
            getThreads().observeOn(RX.single())
                    .map(threads -> {
                        ArrayList<ThreadHolder> threadHolders = new ArrayList<>();
                        for (Thread thread : filter(threads)) {
                            if (thread.getMessages() != null && !thread.getMessages().isEmpty()) {
                                ThreadHolder threadHolder = getOrCreateThreadHolder(thread);
                                threadHolder.update();

                                threadHolders.add(threadHolder);
                            }
                        }
                        return threadHolders;
                    })
                    .observeOn(RX.main())
                    .doOnSuccess(defs -> {
                        // Clearing before setItems replaces the rows instead of appending to them.
                        dialogsListAdapter.clear();
                        dialogsListAdapter.setItems(defs);

                        //Sort
                        if (defs.size() > 1) {
                            // The sort runs only for two or more rows, since fewer rows cannot be
                            // out of order.
                            sortByLastMessageDate();
                        }
                    })
                    .subscribe();
        }
    }

    @Override
    public void sortByLastMessageDate() {
        // Orders rows newest first. Each row is dated by its last message or, lacking one, by the
        // thread's last-message-added date. With both dates present the later one goes first,
        // because d2.compareTo(d1) is negative when d2 is earlier. When only one date is null,
        // that undated row is placed after the dated one.
        dialogsListAdapter.sort((o1, o2) -> {
            Date d1, d2;

            if (o1.getLastMessage() != null) {
                d1 = o1.getLastMessage().message.getDate();
            } else {
                d1 = o1.getThread().getLastMessageAddedDate();
            }

            if (o2.getLastMessage() != null) {
                d2 = o2.getLastMessage().message.getDate();
            } else {
                d2 = o2.getThread().getLastMessageAddedDate();
            }

            if (d1 != null && d2 != null) {
                return d2.compareTo(d1);
            }
            return (d2 == null) ? -1 : 1;
        });
    }

    /**
     * Presenter callback after searchUser; a non-null entity ID counts as found. For the member's
     * own email, the result picks logging in or a first registration using the profile's name and
     * picture. For another email, a missing user is registered with the picked member's details
     * and a found user gets a chat thread.
     */
    @Override
    public void onSearchUserSuccessful(String email, User user) {
        //User was found
        boolean isFound = (user.getEntityID() != null);

        //If we search for the user that is logged in
        if (ChatSdkManager.getCurrentInstance().isMyAccount(email)) {
            // If the user is found then login in else register this account
            if (isFound) {
                loginUser();
            } else {
                registerUser(email, Member.getUserInfo().basicProfileInfo.fullName, Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl);
            }
        }
        //If we search for another user
        else {
            // If the user is not found then register it, else chat
            if (!isFound) {
                String fullName = null, profilePictureUrl = null;
                if (selectedMember != null) {
                    fullName = selectedMember.fullName;
                    profilePictureUrl = selectedMember.firebaseProfilePictureUrl;
                }
                registerUser(email, fullName, profilePictureUrl);
            } else {
                //Then we can continue the chat with that user
                startChat(user);
            }
        }
    }

    /**
     * After registering the own account, the profile is pushed, the list is reloaded and the
     * unread total is fetched. After registering another user, the search runs again, so
     * onSearchUserSuccessful can now find that user and start the chat.
     */
    @Override
    public void onRegSuccessful(String email) {
        //If we register this account
        if (ChatSdkManager.getCurrentInstance().isMyAccount(email)) {
            updateUserInfo(email);
            reloadData();
            //Get Total new msgs count
            mChatSdkPresenter.getTotalNewMsgs();
        } else {
            //check if another user has been registered
            checkIfUserAlreadyRegistered(email);
        }
    }

    /**
     * Name and picture come from the member's profile for the own email and from selectedMember
     * for any other email; they stay null when no member was picked. The presenter receives them
     * together with the email.
     */
    private void updateUserInfo(String email) {
        //If we update this account
        String fullName = null, profilePictureUrl = null;

        if (ChatSdkManager.getCurrentInstance().isMyAccount(email)) {
            fullName = Member.getUserInfo().basicProfileInfo.fullName;
            profilePictureUrl = Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl;
        } else {
            if (selectedMember != null) {
                fullName = selectedMember.fullName;
                profilePictureUrl = selectedMember.firebaseProfilePictureUrl;
            }
        }
        mChatSdkPresenter.updateUserData(email, fullName, profilePictureUrl);
    }

    private void startChat(User moeUser) {
        if (moeUser != null) {
            // receiverId is the user's name only when the user's email is the own account; for any
            // other user it is passed as null.
            String receiverId = null;
            if (ChatSdkManager.getCurrentInstance().isMyAccount(moeUser.getEmail())) {
                receiverId = moeUser.getName();
            }
            // The presenter answers through onChatThreadCreated, which opens the chat screen.
            mChatSdkPresenter.createChatThread(receiverId, ChatSDK.currentUser(), moeUser);
        }
    }

    /**
     * Stores the home screen's visibility in tabIsVisible and reloads the list when the tab
     * becomes visible with an authenticated account.
     */
    public void updateTabVisibility(boolean isHomeScreenActive) {
        tabIsVisible = isHomeScreenActive;
        if (tabIsVisible && ChatSdkManager.getCurrentInstance().isAuthenticated()) {
            //Get Chat conversation
            reloadData();
        }
    }

    @Override
    public void unAuthorized() {
    }

    /**
     * Login success does the same work as onResume, plus a list reload.
     */
    @Override
    public void onLoginSuccessful() {
        updateUserInfo(Member.getUserInfo().basicProfileInfo.email);

        //Get Chat conversation
        reloadData();

        //Get Total new msgs count
        mChatSdkPresenter.getTotalNewMsgs();
    }

    /**
     * Only a Firebase invalid-user error with code ERROR_USER_NOT_FOUND triggers registration of
     * the own account. Any other failure still pushes the profile and calls loadData, which
     * returns early if the account is not authenticated.
     */
    @Override
    public void onLoginFailed(Throwable throwable) {
        //The user does not exist yet, so register it
        if (throwable instanceof FirebaseAuthInvalidUserException && ((FirebaseAuthInvalidUserException) throwable).getErrorCode().equals("ERROR_USER_NOT_FOUND")) {
            registerUser(Member.getUserInfo().basicProfileInfo.email, Member.getUserInfo().basicProfileInfo.fullName, Member.getUserInfo().basicProfileInfo.firebaseProfilePictureUrl);
        } else {
            updateUserInfo(Member.getUserInfo().basicProfileInfo.email);
            loadData();
        }
    }

    @Override
    public void onChatThreadCreated(Thread thread) {
        startChatActivity(thread.getEntityID());
    }

    @Override
    protected void startChatActivity(String threadId) {
        Intent intent = new Intent(getActivity(), MyChatActivity.class);
        // The thread is passed by entity ID under the "thread-entity-id" key.
        intent.putExtra("thread-entity-id", threadId);
        startActivity(intent, new Bundle());
    }

    @Override
    public void onTotalNewMsgsReturned(int totalNewMsgs) {
        // The unread total is forwarded only when the host is HomeActivity; with any other host it
        // is dropped.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateMsgsCount(totalNewMsgs);
        }
    }

    /**
     * Left empty, so this fragment adds no options menu items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String stringRes, View.OnClickListener listener) {
        showRetrySnackBar(stringRes, listener);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        showToastLong(msg);
    }

    private Snackbar showConnectionSnackBar(View.OnClickListener listener) {
        // Both snackbars anchor on the bound CoordinatorLayout and offer a retry action wired to
        // the caller's listener.
        Snackbar sb = Snackbar.make(getSnackBarAnchorView(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        sb.setAction(R.string.label_retry, listener);
        sb.show();

        return sb;
    }

    private Snackbar showRetrySnackBar(String stringRes, View.OnClickListener listener) {
        Snackbar sb = Snackbar.make(getSnackBarAnchorView(), stringRes, Snackbar.LENGTH_LONG);
        sb.setAction(R.string.label_retry, listener);
        sb.show();

        return sb;
    }

    private void showToastLong(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        // The presenter and disposableMap are released before super.onDestroyView, so the event
        // and authenticate subscriptions stop while the views are still bound.
        mChatSdkPresenter.onDestroy();
        disposableMap.dispose();
        super.onDestroyView();
    }

    @Override
    public void addListeners() {
        // Keeps the base listeners and adds one for background events that pass mainEventFilter.
        super.addListeners();

        disposableMap.add(ChatSDK.events().sourceOnBackground().filter(mainEventFilter()).subscribe(networkEvent -> {
            // Because && binds tighter than ||, the unread total refreshes for a ThreadAdded event
            // whose thread is not yet listed, or for a MessageAdded or MessageRemoved event on a
            // thread that is already listed.
            if ( (networkEvent.typeIs(EventType.ThreadAdded) && !inList(networkEvent.getThread())) ||
                    networkEvent.typeIs(EventType.MessageAdded, EventType.MessageRemoved) && inList(networkEvent.getThread())) {
                //Get Total new msgs count
                mChatSdkPresenter.getTotalNewMsgs();
            }

            // Only a new, unlisted thread triggers a full reload.
            if (networkEvent.typeIs(EventType.ThreadAdded) && !inList(networkEvent.getThread())) {
                reloadData();
            }
        }));
    }

    @Override
    public void initViews() {
        // Image loader for each row: a partial URL gets the base address added, then loads through
        // Glide with request headers, sized to the action-bar avatar size with the default
        // placeholder. For a ThreadHolder row whose resulting URL is null, the thread's image is
        // built asynchronously instead, falling back to the placeholder on error. Nothing loads
        // once the fragment has no context.
        dialogsListAdapter = new ChatThreadsAdapter(R.layout.view_holder_thread, ChatThreadsAdapter.CustomThreadDialogViewHolder.class, (imageView, url, payload) -> {
            if (getContext() != null) {
                int avatarSize = Dimen.from(getContext(), R.dimen.action_bar_avatar_size);
                String updatedUrl = Utils.addBaseAuthUrlToPartialUrl(url);
                GlideUrl glideUrl = GlideHeader.getGlideUrlWithHeaders(updatedUrl);
                int defaultRes = UIModule.config().defaultProfilePlaceholder;
                if (payload instanceof ThreadHolder) {
                    if (updatedUrl == null) {
                        ThreadHolder threadHolder = (ThreadHolder) payload;
                        dm.add(ThreadImageBuilder.getImageUriForThread(imageView.getContext(), threadHolder.getThread(), avatarSize).subscribe(uri -> Glide.with(imageView).load(uri).dontAnimate().into(imageView), throwable -> imageView.setImageResource(defaultRes)));
                    } else {
                        Glide.with(this).load(glideUrl).dontAnimate().override(avatarSize).placeholder(defaultRes).into(imageView);
                    }
                } else {
                    Glide.with(this).load(glideUrl).dontAnimate().override(avatarSize).placeholder(defaultRes).into(imageView);
                }
            }
        });

        dialogsList.setAdapter(dialogsListAdapter);

        RecyclerView.ItemAnimator itemAnimator = dialogsList.getItemAnimator();
        // Turning off change animations stops rows that are updated in place from cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Tapping a row marks its thread read before opening it.
        dialogsListAdapter.setOnDialogViewClickListener((view, holder) -> {
            ((ThreadHolder)holder).markRead();
            startChatActivity(holder.getId());
        });

        dialogsListAdapter.setOnDialogLongClickListener(holder -> {
            // A long press looks up the thread in the local database by the row ID and, if it is
            // found, feeds it to the relay handled below.
            Thread thread = ChatSDK.db().fetchThreadWithEntityID(holder.getId());
            if (thread != null) {
                onLongClickPublishRelay.accept(thread);
            }
        });

        // Each long-pressed thread gets a delete confirmation. On confirm the thread is deleted,
        // then the list is cleared and reloaded on the main thread; a failure shows its message in
        // a toast.
        dm.add(getOnLongClickObservable()
                .subscribe(thread -> DialogUtils.showToastDialog(getContext(), 0, R.string.alert_delete_thread, R.string.delete, R.string.cancel, () -> dm.add(ChatSDK.thread().deleteThread(thread).observeOn(RX.main()).subscribe(() -> {
                    clearData();
                    reloadData();
                }, throwable -> ToastHelper.show(getContext(), throwable.getLocalizedMessage()))), null)));
    }

    @Override
    protected int getLayout() {
        // Layout id for this screen; it must hold messagingContainer, progress_dialogs and
        // containerEmpty, since binding each of them is required.
        return R.layout.fragment_chat_threads;
    }
}
