// Stand-in for the chat SDK UI (sdk.chat.ui): the chat screen for the thread named by the "thread-entity-id" extra. Its views come from chat_activity_chat (the app's override of the screen layout, naming the app's own action bar, chat view and input); it sends text, offers the chat options behind the attachment button, searches the messages and opens pictures and profiles through the interface adapter.
package sdk.chat.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.valrorio.winjigostudentmoe.R;

import java.util.List;

import sdk.chat.core.dao.Keys;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.MessageType;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.chat.options.ChatOption;
import sdk.chat.ui.custom.MessageCustomizer;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.utils.ToastHelper;
import sdk.chat.ui.views.ChatView;
import sdk.guru.common.DisposableMap;
import sdk.guru.common.RX;

public class ChatActivity extends AppCompatActivity implements ChatView.Delegate {

    protected Thread thread;
    protected Toolbar toolbar;
    protected ChatActionBar chatActionBar;
    protected ChatView chatView;
    protected MessageInput input;
    protected MaterialSearchView searchView;
    protected DisposableMap dm = new DisposableMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (UIModule.config().theme != 0) setTheme(UIModule.config().theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_chat);
        toolbar = findViewById(R.id.chat_toolbar);
        chatActionBar = findViewById(R.id.chat_action_bar);
        chatView = findViewById(R.id.chat_view);
        input = findViewById(R.id.chat_input);
        searchView = findViewById(R.id.chat_search_view);
        setSupportActionBar(toolbar);

        String threadID = savedInstanceState != null ? savedInstanceState.getString(Keys.IntentKeyThreadEntityID) : null;
        if (threadID == null) threadID = getIntent().getStringExtra(Keys.IntentKeyThreadEntityID);
        thread = ChatSDK.db().fetchThreadWithEntityID(threadID);
        if (thread == null) {
            // Finishing here skips onStart and onResume
            finish();
            return;
        }
        initViews();
    }

    protected void initViews() {
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        chatActionBar.reload(thread);
        chatActionBar.setOnClickListener(v -> {
            for (User user : thread.getUsers()) {
                if (!user.equals(ChatSDK.currentUser())) {
                    ChatSDK.ui().startProfileActivity(this, user.getEntityID());
                    return;
                }
            }
        });
        chatActionBar.setOnSearchClickListener(v -> searchView.showSearch());
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                chatView.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                chatView.filter(newText);
                return true;
            }
        });
        chatView.setDelegate(this);
        chatView.initViews();
        input.setInputListener(text -> {
            sendMessage(text.toString());
            return true;
        });
        input.setAttachmentsListener(this::showChatOptions);
        updateOptionsButton();
    }

    /** The attachment button shows when some module added a chat option. */
    public void updateOptionsButton() {
        View options = input.findViewById(R.id.attachmentButton);
        options.setVisibility(ChatSDK.ui().getChatOptions().isEmpty() ? View.GONE : View.VISIBLE);
    }

    protected void showChatOptions() {
        List<ChatOption> options = ChatSDK.ui().getChatOptions();
        String[] titles = new String[options.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = options.get(i).getTitle();
        new AlertDialog.Builder(this).setItems(titles, (dialog, which) -> options.get(which).execute(this, thread)).show();
    }

    protected void sendMessage(String text) {
        if (text == null || text.trim().isEmpty()) return;
        dm.add(ChatSDK.thread().sendMessageWithText(text.trim(), thread)
                .observeOn(RX.main())
                .subscribe(() -> {
                }, e -> ToastHelper.show(this, e.getLocalizedMessage())));
    }

    @Override
    public Thread getThread() {
        return thread;
    }

    /** Module handlers act on their own message kinds; an image opens in the picture viewer. */
    @Override
    public void onClick(Message message) {
        MessageCustomizer.shared().onClick(this, chatView, message);
        if (message.getMessageType().is(MessageType.Image)) {
            ChatSDK.ui().startImagePreview(this, message.stringForKey("image-url"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (thread == null) return;
        for (ChatOption option : ChatSDK.ui().getChatOptions()) option.onActivityResult(this, requestCode, resultCode, data, thread);
    }

    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
            chatView.filter("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (thread != null) outState.putString(Keys.IntentKeyThreadEntityID, thread.getEntityID());
    }

    @Override
    protected void onDestroy() {
        dm.dispose();
        super.onDestroy();
    }
}
