/*
 * Displays one image full-width and centred in a WebView. The image is a chat user's avatar URL
 * when a user-entity-id extra is present, and otherwise comes from the imageUrl extra. The
 * activity subscribes itself to the user lookup as a CompletableObserver, so only onError does
 * work. A missing user or avatar and a failed lookup both show the same toast and close the
 * screen.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.utils.ToastHelper;
import sdk.guru.common.RX;

public class ImagePreview extends BaseActivity implements CompletableObserver {

    @BindView(R.id.webView1)
    WebView webView;

    @BindView(R.id.progressBar4)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        ButterKnife.bind(this);
        changeLocale();
        progressBar.setVisibility(View.GONE);

        // An empty id is treated like a missing one and falls back to the imageUrl extra.
        String id = getIntent().getStringExtra("user-entity-id");
        if (id != null && !id.isEmpty()) {
            // Results are observed on the main thread because showImage touches the WebView;
            // ignoreElement discards the user value after doOnSuccess has used it.
            ChatSDK.db().fetchUserWithEntityIDAsync(id).observeOn(RX.main()).doOnSuccess(user -> {
                if (user != null && user.getAvatarURL() != null) {
                    showImage(user.getAvatarURL());
                } else {
                    ToastHelper.show(ImagePreview.this, R.string.user_entity_id_not_set);
                    finish();
                }
            }).ignoreElement().subscribe(this);
        } else {
            showImage(getIntent().getStringExtra("imageUrl"));
        }
    }

    void showImage(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The URL is escaped so it cannot break out of the src attribute
        String data =
                "<style>\n" +
                        "html, body, table { height:100%; width: 100%; margin: 0; padding: 0; border: 0;}" +
                        "td {vertical-align: middle;" +
                        "text-align: center;" +
                        "}" +
                        "</style>" +
                        "<table id=\"wrapper\"><tr>" +
                        "    <td><img width=\"100%\" src=\"" + TextUtils.htmlEncode(String.valueOf(url)) + "\"/></td>" +
                        "  </tr></table>";
        // The markup is loaded as an HTML string; String.valueOf above turns a null url into the
        // text null rather than throwing.
        webView.loadDataWithBaseURL("fake", data, "text/html; charset=UTF-8", "UTF-8", "");
    }

    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Reached when the lookup fails; the user sees the same message as when no avatar is
        // found.
        ToastHelper.show(ImagePreview.this, R.string.user_entity_id_not_set);
        finish();
    }
}
