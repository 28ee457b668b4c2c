/*
 * Adds a custom selection menu and a custom insertion menu to a TextView. In both, a tap on the
 * item whose title matches the localized copy string is handled here and not by the system. The
 * click goes from either callback to handleInputTVAction, which compares titles and calls
 * handleTextCopy. handleTextCopy uses getSelectedText to choose the range, writes it to the
 * clipboard as both plain text and HTML, and shows a toast.
 */
package com.valrorio.winjigostudentmoe.utils.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.valrorio.winjigostudentmoe.R;

public class ChatUtils {

    public static void enableTextOptionsInActionMenu(Context context, TextView tv) {
        tv.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                // Returning false tells the framework that the menu was not changed during
                // prepare.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                // Items are matched by their visible title, not by id. Any other item returns
                // false and is left to the framework's default handling.
                return handleInputTVAction(context, tv, menuItem.getTitle().toString());
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
    }

    public static void enableTextOptionsInsertionMenu(Context context, TextView tv) {
        tv.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return handleInputTVAction(context, tv, menuItem.getTitle().toString());
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
    }

    private static void handleTextCopy(Context context, TextView textView) {
        CharSequence copyText = getSelectedText(textView);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Html.toHtml needs the selection as a Spanned, so the TextView's text must carry spans,
        // such as an Editable. The same characters go into the plain-text part of the clip.
        ClipData clip = ClipData.newHtmlText("label", copyText, Html.toHtml((Spanned) copyText));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    private static boolean handleInputTVAction(Context context, TextView tv, String actionTitle) {
        // The comparison uses the current locale's copy string, so it matches a system item only
        // if both titles are the same text.
        if (actionTitle.equals(context.getString(R.string.copy))) {
            handleTextCopy(context, tv);
            return true;
        }
        return false;
    }

    private static CharSequence getSelectedText(TextView tv) {
        int min = 0;
        int max = tv.getText().length();

        // An unfocused view copies its whole text. When focused, the bounds are ordered and
        // clamped. A backward drag with start 7 and end 3 gives the range 3 to 7, and a start and
        // end of -1 (no selection) both become 0, giving an empty copy.
        if (tv.isFocused()) {
            final int selStart = tv.getSelectionStart();
            final int selEnd = tv.getSelectionEnd();

            min = Math.max(0, Math.min(selStart, selEnd));
            max = Math.max(0, Math.max(selStart, selEnd));
        }
        return tv.getText().subSequence(min, max);
    }
}
