/*
 * Runs a social or single-sign-on login inside a WebView and turns the returned access token into
 * a logged-in session. onCreate maps the login_type extra to a sign-in URL, sets up the WebView
 * client and registers a local receiver. The client watches each navigation for a URL on the
 * sign-in host that carries access_token; it then stores the token on Member, marks the user
 * logged in and asks the presenter for the user's info. The later steps are handled by the
 * LoginView methods and by the "registrationComplete" broadcast, whose status decides between
 * opening HomeActivity and offering a retry. Back and Up lead to LoginActivity unless
 * is_one_social was set.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.token.TokenResponse;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.presention.presenter.login.LoginPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.login.LoginPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.dialog.ProgressDialogFragment;
import com.valrorio.winjigostudentmoe.presention.ui.views.LoginView;
import com.valrorio.winjigostudentmoe.utils.AppConstants;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class SocialLoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.containerView)
    RelativeLayout containerView;
    @BindView(R.id.toolbarSocialLogin)
    Toolbar toolbar;
    @BindView(R.id.webViewSocialLogin)
    WebView webView;
    @BindView(R.id.progressBar5)
    ProgressBar progressBar;
    /**
     * Sign-in page chosen in onCreate. It is loaded again after load errors and offline starts,
     * and a token URL must have the same host.
     */
    private String loginUrl;
    private LoginPresenter loginPresenter;
    /**
     * Listens for the local "registrationComplete" broadcast; it is created in onCreate before
     * registerReceiver uses it.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Comes from the is_one_social extra. When it is true, Back and Up use the default back
     * behaviour instead of opening LoginActivity.
     */
    private boolean isOneSocial;
    /**
     * Keeps registerReceiver from registering the same receiver twice; onDestroy resets it after
     * unregistering.
     */
    private boolean isReceiverRegistered;
    private static final String TAG = SocialLoginActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);
        ButterKnife.bind(this);
        changeLocale();
        // Progress is hidden first, whatever the outcome, and a missing "status" extra counts as
        // failure. On failure the retry action shows progress again and repeats
        // registerPushNotifications, so a later broadcast reaches this receiver once more.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                hideProgress();
                boolean fcmSuccess = intent.getBooleanExtra("status", false);
                if (fcmSuccess) {
                    goToHome();
                } else {
                    showRetrySnackBar(context.getString(R.string.msg_general_error),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showProgress();
                                    registerPushNotifications();
                                }
                            });
                }
            }

        };
        loginPresenter = new LoginPresenterImpl(this, this);
        // login_type must be present, because a switch on a null String throws
        // NullPointerException.
        String loginMethod = getIntent().getStringExtra("login_type");
        isOneSocial = getIntent().getBooleanExtra("is_one_social", false);
        int loginCode = 0;
        // Names are matched case-sensitively to a code, and the second switch turns the code into
        // a URL; for example "office" gives 2 and then AUTH_URL + LOGIN_OFFICE.
        switch (loginMethod) {
            case "google":
                loginCode = 0;
                break;
            case "microsoft":
                loginCode = 1;
                break;
            case "office":
                loginCode = 2;
                break;
            case "facebook":
                loginCode = 3;
                break;
            case "adfs":
                loginCode = 4;
                break;
            case "ieis":
                loginCode = 5;
                break;
            default:
                loginCode = -1;
                break;
        }
        switch (loginCode) {
            case 0:
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_GOOGLE;
                break;
            case 1:
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_MICROSOFT;
                break;
            case 2:
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_OFFICE;
                break;
            case 3:
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_FACEBOOK;
                break;
            case 4:
                loginUrl = AppConstants.AUTH_URL + AppConstants.LOGIN_ADFS;
                break;
            case 5:
                // The "ieis" URL is LOGIN_IEIS alone, without the AUTH_URL prefix the other
                // providers get.
                loginUrl = AppConstants.LOGIN_IEIS;
                break;
        }
        // setupViews reads loginUrl, so it must run after both switches.
        setupViews();
        registerReceiver();
    }

    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before the presenter is released and before super.onDestroy, so no
        // broadcast is delivered to a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected boolean isNotificationServiceEnabled() {
        return false;
    }

    @Override
    protected View getSnackBarAnchorView() {
        // Retry and connection snackbars attach to the root RelativeLayout.
        return containerView;
    }

    private void setupViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        Utils.clearAllCookies();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown at every page start and hidden again in onPageFinished or
                // onReceivedError.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only a URL on the sign-in page's own host that carries an "access_token=" pair
                // marks a completed login; every other URL loads normally.
                if (url.contains("access_token=") && Uri.parse(loginUrl).getHost().equals(Uri.parse(url).getHost())) {
                    // Once the token URL is seen, the WebView is hidden and loading is stopped so
                    // the redirect page is not displayed, and the cache is cleared.
                    webView.setVisibility(View.INVISIBLE);
                    webView.stopLoading();
                    view.clearCache(true);
                    Map<String, String> dict = new HashMap<String, String>();

                    //Getting access token
                    url = url.substring(url.indexOf("access_token"));
                    // Splitting on '&' gives ["access_token=abc", "expires_in=3600"], which the
                    // loop turns into {access_token=abc, expires_in=3600}.
                    String[] urlParts = url.split("\\&");
                    // Each pair is split on '='. A part with no '=' is skipped; for "a=b=c" only
                    // "b" is kept, and a part ending in '=' gives an empty value. A repeated key
                    // keeps its last value.
                    for (String s : urlParts) {
                        if (s.contains("=")) {
                            // The limit -1 keeps a trailing empty string, so "key=" splits into
                            // two parts and params[1] exists. With the default limit it would give
                            // one part and params[1] would throw.
                            String[] params = s.split("\\=", -1);
                            dict.put(params[0], params[1]);
                        }
                    }
                    // Only access_token is read from the parsed pairs; the others are ignored.
                    String accessToken = dict.get("access_token");

                    // Only accessToken is set on the TokenResponse before it is saved.
                    TokenResponse tokenResponse = new TokenResponse();
                    tokenResponse.accessToken = accessToken;
                    // Save auth data and isLogin
                    Member.getInstance().saveAuthData(tokenResponse);
                    Member.getInstance().setLogin(true);
                    // getInfo is called only after the token has been saved and the login flag
                    // set.
                    loginPresenter.getInfo();

                }
                // Returns WebViewClient's default of false, so the WebView itself handles every
                // URL it is asked about.
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The retry action reloads loginUrl, restarting sign-in from the first page rather
                // than the URL that failed.
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
                showRetrySnackBar(getString(R.string.msg_general_error),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                webView.loadUrl(loginUrl);
                            }
                        });
            }
        });
        // When offline at start, nothing loads until the snackbar action is tapped, and that
        // action loads loginUrl without checking the connection again.
        if (!Utils.isConnectingToInternet((Context) this)) {
            showConnectionSnackBar(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    webView.loadUrl(loginUrl);
                }
            });

        } else {
            Log.d(TAG, "URL: " + loginUrl);
            webView.loadUrl(loginUrl);
        }
    }

    @Override
    public void showProgress() {
        ProgressDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void hideProgress() {
        ProgressDialogFragment.hide(getSupportFragmentManager());
    }

    @Override
    public void goToHome() {
        // Records a login user action, then starts HomeActivity and finishes, so Back cannot
        // return to the sign-in page.
        addUserAction(UserAction.createLoginAction());
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    @Override
    public void unAuthorized() {
        // Shows the empty-roles message and closes without opening another screen.
        showToastShort(getString(R.string.dialog_msg_empty_roles));
        finish();
    }

    @Override
    public void registerPN() {
        registerPushNotifications();
    }

    @Override
    public void licenseExpired() {
        showExpireDialog(this);
    }

    @Override
    public void userDeactivated() {
        showDeactivatedDialog(this);
    }

    @Override
    public void onPrivacyPolicyStatusRejected() {
        // Finishes after opening PrivacyPolicyActivity, so this screen does not stay in the back
        // stack.
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        finish();
    }

    @Override
    public void showConnectionError(View.OnClickListener listener) {
        showConnectionSnackBar(listener);
    }

    @Override
    public void showError(String message, View.OnClickListener onClickListener) {
        showRetrySnackBar(message, onClickListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up behaves like onBackPressed, except that the WebView history is not consulted.
        if (id == android.R.id.home) {
            if (isOneSocial) {
                super.onBackPressed();
            } else {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The WebView history is unwound first. Only at its first page does Back leave, to the
        // previous screen when isOneSocial is set or to a new LoginActivity otherwise.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else if (isOneSocial) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
    }

}
