/*
 * Robolectric tests cover the app's chat, built on a chat SDK whose store the tests read and write
 * through FirebasePaths. setUp starts the backend and deep-copies its state; tearDown destroys
 * every launched screen, newest first, and puts that state back, so edits such as a changed
 * profile email stay within one test. Seeding switches the SDK's signed-in user: seedThread signs
 * out and registers another user, send posts as whoever is signed in and rewrites the message
 * date, and a test then calls signInAs or logout before it acts as the student. Screens opened
 * through launch() are recorded for teardown. The other helpers find tabs, rows, message bubbles,
 * dialogs and text-menu items.
 */
package com.valrorio.winjigostudentmoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractor;
import com.valrorio.winjigostudentmoe.domain.interactors.splash.SplashInteractorImpl;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.ImagePreview;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MessagingJoinActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.MyChatActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.SplashActivity;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.ChatThreadsFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.MoreFragment;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.help.UserGuideManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.types.MessageType;
import sdk.chat.firebase.adapter.FirebasePaths;

/**
 * Chat: sign-in at Home (registering on first use), the thread list and its unread total,
 * starting a chat with a course member, a conversation (rich text, HTML, copy, read), deleting a
 * thread, file and image messages, a sender's picture, and sign-out. Other chat users and their
 * messages are seeded in the chat's local store through the SDK, signed in as them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTest {
    /**
     * Emails of the other seeded chat users; each one gets its own chat account only when
     * seedThread registers it.
     */
    private static final String CLASSMATE = "classmate@cedargrove.test";
    private static final String NEWCOMER = "newcomer@cedargrove.test";
    private static final String TEACHER = "teacher@cedargrove.test";
    /**
     * The controller of every activity opened through launch(), in launch order; tearDown destroys
     * them from last to first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * A snapshot of the backend state, taken before each test and written back after it.
     */
    private JsonObject savedState;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        // A deep copy, so changes a test makes to the live state do not reach the snapshot.
        savedState = Backend.state().deepCopy();
    }

    @After
    public void tearDown() throws Exception {
        // Goes backwards, so screens opened later are torn down before the screens that opened
        // them.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        JsonObject state = Backend.state();
        // Iterates over a copy of the key set, because removing keys while iterating the live set
        // would fail.
        for (String key : new ArrayList<>(state.keySet()))
            state.remove(key);
        // Refills the same object Backend.state() returned with the snapshot's entries, instead of
        // swapping in a new object.
        for (String key : savedState.keySet())
            state.add(key, savedState.get(key));
    }

    // ------------------------------------------------------------------- sign-in, thread list

    @Test
    public void firstChatSignInAtHomeRegistersTheStudent() throws Exception {
        // openHome loads the configuration and signs in before Home is launched.
        HomeActivity home = openHome();
        ChatThreadsFragment chat = chatFragment(home);

        // The chat sign-in happens in the background after Home opens, so the test waits until the
        // SDK is authenticated and carries the profile's name.
        AppTestSupport.waitFor(() -> ChatSDK.auth().isAuthenticated() && "Lina Haddad".equals(ChatSDK.currentUser().getName()));
        assertEquals(AppTestSupport.STUDENT, ChatSDK.currentUser().getEmail());
        // Exactly one user in the chat store shows that the student was registered on first use.
        assertEquals(1, chatAccounts().size());
        assertEquals(View.VISIBLE, chat.getView().findViewById(R.id.containerEmpty).getVisibility());
        // The first child of the empty container holds the empty-chat message.
        assertEquals(app.getString(R.string.msg_empty_chat), ((TextView) ((android.view.ViewGroup) chat.getView().findViewById(R.id.containerEmpty)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, chat.getView().findViewById(R.id.progress_dialogs).getVisibility());
    }

    @Test
    public void anEmailWithCapitalsSignsInToTheSameChatAccountEachTime() throws Exception {
        // Gives the profile an email with capitals; the chat account must still use the address in
        // AppTestSupport.STUDENT's form, as the next asserts check.
        studentProfile().addProperty("Email", "Student@CedarGrove.test");
        HomeActivity home = openHome();
        chatFragment(home);
        AppTestSupport.waitFor(() -> ChatSDK.auth().isAuthenticated() && "Lina Haddad".equals(ChatSDK.currentUser().getName()));
        assertEquals(AppTestSupport.STUDENT, ChatSDK.currentUser().getEmail());

        // The next day's sign-in finds that account.
        ChatSDK.auth().logout().blockingAwait();
        // A second Home screen repeats the sign-in; its controller is added to the list for
        // teardown.
        chatFragment(launch(new Intent(app, HomeActivity.class)));
        AppTestSupport.waitFor(() -> ChatSDK.auth().isAuthenticated());
        assertEquals(AppTestSupport.STUDENT, ChatSDK.currentUser().getEmail());
        // Still one account, so the second sign-in found the first account instead of registering
        // again.
        assertEquals(1, chatAccounts().size());
    }

    @Test
    public void threadListShowsConversationsWithMessagesNewestFirstAndTheUnreadTotal() throws Exception {
        // Registers the student first, so the threads seeded below can include this user.
        User me = registerStudent();
        // Omar's two messages are 120 and 110 minutes old; Maya's single message, 5 minutes old,
        // makes her thread the newest. The teacher's thread has no messages, so it stays out of
        // the list.
        Thread omar = seedThread(CLASSMATE, "Omar Saleh", me);
        send(omar, MessageType.Text, 120, "text", "Are you coming?");
        send(omar, MessageType.Text, 110, "text", "Bring the notes");
        Thread maya = seedThread(NEWCOMER, "Maya Farah", me);
        send(maya, MessageType.Text, 5, "text", "<p><b>See</b> you</p>");
        seedThread(TEACHER, "Karim Nasser", me);
        // Signs out, so Home performs the student's chat sign-in itself.
        ChatSDK.auth().logout().blockingAwait();

        HomeActivity home = openHome();
        ChatThreadsFragment chat = chatFragment(home);
        selectTab(home, R.id.tab_messaging_id);
        RecyclerView list = chat.getView().findViewById(R.id.dialogsList);
        // Two listed threads, and a badge of 3: Omar's two unread messages plus Maya's one.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && "3".equals(messagingBadge(home)));

        // Four chat accounts: the student and the three seeded users.
        assertEquals(4, chatAccounts().size());
        assertEquals("Maya Farah", rowText(list, 0, R.id.dialogName));
        // The HTML message is shown as plain text; trim removes the whitespace left by the
        // paragraph.
        assertEquals("See you", rowText(list, 0, R.id.dialogLastMessage).trim());
        assertEquals("Omar Saleh", rowText(list, 1, R.id.dialogName));
        // Omar's row shows the later of his two messages, the one from 110 minutes ago.
        assertEquals("Bring the notes", rowText(list, 1, R.id.dialogLastMessage).trim());
        assertEquals(View.GONE, chat.getView().findViewById(R.id.containerEmpty).getVisibility());

        row(list, 1).performClick();
        Intent open = AppTestSupport.nextStarted(home);
        assertEquals(MyChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(omar.getEntityID(), open.getStringExtra("thread-entity-id"));
        // Opening Omar's thread marks only his messages as read; Maya's one unread message is left
        // as it was.
        assertEquals(0, omar.getUnreadMessagesCount());
        assertEquals(1, maya.getUnreadMessagesCount());
        // Back at Home the tab counts what is still unread.
        controllers.get(0).pause().resume();
        AppTestSupport.waitFor(() -> "1".equals(messagingBadge(home)));
    }

    // ------------------------------------------------------------------- a chat with a member

    @Test
    public void startingAChatWithACourseMemberRegistersThemAndOpensTheThread() throws Exception {
        HomeActivity home = openHome();
        chatFragment(home);
        AppTestSupport.waitFor(() -> ChatSDK.auth().isAuthenticated());
        selectTab(home, R.id.tab_messaging_id);

        // Goes through Home's new-chat menu item to the intent that starts the member picker.
        Intent pick = pickMember(home);
        Intent result = memberChosen(pick, "Omar Saleh");
        // Hands the picker's result back to Home, as if the picker had just closed with it.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, result);
        Intent open = AppTestSupport.nextStarted(home);
        assertEquals(MyChatActivity.class.getName(), open.getComponent().getClassName());
        // The started chat screen gets the thread's ID as an extra; the thread is looked up in the
        // local store with it.
        Thread thread = ChatSDK.db().fetchThreadWithEntityID(open.getStringExtra("thread-entity-id"));
        assertNotNull(thread);
        assertEquals(AppTestSupport.STUDENT, ChatSDK.currentUser().getEmail());
        Set<String> emails = new HashSet<>();
        for (User user : thread.getUsers())
            emails.add(user.getEmail());
        // The thread has exactly two members: the student and the chosen classmate.
        assertEquals(new HashSet<>(List.of(AppTestSupport.STUDENT, CLASSMATE)), emails);
        for (User user : thread.getUsers())
            if (CLASSMATE.equals(user.getEmail()))
                assertEquals("Omar Saleh", user.getName());
        // Choosing the member registered one more chat account.
        assertEquals(2, chatAccounts().size());

        // The member now has an account: the same conversation opens again, nobody is registered.
        shadowOf(home).receiveResult(pickMember(home), Activity.RESULT_OK, result);
        Intent again = AppTestSupport.nextStarted(home);
        assertEquals(thread.getEntityID(), again.getStringExtra("thread-entity-id"));
        assertEquals(2, chatAccounts().size());
        // Still a single private thread, so the existing conversation was reopened rather than a
        // second one created.
        assertEquals(1, ChatSDK.thread().getThreads(ThreadType.Private).size());
    }

    // ------------------------------------------------------------------- a conversation

    @Test
    public void conversationSendsRichTextShowsHtmlCopiesAndIsMarkedRead() throws Exception {
        // Signs in to the app itself, separate from the chat sign-ins below.
        AppTestSupport.signIn();
        User me = registerStudent();
        Thread thread = seedThread(CLASSMATE, "Omar Saleh", me);
        send(thread, MessageType.Text, 3, "text", "<p>Hello <b>there</b></p>");
        // Back as the student, so the unread count is the student's view of Omar's message.
        signInAs(AppTestSupport.STUDENT);
        assertEquals(1, thread.getUnreadMessagesCount());

        MyChatActivity screen = openChat(thread);
        // Opening the conversation marks the message as read.
        AppTestSupport.waitFor(() -> thread.getUnreadMessagesCount() == 0);
        Message hello = thread.getMessages().get(0);
        // The read status is stored per reader, under the message's read entry and the student's
        // user ID.
        assertEquals(2L, FirebasePaths.read(FirebasePaths.threadsRef().child(thread.getEntityID()).child("messages")
                .child(hello.getEntityID()).child("read").child(me.getEntityID()).child("status")));

        RecyclerView list = screen.findViewById(R.id.messagesList);
        // The bubble shows the HTML as text, "Hello there", with the tags gone.
        TextView bubble = bubble(list, "Hello there");
        // The bold tag became a bold span over "there".
        assertEquals("there", boldText((Spanned) bubble.getText()));
        // Copy from the bubble's text menu keeps the formatting.
        clickTextMenu(bubble.getCustomSelectionActionModeCallback(), screen.getString(R.string.copy), false);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries HTML, so the bold tag survives the copy.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getHtmlText().contains("<b>there</b>"));
        assertEquals(screen.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        // Pasted into the input, it keeps its formatting too; the input's own Copy copies HTML.
        EditText input = screen.findViewById(R.id.messageInput);
        // The selection menu callback is taken once and reused for every later selection action on
        // the input.
        ActionMode.Callback menu = input.getCustomSelectionActionModeCallback();
        clickTextMenu(input.getCustomInsertionActionModeCallback(), app.getString(android.R.string.paste), false);
        assertEquals("Hello there", input.getText().toString());
        assertEquals("there", boldText(input.getText()));
        // Characters 6 to 11 of "Hello there" are the word "there".
        Selection.setSelection(input.getText(), 6, 11);
        clickTextMenu(menu, app.getString(android.R.string.copy), false);
        assertEquals("there", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getHtmlText().contains("<b>there</b>"));

        // In this text, "Bold" is 0 to 4, "italic" is 9 to 15 and "under" is 20 to 25, the ranges
        // styled below.
        input.setText("Bold and italic and under");
        style(input, menu, 0, 4, R.string.bold);
        style(input, menu, 9, 15, R.string.italic);
        style(input, menu, 20, 25, R.string.underline);
        // Bold on a bold selection takes it off again.
        style(input, menu, 5, 8, R.string.bold);
        style(input, menu, 5, 8, R.string.bold);
        screen.findViewById(R.id.messageSendButton).performClick();
        // Runs the queued main-thread work, so the send finishes before the thread's messages are
        // read.
        ShadowLooper.idleMainLooper();

        List<Message> messages = thread.getMessages();
        // Two messages: the seeded one and the one just sent.
        assertEquals(2, messages.size());
        String sent = messages.get(1).getText();
        // The styles are sent as HTML tags; the sent text is also the assert message, to show it
        // on failure.
        assertTrue(sent, sent.contains("<b>Bold</b> and <i>italic</i> and <u>under</u>"));
        // The input is cleared after sending.
        assertEquals(0, input.getText().length());
        assertEquals("Bold", boldText((Spanned) bubble(list, "Bold and italic and under").getText()));

        // Styles set on a selection stay there: the next message is plain. Bold chosen with
        // nothing selected applies to what is typed after it.
        input.setText("See you on ");
        // true, because Bold is an item of the app's own menu, added by the callback; with no
        // selection it applies to the text typed next.
        clickTextMenu(input.getCustomInsertionActionModeCallback(), app.getString(R.string.bold), true);
        input.append("Friday");
        screen.findViewById(R.id.messageSendButton).performClick();
        ShadowLooper.idleMainLooper();
        String next = thread.getMessages().get(2).getText();
        // Only "Friday" is bold, and the earlier italic and underline did not carry over.
        assertTrue(next, next.contains("See you on <b>Friday</b>") && !next.contains("<i>") && !next.contains("<u>"));

        // Text left in the input is there again when the chat is opened anew.
        input.setText("Back in a minute");
        // Destroys the chat screen and drops its controller, so tearDown does not destroy it a
        // second time.
        controllers.remove(controllers.size() - 1).pause().stop().destroy();
        EditText reopened = openChat(thread).findViewById(R.id.messageInput);
        // The draft is restored when the chat is opened again; trim allows for spacing around it.
        assertEquals("Back in a minute", reopened.getText().toString().trim());
    }

    // ------------------------------------------------------------------- deleting a thread

    @Test
    public void aLongPressedThreadIsDeletedOnlyOnceConfirmed() throws Exception {
        // The thread must have a message, or it would not be listed at all.
        User me = registerStudent();
        Thread thread = seedThread(CLASSMATE, "Omar Saleh", me);
        send(thread, MessageType.Text, 1, "text", "Hi");
        ChatSDK.auth().logout().blockingAwait();

        HomeActivity home = openHome();
        ChatThreadsFragment chat = chatFragment(home);
        selectTab(home, R.id.tab_messaging_id);
        RecyclerView list = chat.getView().findViewById(R.id.dialogsList);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // A long press asks for confirmation before anything is deleted.
        row(list, 0).performLongClick();
        // The negative button cancels the deletion, so the row stays.
        dialogSaying(R.string.alert_delete_thread).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, 0).performLongClick();
        // The positive button confirms it; the row and the private thread then go away.
        dialogSaying(R.string.alert_delete_thread).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(ChatSDK.thread().getThreads(ThreadType.Private).isEmpty());
        assertEquals(View.VISIBLE, chat.getView().findViewById(R.id.containerEmpty).getVisibility());
    }

    // ------------------------------------------------------------------- files, images, pictures

    @Test
    public void fileAndImageMessagesOpenAndASendersPictureOpensInThePreview() throws Exception {
        // Signs in to the app, separate from the chat accounts seeded below.
        AppTestSupport.signIn();
        User me = registerStudent();
        Thread thread = seedThread(CLASSMATE, "Omar Saleh", me);
        String avatar = "http://127.0.0.1/files/omar.png";
        // seedThread left Omar signed in, so the picture URL is set on his user.
        ChatSDK.currentUser().setAvatarURL(avatar);
        String pdf = "http://127.0.0.1/files/notes.pdf", photo = "http://127.0.0.1/files/trip.jpg";
        // Metadata comes in key and value pairs: the file name as text, its URL and its MIME type.
        // The file is two minutes old and the image one minute old, so the image ends up as the
        // last row.
        send(thread, MessageType.File, 2, "text", "notes.pdf", "file-url", pdf, "mime-type", "application/pdf");
        send(thread, MessageType.Image, 1, "image-url", photo);
        // Keeps Omar's user object before signInAs switches the current user to the student.
        User omar = ChatSDK.currentUser();
        signInAs(AppTestSupport.STUDENT);

        MyChatActivity screen = openChat(thread);
        RecyclerView list = screen.findViewById(R.id.messagesList);
        TextView file = bubble(list, "notes.pdf");
        // File names are drawn underlined.
        assertTrue((file.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // Tapping a file row asks the system to view its URL with the stored MIME type.
        rowOf(list, file).performClick();
        Intent view = AppTestSupport.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(pdf, String.valueOf(view.getData()));
        assertEquals("application/pdf", view.getType());

        // The last row is the image, the newest message.
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        Intent image = AppTestSupport.nextStarted(screen);
        assertEquals(ImagePreview.class.getName(), image.getComponent().getClassName());
        // The preview shows the image through HTML loaded into its web view, with the photo's URL
        // as the img source.
        assertTrue(shownImage(launch(image)).contains("src=\"" + photo + "\""));

        // Tapping the sender's picture opens the preview with the user's entity ID, not with an
        // image URL.
        rowOf(list, file).findViewById(R.id.messageUserAvatar).performClick();
        Intent picture = AppTestSupport.nextStarted(screen);
        assertEquals(ImagePreview.class.getName(), picture.getComponent().getClassName());
        assertEquals(omar.getEntityID(), picture.getStringExtra("user-entity-id"));
        ImagePreview preview = launch(picture);
        AppTestSupport.waitFor(() -> shownImage(preview) != null);
        assertTrue(shownImage(preview).contains("src=\"" + avatar + "\""));

        // A user with no picture: the preview says so and closes.
        omar.setAvatarURL(null);
        ImagePreview none = launch(picture);
        AppTestSupport.waitFor(none::isFinishing);
        // With no picture, the preview closes itself and shows this toast.
        assertEquals(app.getString(R.string.user_entity_id_not_set), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------- sign-out

    @Test
    public void signingOutFromMoreSignsOutOfChat() throws Exception {
        HomeActivity home = openHome();
        chatFragment(home);
        AppTestSupport.waitFor(() -> ChatSDK.auth().isAuthenticated());
        selectTab(home, R.id.tab_more_id);
        // Finds the More tab's fragment among Home's fragments; the last match wins.
        MoreFragment more = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MoreFragment)
                more = (MoreFragment) f;

        more.getView().findViewById(R.id.buttonSignOut).performClick();
        // Sign-out only happens after the confirmation dialog is accepted.
        dialogSaying(R.string.dialog_msg_sign_out).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent splash = AppTestSupport.nextStarted(home);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Sign-out ends the chat session, clears the chat user and logs the app's Member out, then
        // Home opens the splash screen.
        assertFalse(ChatSDK.auth().isAuthenticated());
        assertNull(ChatSDK.currentUser());
        assertFalse(Member.getInstance().isLogin());
    }

    // ------------------------------------------------------------ helpers: the chat store

    private static AccountDetails account(String email, AccountDetails.Type type) {
        AccountDetails details = new AccountDetails();
        details.username = email;
        // The password is derived from the email, so registering and later sign-ins with the same
        // email use the same password.
        details.password = Utils.generateChatUserPassword(email);
        details.type = type;
        return details;
    }

    /** The student's chat account, as a sign-in on an earlier day left it. */
    private static User registerStudent() {
        // Type.Register creates the account and signs in as it; blockingAwait waits until that is
        // done.
        ChatSDK.auth().authenticate(account(AppTestSupport.STUDENT, AccountDetails.Type.Register)).blockingAwait();
        User me = ChatSDK.currentUser();
        // Sets the same name the profile gives, which the first-sign-in test waits for.
        me.setName("Lina Haddad");
        return me;
    }

    /** Registers another chat user and, signed in as them, opens a thread with the given user. */
    private static Thread seedThread(String email, String name, User with) {
        // Signs out first, so the new user is registered while no one else is signed in.
        ChatSDK.auth().logout().blockingAwait();
        ChatSDK.auth().authenticate(account(email, AccountDetails.Type.Register)).blockingAwait();
        ChatSDK.currentUser().setName(name);
        // Signed in as the new user, this opens a private thread with the given user; blockingGet
        // returns the created thread.
        return ChatSDK.thread().createThread(null, with).blockingGet();
    }

    /** Sends a message as the signed-in chat user, dated the given minutes ago. */
    private static void send(Thread thread, int type, int minutesAgo, String... meta) {
        Map<String, Object> values = new HashMap<>();
        // meta is read two entries at a time, as key then value. For example, "text", "Hi" gives
        // one entry; an odd count would run past the end of the array.
        for (int i = 0; i < meta.length; i += 2)
            values.put(meta[i], meta[i + 1]);
        ChatSDK.thread().sendMessage(thread, type, values).blockingAwait();
        List<Message> messages = thread.getMessages();
        // Rewrites the date of the newest message in the store. Multiplying with 60_000L keeps the
        // maths in long: 120 minutes is 7,200,000 ms earlier.
        FirebasePaths.threadsRef().child(thread.getEntityID()).child("messages").child(messages.get(messages.size() - 1).getEntityID())
                .child("date").setValue(System.currentTimeMillis() - minutesAgo * 60_000L);
    }

    private static void signInAs(String email) {
        ChatSDK.auth().logout().blockingAwait();
        // Type.Username signs in to an existing account, using the same derived password.
        ChatSDK.auth().authenticate(account(email, AccountDetails.Type.Username)).blockingAwait();
    }

    /** The chat users in the store, by ID. */
    private static Map<?, ?> chatAccounts() {
        Object users = FirebasePaths.read(FirebasePaths.usersRef());
        // The users node is read as a map keyed by user ID; anything else counts as no accounts,
        // so size() is 0.
        return users instanceof Map ? (Map<?, ?>) users : new HashMap<>();
    }

    private static JsonObject studentProfile() {
        // Finds the student's profile ignoring case, so it is still found after a test gives the
        // email capitals.
        for (com.google.gson.JsonElement u : Backend.state().getAsJsonArray("users")) {
            JsonObject profile = u.getAsJsonObject().getAsJsonObject("BasicProfileInfo");
            if (AppTestSupport.STUDENT.equalsIgnoreCase(profile.get("Email").getAsString()))
                return profile;
        }
        throw new AssertionError("no student");
    }

    // ------------------------------------------------------------ helpers: screens

    /** Signs in (configuration first, as the splash does) and opens Home. */
    private HomeActivity openHome() throws Exception {
        // A one-element flag, so the proxy's lambda can set it.
        boolean[] done = {false};
        // A dynamic proxy implements the splash callback: only a call named success sets the flag,
        // and every other call returns null and is otherwise ignored.
        SplashInteractor.CallbackStatesSplash callback = (SplashInteractor.CallbackStatesSplash) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SplashInteractor.CallbackStatesSplash.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("success"))
                        done[0] = true;
                    return null;
                });
        // Loads the configuration the way the splash screen does; waitFor then holds until success
        // has been called.
        new SplashInteractorImpl().getConfigurations(app, callback);
        AppTestSupport.waitFor(() -> done[0]);
        AppTestSupport.signIn();
        // Marks Home's user guide as already displayed.
        UserGuideManager.getCurrentManager().setScreenAlreadyDisplayed(HomeActivity.class.getSimpleName());
        return launch(new Intent(app, HomeActivity.class));
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) throws Exception {
        // The activity class is read from the intent's component; this unchecked cast relies on
        // the caller's declared type matching it.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        // setup() takes the activity through create, start and resume; the controller is kept
        // first, so tearDown can destroy the screen.
        return controller.setup().get();
    }

    private MyChatActivity openChat(Thread thread) throws Exception {
        // The thread is passed by its entity ID under the same extra key Home uses when it opens a
        // chat.
        return launch(new Intent(app, MyChatActivity.class).putExtra("thread-entity-id", thread.getEntityID()));
    }

    private static ChatThreadsFragment chatFragment(HomeActivity home) {
        ChatThreadsFragment[] found = new ChatThreadsFragment[1];
        // Polls Home's fragments until the chat list fragment has a view; the last match wins.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof ChatThreadsFragment && f.getView() != null)
                    found[0] = (ChatThreadsFragment) f;
            return found[0] != null;
        });
        return found[0];
    }

    private static void selectTab(HomeActivity home, int id) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int k = 0; k < tabs.getTabCount(); k++)
            if (tabs.getTabAt(k).getCustomView().getId() == id)
                tabs.getTabAt(k).select();
        // Runs the queued work, so the selected tab's content is shown before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** The messaging tab's badge, or null while it is hidden. */
    private static String messagingBadge(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        for (int k = 0; k < tabs.getTabCount(); k++) {
            View tab = tabs.getTabAt(k).getCustomView();
            if (tab.getId() == R.id.tab_messaging_id) {
                TextView badge = tab.findViewById(R.id.badgeViewCount);
                // A hidden badge reads as null, which the tests tell apart from "0".
                return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
            }
        }
        throw new AssertionError("no messaging tab");
    }

    /** Home's "new chat" menu item, then the member picker, as the user goes. */
    private Intent pickMember(HomeActivity home) {
        // Rebuilds the options menu and runs the queued work, so the new-chat item is present when
        // it is triggered.
        home.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        Menu menu = home.<Toolbar>findViewById(R.id.toolbar).getMenu();
        // performIdentifierAction returns true only when the item was found and handled.
        assertTrue(menu.performIdentifierAction(R.id.action_messages_join, 0));
        Intent pick = AppTestSupport.nextStarted(home);
        assertEquals(MessagingJoinActivity.class.getName(), pick.getComponent().getClassName());
        return pick;
    }

    /** Picks a course and then the named member in the member picker; returns its result. */
    private Intent memberChosen(Intent pick, String name) throws Exception {
        MessagingJoinActivity join = launch(pick);
        join.findViewById(R.id.selected_course).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits for a dialog fragment that has a dialog, which is the course chooser opened by the
        // tap above.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : join.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                    dialog[0] = (DialogFragment) f;
            return dialog[0] != null;
        });
        RecyclerView courses = dialog[0].getDialog().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> courses.getAdapter().getItemCount() > 0);
        // Chooses the first course, which fills the member list.
        row(courses, 0).performClick();
        RecyclerView members = join.findViewById(R.id.list_dialogs_chats);
        AppTestSupport.waitFor(() -> members.getAdapter().getItemCount() > 0);
        ((EditText) join.findViewById(R.id.search)).setText(name);
        assertEquals(1, members.getAdapter().getItemCount());
        assertFalse("no empty-list message beside a match", join.findViewById(R.id.textViewEmpty).isShown());
        row(members, 0).performClick();
        // Tapping the member sets an OK result, whose intent is handed back to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        return shadowOf(join).getResultIntent();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls to the row and runs the queued work, so its view holder is bound; for a row that
        // is not shown, findViewHolderForAdapterPosition would give null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The message bubble showing this text, once the list shows it. */
    private static TextView bubble(RecyclerView list, String text) {
        TextView[] found = new TextView[1];
        // Rescans every row on each poll, scrolling to each one; the last row with exactly this
        // text wins.
        AppTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                TextView t = row(list, i).findViewById(R.id.messageText);
                if (t != null && text.equals(t.getText().toString()))
                    found[0] = t;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View rowOf(RecyclerView list, View child) {
        // Walks up from the child view to the list row that contains it.
        return list.findContainingItemView(child);
    }

    /** The text under a bold span. */
    private static String boldText(Spanned text) {
        StringBuilder out = new StringBuilder();
        // Joins the text under every bold span; for "Bold and italic and under" sent with Bold on
        // "Bold", it gives "Bold".
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class))
            if (span.getStyle() == Typeface.BOLD)
                out.append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)));
        return out.toString();
    }

    /** Selects [start, end) in the input and picks the style from its text menu. */
    private void style(EditText input, ActionMode.Callback callback, int start, int end, int title) {
        // The input takes focus before the selection is set, so the style applies to that
        // selection.
        input.requestFocus();
        Selection.setSelection(input.getText(), start, end);
        clickTextMenu(callback, app.getString(title), true);
    }

    /** Opens a text menu as the system does and clicks the item with this title (the system adds Copy itself). */
    private void clickTextMenu(ActionMode.Callback callback, String title, boolean own) {
        // A fake menu takes the place of the system's. When own is false the Copy item is added
        // here, under the given title; when it is true, the callback must add the item itself.
        RoboMenu menu = new RoboMenu(app);
        if (!own)
            menu.add(0, android.R.id.copy, 0, title);
        // No real ActionMode exists, so null is passed; the callback must accept the menu by
        // returning true.
        assertTrue(callback.onCreateActionMode(null, menu));
        MenuItem item = null;
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(String.valueOf(menu.getItem(i).getTitle())))
                item = menu.getItem(i);
        assertNotNull("no " + title + " in the text menu", item);
        // Clicking the item must be reported as handled.
        assertTrue(callback.onActionItemClicked(null, item));
    }

    private static String shownImage(ImagePreview preview) {
        WebView web = preview.findViewById(R.id.webView1);
        // Null until the preview has loaded any HTML into its web view, which is what the waits
        // above poll for.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static AlertDialog dialogSaying(int message) {
        // The dialog's message is compared as the string resource's text.
        String expected = ApplicationProvider.<Application>getApplicationContext().getString(message);
        AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null ? null : d.findViewById(android.R.id.message);
            // Polls until the newest dialog is a showing AlertDialog whose message matches, so a
            // dialog still opening, or an older one, is not used.
            return d instanceof AlertDialog && d.isShowing() && text != null && expected.equals(String.valueOf(text.getText()));
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
