/*
 * Extends the chat SDK's ChatActivity with a rich-text composer. The input's edit text is
 * registered with an RTManager, and bold, italic and underline entries are added to its text
 * action menus. When ChatSDK has no audio message support, the send action is replaced so messages
 * go out as HTML. The typing-style flags are saved in onSaveInstanceState and reapplied in
 * setupRichTextEditor. The lifecycle methods share the thread: onResume marks it read and restores
 * its HTML draft, onPause stores the draft, and onStop cancels the mark-read task. An EventBus
 * subscription, registered in onCreate and unregistered in onDestroy, shows urgent announcements
 * in a bottom sheet.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkMarkRead;
import com.valrorio.winjigostudentmoe.domain.interactors.events.UrgentAnnouncementsEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.onegravity.rteditor.api.format.RTFormat;
import com.onegravity.rteditor.effects.Effects;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.StringChecker;
import sdk.chat.ui.activities.ChatActivity;

public class MyChatActivity extends ChatActivity {
    /**
     * Rebuilt on every onResume, then cancelled and set to null in onStop.
     */
    private ChatSdkMarkRead chatSdkMarkRead;

    private RTEditText rtEditText;
    private RTManager rtManager;
    /**
     * Typing-style flags used when nothing is selected; toggles applied to a selection leave them
     * unchanged.
     */
    private Boolean isBold = false;
    private Boolean isUnderLined = false;
    private Boolean isItalic = false;
    private final String EXTRA_IS_BOLD_STATE = "EXTRA_IS_BOLD_STATE";
    private final String EXTRA_IS_UNDERLINED_STATE = "EXTRA_IS_UNDERLINED_STATE";
    private final String EXTRA_IS_ITALIC_STATE = "EXTRA_IS_ITALIC_STATE";

    /**
     * Menus sort items by this order value, so the entries show as bold, italic, underline even
     * though they are added as bold, underline, italic.
     */
    private final int BOLD_OPTION_ORDER = 5;
    private final int ITALIC_OPTION_ORDER = 6;
    private final int UNDERLINE_OPTION_ORDER = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupRichTextEditor reads input's edit text, so input must be set by the time
        // super.onCreate returns.
        setupRichTextEditor(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_home);
        searchView.setHint(getString(R.string.search));
        updateOptionsButton();

        // The send listener is replaced only when ChatSDK reports no audio message support. The
        // text is converted with HtmlCompat using TO_HTML_PARAGRAPH_LINES_CONSECUTIVE, so each
        // line becomes its own paragraph, and returning true reports the input as handled.
        if (ChatSDK.audioMessage() == null) {
            input.setInputListener(input -> {
                sendCompleteToKeyBoard();
                sendMessage(HtmlCompat.toHtml(this.input.getInputEditText().getText(), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE));
                return true;
            });
        }
    }

    /**
     * Restarts the keyboard's input connection on the focused view before the text is read;
     * nothing happens if no view has focus or the service is unavailable.
     */
    private void sendCompleteToKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) MyChatActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.restartInput(view);
            }
        }
    }

    private void setupRichTextEditor(Bundle savedInstanceState) {

        // Each flag is restored only if its key is present; otherwise it keeps its default of
        // false.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_IS_BOLD_STATE)) {
                isBold = savedInstanceState.getBoolean(EXTRA_IS_BOLD_STATE);
            }
            if (savedInstanceState.containsKey(EXTRA_IS_UNDERLINED_STATE)) {
                isUnderLined = savedInstanceState.getBoolean(EXTRA_IS_UNDERLINED_STATE);
            }
            if (savedInstanceState.containsKey(EXTRA_IS_ITALIC_STATE)) {
                isItalic = savedInstanceState.getBoolean(EXTRA_IS_ITALIC_STATE);
            }
        }

        RTApi rtApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));

        rtManager = new RTManager(rtApi, savedInstanceState);
        rtEditText = (RTEditText) input.getInputEditText();
        // The cast requires the chat input's edit text to be an RTEditText; any other type throws
        // ClassCastException.
        rtManager.registerEditor(rtEditText, true);

        // Optional RTE: enable certain options
        enableInputETOptionsInActionMenu();
        enableInputETInInsertionMenu();

        // Optional RTE: apply the effects using their restored state
        rtEditText.applyEffect(Effects.BOLD, isBold);
        rtEditText.applyEffect(Effects.ITALIC, isItalic);
        rtEditText.applyEffect(Effects.UNDERLINE, isUnderLined);
    }

    private boolean handleInputETAction(String action) {
        // The action is a menu item's title, compared with the localized strings. System copy and
        // paste items also reach this method; when their titles match Android's copy and paste
        // strings, this code handles them instead of the default editor. Any other title returns
        // false and is left to the system.
        if (action.equals(getString(R.string.bold)) || action.equals(getString(R.string.italic)) || action.equals(getString(R.string.underline)) || action.equals(getString(android.R.string.copy)) || action.equals(getString(android.R.string.paste))) {
            if (action.equals(getString(R.string.bold))) {
                // With a selection, the effect follows the selection's HTML: if it already contains
                // <b>, bold is turned off; otherwise it is turned on. With nothing selected, the
                // typing style is toggled.
                String selectedHtml = rtEditText.getSelectedHtmlStr();
                if (StringChecker.isNullOrEmpty(selectedHtml)) {
                    isBold = !isBold;
                    rtEditText.applyEffect(Effects.BOLD, isBold);
                } else {
                    rtEditText.applyEffect(Effects.BOLD, !selectedHtml.contains("<b>"));
                }
            } else if (action.equals(getString(R.string.underline))) {
                // Follows the same rule as bold, keyed on <u>.
                String selectedHtml = rtEditText.getSelectedHtmlStr();
                if (StringChecker.isNullOrEmpty(selectedHtml)) {
                    isUnderLined = !isUnderLined;
                    rtEditText.applyEffect(Effects.UNDERLINE, isUnderLined);
                } else {
                    rtEditText.applyEffect(Effects.UNDERLINE, !selectedHtml.contains("<u>"));
                }
            } else if (action.equals(getString(R.string.italic))) {
                // Follows the same rule as bold, keyed on <i>.
                String selectedHtml = rtEditText.getSelectedHtmlStr();
                if (StringChecker.isNullOrEmpty(selectedHtml)) {
                    isItalic = !isItalic;
                    rtEditText.applyEffect(Effects.ITALIC, isItalic);
                } else {
                    rtEditText.applyEffect(Effects.ITALIC, !selectedHtml.contains("<i>"));
                }
            } else if (action.equals(getString(android.R.string.copy))) {
                handleTextCopy();
            } else if (action.equals(getString(android.R.string.paste))) {
                // Returns false when the clipboard holds no HTML, so the default paste runs
                // instead.
                return handleTextPaste();
            }
            return true;
        }

        return false;
    }

    private void handleTextCopy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip carries both the plain selected text and its HTML, so targets that accept only
        // one of them still get content.
        ClipData clip = ClipData.newHtmlText("HTML Text", rtEditText.getSelectedText(), rtEditText.getSelectedHtmlStr());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(MyChatActivity.this, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    private boolean handleTextPaste() {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Only clips that declare an HTML type are handled here.
        if (!(clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))) {
            return false;

        }

        // Only the first clip item is used. Its HTML is appended after the whole current content
        // rather than inserted at the cursor, then the editor is reloaded: "<p>hi</p>" plus
        // "<b>x</b>" becomes "<p>hi</p><b>x</b>".
        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        String newText = this.rtEditText.getText(RTFormat.HTML) + item.getHtmlText();
        this.rtEditText.setRichTextEditing(true, newText);
        return true;

    }

    private void enableInputETInInsertionMenu() {
        // insertion action bar
        rtEditText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                menu.add(0, rtEditText.getId(), BOLD_OPTION_ORDER, R.string.bold);
                menu.add(0, rtEditText.getId(), UNDERLINE_OPTION_ORDER, R.string.underline);
                menu.add(0, rtEditText.getId(), ITALIC_OPTION_ORDER, R.string.italic);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                // Returning false means the menu is not changed after it is created.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
                return handleInputETAction(item.getTitle().toString());
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });
    }

    private void enableInputETOptionsInActionMenu() {
        // selection action bar
        rtEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(0, rtEditText.getId(), BOLD_OPTION_ORDER, R.string.bold);
                menu.add(0, rtEditText.getId(), UNDERLINE_OPTION_ORDER, R.string.underline);
                menu.add(0, rtEditText.getId(), ITALIC_OPTION_ORDER, R.string.italic);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
                return handleInputETAction(item.getTitle().toString());
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });
    }

    @Override
    public void updateOptionsButton() {
        // Hides the attachment button and aligns the message input to the start edge.
        ImageButton options = input.findViewById(R.id.attachmentButton);
        options.setVisibility(View.GONE);

        EditText editText = (EditText) input.findViewById(R.id.messageInput);
        editText.setGravity(Gravity.START);
        editText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of running the base back handling.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears the message selection, blanks the subtitle and hides the search icon; no menu
        // items are added, and true still lets the menu show.
        chatView.clearSelection();
        chatActionBar.setSubtitleText(thread, "");
        chatActionBar.hideSearchIcon();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh task is built on each resume, because onStop cancels and drops the previous one.
        chatSdkMarkRead = new ChatSdkMarkRead(thread);
        chatSdkMarkRead.execute();
        // A saved draft is loaded back as rich HTML, keeping its formatting.
        if (!StringChecker.isNullOrEmpty(thread.getDraft())) {
            rtEditText.setRichTextEditing(true, thread.getDraft());
        }
        // The notifications service runs while logged in and resumed here, and onPause stops it
        // under the same login check.
        if (Member.getInstance().isLogin()) BaseActivity.startNotificationsService(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A non-empty input is stored as HTML from the rich editor; an empty input clears the
        // draft so nothing is restored.
        if (!StringChecker.isNullOrEmpty(input.getInputEditText().getText())) {
            thread.setDraft(rtEditText.getText(RTFormat.HTML));
        } else {
            thread.setDraft(null);
        }
        if (Member.getInstance().isLogin()) BaseActivity.stopNotificationsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers an onStop with no onResume since the last one.
        if (chatSdkMarkRead != null) {
            chatSdkMarkRead.cancel(true);
            chatSdkMarkRead = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
        if (rtManager != null) {
            rtManager.onDestroy(true);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // setupRichTextEditor reads these keys back when the activity is recreated.
        outState.putBoolean(EXTRA_IS_BOLD_STATE, isBold);
        outState.putBoolean(EXTRA_IS_UNDERLINED_STATE, isUnderLined);
        outState.putBoolean(EXTRA_IS_ITALIC_STATE, isItalic);

        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUrgentAnnouncementsEvent(UrgentAnnouncementsEvent event) {
        // If the sheet returned by getInstance is already added, nothing happens. It is shown only
        // for a non-empty list while not visible, and the last urgent date is stored only when the
        // sheet is actually shown.
        List<AnnouncementItem> announcements = event.getAnnouncementItems();
        UrgentAnnouncementsBottomFragment bottomSheetDialog = UrgentAnnouncementsBottomFragment.getInstance(announcements);
        if (bottomSheetDialog.isAdded()) {
            return;
        }
        if (announcements != null && !announcements.isEmpty() && !bottomSheetDialog.isVisible()) {
            bottomSheetDialog.show(getSupportFragmentManager().beginTransaction(), UrgentAnnouncementsBottomFragment.TAG);
            PreferencesManager.getInstance().put("LAST_URGENT_ANNOUNCEMENT_DATE", event.getLastUrgentDate());
        }
    }
}
