/*
 * Message input box that strips leading whitespace as the user types and mirrors the send button
 * for right-to-left use. onTextChanged rewrites the field when the text starts with spaces or
 * newlines and then passes the trimmed text to the base class. onAttachedToWindow flips the send
 * button once the view is attached.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.stfalcon.chatkit.messages.MessageInput;

import java.util.Locale;

public class MyMessageInput extends MessageInput {

    public MyMessageInput(Context context) {
        super(context);
    }

    public MyMessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This removes leading new lines and leading whitespace
        String newText = s.toString().replaceFirst("^\\s*", "");
        // Comparing first means the text is reset only when trimming changed something, for
        // example "  hi" becoming "hi", and not on every keystroke.
        if (!s.toString().equals(newText)) {
            this.messageInput.setText(newText);
            // The cursor goes back to the end, because setText would otherwise move it.
            this.messageInput.setSelection(newText.length());
        }

        // The base class gets the trimmed text, while start, before and count still describe the
        // original edit.
        super.onTextChanged(newText, start, before, count);
    }


    /**
     *  flip the send icon for Arabic or right-to-left layouts
     */
    private void setInputIconDrawable(){
        String locale = Locale.getDefault().getLanguage();
        // The icon flips when the default language is Arabic or the view lays out right to left;
        // rotating it 180 degrees about the Y axis mirrors it.
        if(locale.toLowerCase().equals("ar") || getLayoutDirection()== LAYOUT_DIRECTION_RTL){
            messageSendButton.setRotationY(180);
        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on attach, when the view's layout direction has been resolved, rather than in
        // the constructor.
        setInputIconDrawable();
    }


}
