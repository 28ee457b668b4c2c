/*
 * Marks every message of a chat thread as read by the current chat user, in the Firebase database
 * of the app instance named "Chat". Run it with execute so the writes are issued from
 * doInBackground, off the main thread.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils;

import android.os.AsyncTask;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.valrorio.winjigostudentmoe.utils.AppConstants;

import sdk.chat.core.dao.Message;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.ReadStatus;

public class ChatSdkMarkRead extends AsyncTask<Void, Void, Void> {

    private sdk.chat.core.dao.Thread thread;

    public ChatSdkMarkRead(sdk.chat.core.dao.Thread thread) {
        this.thread = thread;
    }

    private Void markRead() {
        // Each message gets its own write to threads, thread id, messages, message id, read,
        // current user id, status under the chat root path; a thread with no messages writes
        // nothing.
        for (Message message : thread.getMessages()) {
            FirebaseDatabase myFirebase = FirebaseDatabase.getInstance(FirebaseApp.getInstance("Chat"));
            DatabaseReference root = myFirebase.getReference(AppConstants.CHAT_ROOT_PATH);
            root.child("threads")
                    .child(thread.getEntityID())
                    .child("messages")
                    .child(message.getEntityID())
                    .child("read")
                    .child(ChatSDK.currentUserID())
                    .child("status").setValue(Integer.valueOf(ReadStatus.Read));
        }
        // setValue is not awaited, so finishing here does not mean the writes reached the server.
        return null;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return markRead();
    }

}
