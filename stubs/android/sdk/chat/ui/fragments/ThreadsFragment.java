// Stand-in for the chat SDK UI (sdk.chat.ui): the thread list. Its view comes from getLayout() (a DialogsList built in code when that is 0) and is bound by ButterKnife; rows are ThreadViewHolders. The list loads on resume and reloads when a message is added or removed or a thread is removed; a long press is published for subclasses to act on.
package sdk.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jakewharton.rxrelay2.PublishRelay;
import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;
import com.valrorio.winjigostudentmoe.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.utils.ToastHelper;
import sdk.chat.ui.view_holders.ThreadViewHolder;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public abstract class ThreadsFragment extends Fragment {

    protected DialogsListAdapter<ThreadHolder> dialogsListAdapter;
    protected DialogsList dialogsList;
    protected DisposableMap dm = new DisposableMap();
    protected boolean tabIsVisible;
    protected PublishRelay<Thread> onLongClickPublishRelay = PublishRelay.create();
    private final Map<String, ThreadHolder> threadHolders = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (getLayout() != 0) {
            view = inflater.inflate(getLayout(), container, false);
        } else {
            view = new DialogsList(inflater.getContext());
            view.setId(R.id.dialogsList);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dialogsList.getAdapter() == null) initViews();
        addListeners();
    }

    /** The layout to inflate; 0 for a bare list. */
    protected int getLayout() {
        return 0;
    }

    public void initViews() {
        dialogsListAdapter = new DialogsListAdapter<>(R.layout.view_holder_thread, ThreadViewHolder.class, (imageView, url, payload) ->
                Glide.with(this).load(url).placeholder(UIModule.config().defaultProfilePlaceholder).into(imageView));
        dialogsList.setAdapter(dialogsListAdapter);
        dialogsListAdapter.setOnDialogViewClickListener((view, holder) -> {
            holder.markRead();
            startChatActivity(holder.getId());
        });
        dialogsListAdapter.setOnDialogLongClickListener(holder -> onLongClickPublishRelay.accept(holder.getThread()));
    }

    public void addListeners() {
        dm.add(ChatSDK.events().sourceOnMain().filter(mainEventFilter()).subscribe(event -> {
            if (event.typeIs(EventType.MessageAdded, EventType.MessageRemoved, EventType.ThreadRemoved, EventType.UserMetaUpdated)) {
                reloadData();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    public void onDestroyView() {
        dm.dispose();
        super.onDestroyView();
    }

    protected abstract Single<List<Thread>> getThreads();

    public void loadData() {
        if (dialogsListAdapter == null) return;
        dm.add(getThreads().observeOn(RX.main()).subscribe(threads -> {
            List<ThreadHolder> holders = new ArrayList<>();
            for (Thread thread : filter(threads)) {
                ThreadHolder holder = getOrCreateThreadHolder(thread);
                holder.update();
                holders.add(holder);
            }
            dialogsListAdapter.setItems(holders);
            sortByLastMessageDate();
        }, e -> ToastHelper.show(getContext(), e.getLocalizedMessage())));
    }

    public void reloadData() {
        loadData();
    }

    public void clearData() {
        if (dialogsListAdapter != null) dialogsListAdapter.clear();
        synchronized (threadHolders) {
            threadHolders.clear();
        }
    }

    /** Newest first; threads with no date go last. */
    public void sortByLastMessageDate() {
        dialogsListAdapter.sort((a, b) -> {
            Date da = lastDate(a);
            Date db = lastDate(b);
            if (da == null || db == null) return da == null ? (db == null ? 0 : 1) : -1;
            return db.compareTo(da);
        });
    }

    private static Date lastDate(ThreadHolder holder) {
        return holder.getLastMessage() != null ? holder.getLastMessage().getCreatedAt() : holder.getThread().getLastMessageAddedDate();
    }

    protected void startChatActivity(String threadEntityID) {
        ChatSDK.ui().startChatActivityForID(getContext(), threadEntityID);
    }

    /** No search text is kept by this stand-in, so every thread passes. */
    protected List<Thread> filter(List<Thread> threads) {
        return threads;
    }

    protected ThreadHolder getOrCreateThreadHolder(Thread thread) {
        synchronized (threadHolders) {
            ThreadHolder holder = threadHolders.get(thread.getEntityID());
            if (holder == null) {
                holder = new ThreadHolder(thread);
                threadHolders.put(thread.getEntityID(), holder);
            }
            return holder;
        }
    }

    /** Events about private threads, and those about no thread. */
    protected Predicate<NetworkEvent> mainEventFilter() {
        return event -> event.getThread() == null || event.getThread().typeIs(ThreadType.Private);
    }

    protected boolean inList(Thread thread) {
        return thread != null && dialogsListAdapter != null && dialogsListAdapter.getItemById(thread.getEntityID()) != null;
    }

    protected Observable<Thread> getOnLongClickObservable() {
        return onLongClickPublishRelay.hide();
    }
}
