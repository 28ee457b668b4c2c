// Stand-in for the chat SDK UI (sdk.chat.ui): the chat screen's title bar, built in code: the other user's picture, the thread's name, a subtitle and a search icon.
package sdk.chat.ui.appbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Strings;
import sdk.chat.ui.module.UIModule;

public class ChatActionBar extends LinearLayout {

    protected TextView titleTextView;
    protected TextView subtitleTextView;
    protected ImageView imageView;
    protected ImageView searchImageView;

    public ChatActionBar(Context context) {
        this(context, null);
    }

    public ChatActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        imageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams((int) (36 * density), (int) (36 * density));
        imageParams.setMarginEnd((int) (12 * density));
        addView(imageView, imageParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(18);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleTextView = new TextView(context);
        subtitleTextView.setTextColor(0xB3FFFFFF);
        subtitleTextView.setTextSize(13);
        subtitleTextView.setSingleLine(true);
        subtitleTextView.setVisibility(GONE);
        texts.addView(titleTextView);
        texts.addView(subtitleTextView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        searchImageView = new ImageView(context);
        searchImageView.setImageResource(android.R.drawable.ic_menu_search);
        addView(searchImageView, new LayoutParams((int) (40 * density), (int) (40 * density)));
    }

    public void reload(Thread thread) {
        titleTextView.setText(Strings.nameForThread(thread));
        for (User user : thread.getUsers()) {
            if (!user.equals(ChatSDK.currentUser())) {
                Glide.with(this).load(user.getAvatarURL()).placeholder(UIModule.config().defaultProfilePlaceholder).into(imageView);
                break;
            }
        }
    }

    /** Shows the text under the title; an empty text hides the line. */
    public void setSubtitleText(Thread thread, String text) {
        subtitleTextView.setText(text);
        subtitleTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void hideSearchIcon() {
        searchImageView.setVisibility(GONE);
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        searchImageView.setOnClickListener(listener);
    }
}
