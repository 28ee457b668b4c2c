package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.IntentConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Launches an LTI tool of a material. The LTI_URL extra is the launch path (LTI_URL_PREFIX plus
 * the material id) or a whole url; a path is resolved on the identity server, which is sent the
 * user's token. KEY_TITLE is the toolbar title.
 */
public class LtiBrowserActivity extends BaseActivity {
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
        setContentView(R.layout.activity_lti_browser);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ConstantsKeys.KEY_TITLE));

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        String ltiUrl = getIntent().getStringExtra(IntentConstants.LTI_URL);
        Map<String, String> headers = new HashMap<>();
        if (ltiUrl == null || !Uri.parse(ltiUrl).isAbsolute())
            headers.put("Authorization", Member.getInstance().getAuthorization());
        webView.loadUrl(Utils.addBaseAuthUrlToPartialUrl(ltiUrl), headers);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return webView;
    }
}
