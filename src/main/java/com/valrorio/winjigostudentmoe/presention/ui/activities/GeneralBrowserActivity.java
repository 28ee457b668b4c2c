/*
 * Loads one url in a WebView with JavaScript and DOM storage enabled, and shows a progress bar
 * from each page start until that page finishes. The up arrow is not overridden here, so
 * BaseActivity routes it to onBackPressed and it also steps back through the page history before
 * closing.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;

/**
 * Shows a web page inside the app: the url and the toolbar title come as the KEY_URL and
 * KEY_TITLE extras. Back steps back through the page history first.
 */
public class GeneralBrowserActivity extends BaseActivity {
    @BindView(R.id.webView1)
    WebView webView;
    @BindView(R.id.progressBar4)
    ProgressBar progressBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_browser);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ConstantsKeys.KEY_TITLE));

        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets loaded pages keep data in web storage such as localStorage; without it
        // such pages may fail.
        webView.getSettings().setDomStorageEnabled(true);
        // Setting any WebViewClient keeps link taps inside this WebView instead of handing them to
        // an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs on every page start, including redirects and history steps, so the bar
                // reappears for each navigation.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(ConstantsKeys.KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Each back press steps back one page until the history is empty, and only then closes the
        // screen.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Snackbars attach to the web view itself.
        return webView;
    }
}
