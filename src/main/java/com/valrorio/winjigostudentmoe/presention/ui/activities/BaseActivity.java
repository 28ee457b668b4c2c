/*
 * In onCreate the base class applies the stored language, creates the tracking presenter and
 * registers on EventBus. Subclasses call super.onCreate before setContentView and then supply
 * getSnackBarAnchorView. onResume and onPause start and cancel one repeating alarm, and that alarm
 * is shared by all screens through the application context. The login and deactivated dialogs lead
 * to signOutTo, which stops that alarm, drops push registration and user data, and restarts in a
 * new task. onUrgentAnnouncementsEvent is called by EventBus and decides whether this screen shows
 * the urgent sheet. onDestroy undoes registration, any pending tour and the presenter.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.controllers.communicator.DialogInfoListener;
import com.valrorio.winjigostudentmoe.domain.interactors.events.DummyEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.HelpScreensSkipButtonEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.UrgentAnnouncementsEvent;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.user_info.UserInfo;
import com.valrorio.winjigostudentmoe.domain.models.userActions.UserAction;
import com.valrorio.winjigostudentmoe.fcm.MyFirebaseMessagingService;
import com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions.TrackUserActionsPresenter;
import com.valrorio.winjigostudentmoe.presention.presenter.trackUserActions.trackUserActions.TrackUserActionsPresenterImpl;
import com.valrorio.winjigostudentmoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.UrgentAnnouncementsBottomFragment;
import com.valrorio.winjigostudentmoe.utils.CacheFiles;
import com.valrorio.winjigostudentmoe.utils.ConstantsKeys;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;
import com.valrorio.winjigostudentmoe.utils.help.Guide;
import com.valrorio.winjigostudentmoe.utils.help.GuideUtils;
import com.valrorio.winjigostudentmoe.utils.help.UserGuideManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

/**
 * Base of every screen: the user's language, snackbar/toast/keyboard helpers, the account dialogs
 * (login, licence expired, deactivated, update), push registration, user-action tracking, the
 * first-run tours, and the unseen-count poll (NotificationsReceiver) that runs while a signed-in
 * screen is in front. Every activity is registered on EventBus from onCreate to onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Time between two unseen-count polls while a screen is in front.
     */
    private static final long NOTIFICATIONS_INTERVAL_MILLIS = 60 * 1000L;
    /**
     * Request code given to the Play services error dialog in isGooglePlayServicesAvailable.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * The download views are nullable binds, filled by the subclass's ButterKnife.bind only when
     * its layout has these ids. Layouts without them leave the fields null rather than failing the
     * bind.
     */
    @Nullable
    @BindView(R.id.downloadProgressBar)
    ProgressBar downloadProgressBar;
    @Nullable
    @BindView(R.id.cancelDownloadImageView)
    ImageView downloadOrCancelImageView;
    @Nullable
    @BindView(R.id.progressTextView)
    TextView progressTextView;
    @Nullable
    @BindView(R.id.mainDownloadLayout)
    LinearLayout mainDownloadLayout;
    @Nullable
    @BindView(R.id.fileNameTextView)
    TextView fileNameTextView;

    /**
     * Created in onCreate and released in onDestroy. Any use outside that span meets null or a
     * destroyed presenter.
     */
    protected TrackUserActionsPresenter trackingPresenter;
    /**
     * The handler and runnable hold the delayed tour start from checkViewUserGuide, so onDestroy
     * can cancel it.
     */
    private Handler guideHandler;
    private Runnable guideRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the subclass inflates its layout, so views take the user's language.
        changeLocale();
        // Created before registering on the bus, so the presenter already exists when any
        // subscriber method or addUserAction runs.
        trackingPresenter = new TrackUserActionsPresenterImpl();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login is checked at every resume, so polling starts only for a signed-in user. Because
        // the alarm is app-wide, the next screen's onResume restarts it right after the previous
        // screen's onPause cancelled it.
        if (isNotificationServiceEnabled() && Member.getInstance().isLogin())
            startNotificationsService(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here stops polling when the app leaves the foreground. If the user signs out
        // between resume and pause, this check is false, which is why signOutTo cancels the alarm
        // itself.
        if (isNotificationServiceEnabled() && Member.getInstance().isLogin())
            stopNotificationsService(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it the bus would keep this destroyed
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        // A tour still waiting in the handler would otherwise start on a destroyed screen.
        if (guideHandler != null)
            guideHandler.removeCallbacks(guideRunnable);
        trackingPresenter.onDestroy();
    }

    /**
     * The view snackbars attach to; null falls back to the content view.
     */
    protected abstract View getSnackBarAnchorView();

    /**
     * Screens shown before sign-in return false, so they do not poll unseen counts.
     */
    protected boolean isNotificationServiceEnabled() {
        return true;
    }

    /**
     * Subclasses return false to ignore UrgentAnnouncementsEvent. The default lets the front
     * screen show the sheet.
     */
    protected boolean canShowUrgentAnnouncementsDialog() {
        return true;
    }

    private View getAnchor() {
        View anchor = getSnackBarAnchorView();
        // android.R.id.content is the root of the activity's content, so a snackbar always has a
        // parent view.
        return anchor != null ? anchor : findViewById(android.R.id.content);
    }

    /**
     * The shown snackbar is returned so the caller can dismiss it, for example when the retried
     * request succeeds.
     */
    public Snackbar showRetrySnackBar(String errorMessage, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(getAnchor(), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showConnectionSnackBar(View.OnClickListener onClickListener) {
        // Same as showRetrySnackBar but with the fixed connection-error message.
        Snackbar snackbar = Snackbar.make(getAnchor(), R.string.msg_error_connection, Snackbar.LENGTH_LONG);
        snackbar.setAction(R.string.label_retry, onClickListener);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(getAnchor(), message, Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    public Snackbar showInfoSnackBar(@StringRes int message) {
        // Resolves the string resource and delegates, so both overloads behave alike.
        return showInfoSnackBar(getString(message));
    }

    protected void showToastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token, so nothing is hidden; forceHideKeyBoard
        // covers that case.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED.
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard(Dialog dialog) {
        // A dialog has its own window, so the token must come from the dialog's focused view, not
        // the activity's.
        if (dialog.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard even when no view holds the focus, using the window's own token.
     */
    public void forceHideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        inputManager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Applies the stored user's language and its layout direction to this screen. Before any user
     * is stored the device language stays.
     */
    public void changeLocale() {
        UserInfo userInfo = Member.getUserInfo();
        // A missing settings object or language leaves the configuration as it is, the same as
        // having no stored user.
        if (userInfo == null || userInfo.settings == null || userInfo.settings.prefferedLanguage == null)
            return;
        // The stored string is used as a language code; for example "ar" gives an Arabic locale
        // whose layout direction is right-to-left.
        Locale locale = new Locale(userInfo.settings.prefferedLanguage);
        // Locale.setDefault affects every default-locale call in the process, such as date and
        // number formatting, not only this screen.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // After this, getString and layout inflation on this activity's resources use the new
        // locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // peekDecorView returns null while the window has no decor yet, as in the call from
        // onCreate. Later calls flip the views already shown at once.
        View decorView = getWindow().peekDecorView();
        if (decorView != null)
            decorView.setLayoutDirection(configuration.getLayoutDirection());
    }

    /**
     * Session no longer valid: push registration and stored data are dropped and sign-in opens in
     * a fresh task.
     */
    public void showLoginDialog(final Context context) {
        // The context argument is used only to build the sign-in intent. The dialog itself belongs
        // to this activity.
        new CustomConfirmDialog(this, R.string.title_dialog_login, R.string.dialog_msg_auth, new DialogInfoListener() {
            @Override
            public void onOKClick() {
                signOutTo(context, LoginActivity.class);
            }
        }).show();
    }

    /**
     * The licence of the school has expired: the app closes, and the check runs again at the
     * next start.
     */
    public void showExpireDialog(final Context context) {
        // finishAffinity closes this activity and those below it in the same task. User data stays
        // stored, with no sign-out.
        new CustomConfirmDialog(this, R.string.app_name, R.string.dialog_msg_license_expired, new DialogInfoListener() {
            @Override
            public void onOKClick() {
                finishAffinity();
            }
        }).show();
    }

    /**
     * The account has no role in any school any more: it is signed out, so another can sign in.
     */
    public void showDeactivatedDialog(final Context context) {
        new CustomConfirmDialog(this, R.string.app_name, R.string.dialog_msg_user_deactivated, new DialogInfoListener() {
            @Override
            public void onOKClick() {
                signOutTo(context, LoginActivity.class);
            }
        }).show();
    }

    /**
     * A newer version is required: the store page opens and the app closes.
     */
    public void showUpdateDialog(final Context context) {
        new CustomConfirmDialog(this, R.string.dialog_title_update, R.string.dialog_msg_update, new DialogInfoListener() {
            @Override
            public void onOKClick() {
                try {
                    // A market scheme is handled by the store app. If no app can take it,
                    // ActivityNotFoundException sends the same page to a browser through the web
                    // address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // Runs after either start call, so the app closes while the store page stays open.
                finishAffinity();
            }
        }).show();
    }

    /**
     * Order matters: the alarm is cancelled and the instance id deletion started before user data
     * is removed. NEW_TASK with CLEAR_TASK then discards every screen of the old session, so Back
     * cannot return to them.
     */
    private void signOutTo(Context context, Class<? extends Activity> screen) {
        stopNotificationsService(this);
        unregisterGCM();
        Member.getInstance().removeUserData();
        Intent intent = new Intent(context, screen);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Shows the Play services error dialog when the user can resolve it.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Only SUCCESS returns true. Any other code returns false, and only user-resolvable codes
        // also show a dialog.
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            return false;
        }
        return true;
    }

    /**
     * The result arrives as the local "registrationComplete" broadcast.
     */
    public void registerPushNotifications() {
        new MyFirebaseMessagingService().register(this);
    }

    /**
     * Deletes the instance id off the main thread, since the call blocks; a failure is ignored.
     */
    public void unregisterGCM() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException ignored) {
                }
            }
        }).start();
    }

    public void addUserAction(UserAction userAction) {
        // Goes through the presenter created in onCreate, so it must not be called before
        // super.onCreate.
        trackingPresenter.addUserAction(userAction);
    }

    /**
     * Runs this screen's tap-target tour; the skip button is hidden again when it ends.
     */
    public void startUserGuide(Map<String, Boolean> userGuideMapper) {
        // An empty guide list ends here, so the completion callback, and with it the skip-button
        // event, never fires.
        List<Guide> guides = UserGuideManager.getCurrentManager().getGuides(getClass(), userGuideMapper);
        if (guides.isEmpty())
            return;
        GuideUtils.getCurrentUtils().showGuide(guides, this, new MaterialTapTargetSequence.SequenceCompleteListener() {
            @Override
            public void onSequenceComplete() {
                EventBus.getDefault().post(new HelpScreensSkipButtonEvent(false));
            }
        });
    }

    /**
     * First visit of a screen with a tour: the tour starts after a short delay and is marked shown.
     */
    public void checkViewUserGuide() {
        // The screen is recorded as displayed under its simple class name before the delay.
        // Leaving within the delay, which onDestroy cancels, still counts the tour as shown.
        if (UserGuideManager.getCurrentManager().isScreenSupported(getClass())) {
            UserGuideManager.getCurrentManager().setScreenAlreadyDisplayed(getClass().getSimpleName());
            // One handler is created lazily and reused for later calls on this activity.
            if (guideHandler == null)
                guideHandler = new Handler();
            guideRunnable = new Runnable() {
                @Override
                public void run() {
                    startUserGuide(null);
                }
            };
            guideHandler.postDelayed(guideRunnable, UserGuideManager.DELAY_MILLIS);
        }
    }

    public void openFileUsingIntent(String filePath, String fileUrl) {
        CacheFiles.openFileUsingIntent(this, filePath, fileUrl);
    }

    public void sendEmail(String email) {
        // ACTION_SENDTO with a mailto address offers only email apps. resolveActivity returns null
        // when none is installed, and starting the intent then would throw
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivityForResult(intent, ConstantsKeys.SEND_EMAIL);
        else
            showToastShort(getString(R.string.msg_no_email_clients));
    }

    public boolean isTablet() {
        // Read from a boolean resource, so the answer follows the resource qualifiers chosen for
        // the device.
        return getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Plays the animation on each view after the offset; returns the last one started.
     */
    public Animation playAnimation(List<View> animationViews, int animType, int animationDuration, int animationOffset) {
        // Each view gets its own Animation instance, and all share the same offset, so they play
        // together. An empty list returns null.
        Animation animation = null;
        for (int i = 0; i < animationViews.size(); i++) {
            animation = AnimationUtils.loadAnimation(this, animType);
            animation.setDuration(animationDuration);
            animation.setStartOffset(animationOffset);
            animationViews.get(i).startAnimation(animation);
        }
        return animation;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts like the back key here, so subclasses that override onBackPressed also handle
        // up. Several subclasses override this method to finish instead.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onEvent(DummyEvent dummyEvent) {
    }

    /**
     * Only the screen in front shows the sheet, and only when it allows it; the date is stored
     * once the sheet is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUrgentAnnouncementsEvent(UrgentAnnouncementsEvent event) {
        // The bus delivers to every registered activity, including paused ones in the back stack.
        // ThreadMode.MAIN makes reading the lifecycle and showing the sheet happen on the UI
        // thread.
        if (!canShowUrgentAnnouncementsDialog() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
            return;
        List<AnnouncementItem> announcements = event.getAnnouncementItems();
        UrgentAnnouncementsBottomFragment bottomSheetDialog = UrgentAnnouncementsBottomFragment.getInstance(announcements);
        // If the returned sheet is already added, it is on screen or on its way there, and showing
        // it again would add a second copy.
        if (bottomSheetDialog.isAdded()) {
            return;
        }
        // A null or empty list shows nothing and leaves the stored date unchanged, so those
        // announcements are not marked as shown.
        if (announcements != null && !announcements.isEmpty() && !bottomSheetDialog.isVisible()) {
            bottomSheetDialog.show(getSupportFragmentManager().beginTransaction(), UrgentAnnouncementsBottomFragment.TAG);
            PreferencesManager.getInstance().put("LAST_URGENT_ANNOUNCEMENT_DATE", event.getLastUrgentDate());
        }
    }

    /**
     * Polls the unseen counts at once and then every minute through NotificationsReceiver.
     */
    public static void startNotificationsService(Context context) {
        // The application context keeps the alarm and its intent independent of the activity that
        // started them.
        Context appContext = context.getApplicationContext();
        // This direct broadcast gives an immediate poll, and the first alarm fires one interval
        // later; a resume at time T polls at T, T+60 s, T+120 s and so on.
        appContext.sendBroadcast(new Intent(appContext, NotificationsReceiver.class));
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, so polls wait while it sleeps. Setting an
        // alarm with an equal PendingIntent replaces the earlier schedule instead of adding a
        // second one.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + NOTIFICATIONS_INTERVAL_MILLIS,
                NOTIFICATIONS_INTERVAL_MILLIS, getNotificationsIntent(appContext));
    }

    public static void stopNotificationsService(Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        // cancel matches by an equal PendingIntent, so it relies on getNotificationsIntent
        // building the same one as in start.
        alarmManager.cancel(getNotificationsIntent(appContext));
    }

    private static PendingIntent getNotificationsIntent(Context context) {
        // Request code 0 and the same explicit intent make every call resolve to one
        // PendingIntent. FLAG_UPDATE_CURRENT reuses it, and FLAG_IMMUTABLE is required by recent
        // Android releases.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationsReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
