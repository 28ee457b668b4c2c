// Stand-in for the rich-text editor (com.onegravity.rteditor): an EditText whose bold, italic and underline styles can be set on the selection (or, with nothing selected, on what is typed next), and whose text can be read or set as HTML.
package com.onegravity.rteditor;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import com.onegravity.rteditor.api.format.RTFormat;
import com.onegravity.rteditor.effects.Effect;

import java.util.LinkedHashMap;
import java.util.Map;

public class RTEditText extends AppCompatEditText {

    private boolean richTextEditing;
    // Styles for text typed at the cursor, by effect
    private final Map<Effect<Object>, Object> typingEffects = new LinkedHashMap<>();
    private int insertStart = -1;
    private int insertEnd = -1;
    private boolean settingContent;

    public RTEditText(Context context) {
        this(context, null);
    }

    public RTEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RTEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typed or pasted text takes the typing styles, not text replaced as a whole
                boolean typed = !settingContent && before == 0 && count > 0;
                insertStart = typed ? start : -1;
                insertEnd = typed ? start + count : -1;
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (!richTextEditing || insertStart < 0 || insertEnd > text.length()) return;
                for (Map.Entry<Effect<Object>, Object> e : typingEffects.entrySet()) {
                    e.getKey().apply(text, insertStart, insertEnd, e.getValue());
                }
                insertStart = insertEnd = -1;
            }
        });
    }

    /** Sets the style over the selection only or, with nothing selected, for what is typed next. */
    @SuppressWarnings("unchecked")
    public <V> void applyEffect(Effect<V> effect, V value) {
        if (!richTextEditing) return;
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start >= 0 && start < end) effect.apply(getText(), start, end, value);
        else typingEffects.put((Effect<Object>) effect, value);
    }

    public String getText(RTFormat format) {
        Editable text = getText();
        if (text == null) return "";
        return format == RTFormat.HTML ? HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) : text.toString();
    }

    /** Turns rich-text editing on or off and, when content is given, replaces the text (read as HTML when on). */
    public void setRichTextEditing(boolean useRichTextEditing, String content) {
        richTextEditing = useRichTextEditing;
        if (content == null) return;
        CharSequence text = useRichTextEditing ? HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT) : content;
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        settingContent = true;
        setText(text.subSequence(0, end));
        settingContent = false;
        setSelection(end);
    }

    public String getSelectedText() {
        Spanned selection = selection();
        return selection.toString();
    }

    /** The selection as HTML, or "" when nothing is selected. */
    public String getSelectedHtmlStr() {
        Spanned selection = selection();
        return selection.length() == 0 ? "" : HtmlCompat.toHtml(selection, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    private Spanned selection() {
        Editable text = getText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (text == null || end <= start) return new SpannableStringBuilder();
        return new SpannableStringBuilder(text, start, end);
    }
}
