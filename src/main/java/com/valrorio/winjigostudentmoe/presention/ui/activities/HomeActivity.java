/*
 * Runs the home screen: a tabbed pager of course, spaces, messaging, news feed and "more" pages,
 * where spaces, messaging and news feed appear only when user or app settings allow, and the order
 * reverses when the preferred language is "ar". The adapter's fragment list is the single source
 * of tab positions. Tab views, the toolbar title, the options menu and both badges look up
 * positions in it by fragment type. onCreate registers a connectivity receiver, activates chat,
 * builds the pager and tabs, and may route a push-notification redirect. EventBus subscribers keep
 * the news-feed badge current, start the user guide and show or hide its skip popup.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.interactors.broadcast_receivers.NetworkStateReceiver;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.MyChatUploadHandler;
import com.valrorio.winjigostudentmoe.domain.interactors.chatSdk.utils.ChatSdkManager;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementSeenEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.GuideStartEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.HelpScreensSkipButtonEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigostudentmoe.domain.models.notifications.NotificationItem;
import com.valrorio.winjigostudentmoe.presention.ui.custom.BadgeView;
import com.valrorio.winjigostudentmoe.presention.ui.custom.TabCustomView;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.ChatThreadsFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.CoursesFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.MoreFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.SpacesFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.UpdatesFragment;
import com.valrorio.winjigostudentmoe.utils.BundleHandler;
import com.valrorio.winjigostudentmoe.utils.NotificationRouter;
import com.valrorio.winjigostudentmoe.utils.ResourcesUtils;
import com.valrorio.winjigostudentmoe.utils.Utils;
import com.valrorio.winjigostudentmoe.utils.help.GuideUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.AppBackgroundMonitor;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    RTLViewPager mViewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout containerView;
    /**
     * Created in onCreate before any tab or menu code runs. Every later position lookup (updates,
     * messaging, courses, spaces) goes through it.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Set by the adapter's constructor and replaced in instantiateItem with the attached instance,
     * so course search queries reach the fragment actually on screen.
     */
    private CoursesFragment coursesFragment;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private NetworkStateReceiver networkStateReceiver;
    private String redirectionUrl;
    SearchView searchView;
    MenuItem menuItemAddSpace;
    MenuItem menuItemTimeTable;
    MenuItem menuItemAttendance;
    MenuItem menuItemGuide;
    MenuItem menuItemScoreSheet;
    private Handler guideHandler;
    private Runnable guideRunnable;
    /**
     * True only while the user is actively dragging the pager. Settling and idle states clear it,
     * and onCreateOptionsMenu then picks the menu for the selected tab.
     */
    private boolean isDragging;
    /**
     * Last counts delivered by the notifications and announcements events. The news-feed badge
     * shows their sum, and a null count in an event is stored as 0.
     */
    private int notificationUnreadCount, announcementsUnseenCount;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is set really goes back.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean isMessagingEnabled, isNewsFeedEnabled;
    /**
     * Like coursesFragment, created in the adapter constructor even when spaces are disabled, and
     * swapped for the attached instance in instantiateItem.
     */
    private SpacesFragment spacesFragment;
    private PopupWindow popupWindow;
    /**
     * Defaults to true, so urgent announcements may be shown until setCanShowUrgentAnnouncements
     * turns them off.
     */
    private boolean canShowUrgentAnnouncementsDialog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Sends tracking actions before any layout setup. trackingPresenter is not declared in
        // this class, so it is inherited.
        trackingPresenter.sendUserActions();
        // Builds the guide skip popup early so onMessageEvent has a window to show when the guide
        // asks for it.
        setPopupView();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkStateReceiver = new NetworkStateReceiver();
        registerReceiver(networkStateReceiver, intentFilter);

        // Messaging counts as enabled if either chat permission is on. The same flag decides
        // whether the chat fragment, its tab and its menu exist.
        isMessagingEnabled = Member.getUserInfo().isEnableChatBetweenLearners || Member.getUserInfo().isEnableChatBetweenTeacherAndLearner;
        // The news feed appears when in-app notifications are fully enabled (both flags), or when
        // announcements are enabled on their own.
        isNewsFeedEnabled = (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) || MyApplication.getInstance().getConfigurations().isAnnouncementEnabled;

        if (isMessagingEnabled) activateChat();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(ResourcesUtils.getString(this, R.string.tab_title_courses));

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The list never holds more than five fragments, so a limit of 6 keeps every page alive
        // instead of destroying off-screen ones.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Right-to-left paging for "ar" matches the reversed fragment order built in
        // SectionsPagerAdapter. Courses then sits on the far right, which is the last index.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            mViewPager.setRtlOriented(true);
        } else {
            mViewPager.setRtlOriented(false);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page with titles from getPageTitle. This
        // must happen before setupTabIcons, which replaces each tab's view by index.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Copies the tab's title to the toolbar and tells the chat fragment whether it is
                // now the visible page. Only the messaging position yields true.
                getSupportActionBar().setTitle(tab.getText());
                setChatTabVisibility(tab.getPosition() == mSectionsPagerAdapter.getMessagingPos());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener is already attached, but selecting a tab later will not reset these custom
        // views.
        setupTabIcons();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Each change of scroll state rebuilds the options menu. Dragging shows the
                // generic home menu, and once the drag ends the tab-specific menu is restored.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                invalidateOptionsMenu();
            }
        });
        // A redirection value of "empty" is treated as a sentinel; together with a redirection
        // type of "none", it opens the updates page instead of routing.
        redirectionUrl = getIntent().getStringExtra("redirectionURL");
        // Routing is attempted only when the launching intent carries an "FCM" extra. An intent
        // without it ignores any redirect URL.
        if (getIntent().getStringExtra("FCM") != null) {
            if (redirectionUrl != null && !redirectionUrl.equals("empty")) {
                // The redirect type is read back from a NotificationItem built from the URL alone.
                // A missing type or "none" falls back to the updates page instead of
                // NotificationRouter.
                NotificationItem notificationItem = new NotificationItem();
                notificationItem.setAppsRedirectionURL(redirectionUrl);
                if (notificationItem.getNotificationRedirectionType() != null && !notificationItem.getNotificationRedirectionType().equals("none"))
                    NotificationRouter.navigate(notificationItem, this);
                else {
                    mViewPager.setCurrentItem(mSectionsPagerAdapter.getUpdatesPos());
                }
            } else if (redirectionUrl != null && redirectionUrl.equals("empty")) {
                mViewPager.setCurrentItem(mSectionsPagerAdapter.getUpdatesPos());
            }
        }
    }

    /**
     * Starts the chat SDK for this activity, disables its background monitor and marks the app as
     * in the foreground, then installs a custom upload handler. Any exception is only printed, so
     * the home screen still opens without working chat.
     */
    private void activateChat() {
        try {
            ChatSDK.shared().activate(this);
            AppBackgroundMonitor.shared().setEnabled(false);
            AppBackgroundMonitor.shared().onAppForeground();
            ChatSDK.a().upload = new MyChatUploadHandler(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Runs on every resume, not just the first, so the guide check happens each time the screen
     * returns to the front.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        checkViewUserGuide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkStateReceiver);
        // Removes a pending delayed guide start so startUserGuide does not run after the activity
        // is gone.
        if (guideHandler != null) guideHandler.removeCallbacks(guideRunnable);
    }

    /**
     * Replaces each tab's view with an icon-and-title view. The order of getTabAt(pos++) calls
     * must match the adapter constructor exactly, or icons land on the wrong pages. Example:
     * English with spaces off, messaging and news feed on gives courses 0, messaging 1, news feed
     * 2, more 3. In "ar" the same flags give more 0, news feed 1, messaging 2, courses 3.
     */
    private void setupTabIcons() {
        View coursesTab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        coursesTab.setId(R.id.tab_courses_id);
        ((ImageView) coursesTab.findViewById(R.id.imageViewTabIcon)).setImageResource(R.drawable.tab_courses_selector);
        ((TextView) coursesTab.findViewById(R.id.textViewTabTitle)).setText(ResourcesUtils.getString(this, R.string.tab_title_courses));


        View spacesTab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        spacesTab.setId(R.id.tab_spaces_id);
        ((ImageView) spacesTab.findViewById(R.id.imageViewTabIcon)).setImageResource(R.drawable.tab_spaces_selector);
        ((TextView) spacesTab.findViewById(R.id.textViewTabTitle)).setText(getString(R.string.spaces));

        // Messaging and news feed use TabCustomView because updateMsgsCount and updateUnreadCounts
        // cast their custom views to that type and look for its badge. Both badges start hidden.
        TabCustomView messagingTab = new TabCustomView(this);
        messagingTab.setId(R.id.tab_messaging_id);
        ((ImageView) messagingTab.findViewById(R.id.imageViewTabIcon)).setImageResource(R.drawable.tab_messaging_selector);
        ((TextView) messagingTab.findViewById(R.id.textViewTabTitle)).setText(getString(R.string.tab_title_messaging));
        ((BadgeView) messagingTab.findViewById(R.id.badgeViewCount)).hide();

        TabCustomView newsfeedTab = new TabCustomView(this);
        newsfeedTab.setId(R.id.tab_newsfeed_id);
        ((ImageView) newsfeedTab.findViewById(R.id.imageViewTabIcon)).setImageResource(R.drawable.tab_newsfeed_selector);
        ((TextView) newsfeedTab.findViewById(R.id.textViewTabTitle)).setText(getString(R.string.tab_title_newsfeed));
        ((BadgeView) newsfeedTab.findViewById(R.id.badgeViewCount)).hide();

        View moreTab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        moreTab.setId(R.id.tab_more_id);
        ((ImageView) moreTab.findViewById(R.id.imageViewTabIcon)).setImageResource(R.drawable.tab_more_selector);
        ((TextView) moreTab.findViewById(R.id.textViewTabTitle)).setText(getString(R.string.tab_title_more));


        // pos advances only for tabs that were added, so skipped features shift the later tabs
        // down exactly as in the fragment list.
        int pos = 0;
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            tabLayout.getTabAt(pos++).setCustomView(moreTab);
            if (isNewsFeedEnabled) {
                tabLayout.getTabAt(pos++).setCustomView(newsfeedTab);
            }
            if (isMessagingEnabled) {
                tabLayout.getTabAt(pos++).setCustomView(messagingTab);
            }
            if (Member.getUserInfo().isSpacesEnabled) {
                tabLayout.getTabAt(pos++).setCustomView(spacesTab);
            }

            tabLayout.getTabAt(pos++).setCustomView(coursesTab);
        } else {
            tabLayout.getTabAt(pos++).setCustomView(coursesTab);
            if (Member.getUserInfo().isSpacesEnabled) {
                tabLayout.getTabAt(pos++).setCustomView(spacesTab);
            }
            if (isMessagingEnabled) {
                tabLayout.getTabAt(pos++).setCustomView(messagingTab);
            }
            if (isNewsFeedEnabled) {
                tabLayout.getTabAt(pos++).setCustomView(newsfeedTab);
            }
            tabLayout.getTabAt(pos++).setCustomView(moreTab);
        }
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    /**
     * Does nothing when messaging is disabled. That avoids getItem(-1), because getMessagingPos
     * returns -1 when no chat fragment exists.
     */
    private void setChatTabVisibility(boolean visible) {
        if (isMessagingEnabled) {
            Fragment fragment = mSectionsPagerAdapter.getItem(mSectionsPagerAdapter.getMessagingPos());
            if (fragment != null && fragment instanceof ChatThreadsFragment) {
                ((ChatThreadsFragment) fragment).updateTabVisibility(visible);
            }
        }
    }

    /**
     * Keeps a fixed list of page fragments built once from the user's settings. Position lookups
     * search this list by type, so they stay correct whichever optional pages are present.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        SectionsPagerAdapter(FragmentManager fm) {
            // This constructor writes the activity's coursesFragment and spacesFragment fields, so
            // it has side effects beyond the adapter.
            super(fm);
            coursesFragment = CoursesFragment.newInstance();
            spacesFragment = SpacesFragment.newInstance();
            fragments = new ArrayList<>();
            // The list order here decides every tab position used elsewhere, and must match
            // setupTabIcons.
            if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
                // Reversed order for "ar": more first and courses last, mirroring the else branch.
                fragments.add(MoreFragment.newInstance(false));
                if (isNewsFeedEnabled) {
                    fragments.add(UpdatesFragment.newInstance());
                }
                if (isMessagingEnabled) {
                    fragments.add(ChatThreadsFragment.newInstance());
                }
                if (Member.getUserInfo().isSpacesEnabled) {
                    fragments.add(spacesFragment);
                }
                fragments.add(coursesFragment);
            } else {
                fragments.add(coursesFragment);
                if (Member.getUserInfo().isSpacesEnabled) {
                    fragments.add(spacesFragment);
                }
                if (isMessagingEnabled) {
                    fragments.add(ChatThreadsFragment.newInstance());
                }
                if (isNewsFeedEnabled) {
                    fragments.add(UpdatesFragment.newInstance());
                }
                fragments.add(MoreFragment.newInstance(false));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (fragment instanceof CoursesFragment) coursesFragment = (CoursesFragment) fragment;
            else if (fragment instanceof SpacesFragment) spacesFragment = (SpacesFragment) fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            // Guards against calls before the list exists; with the list built, the count is
            // between 2 (courses and more) and 5.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Titles are chosen by fragment type, not by index, so they follow whichever order the
         * constructor used. An unknown type gets a null title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (fragments.get(position) instanceof CoursesFragment)
                return ResourcesUtils.getString(HomeActivity.this, R.string.tab_title_courses);
            else if (fragments.get(position) instanceof SpacesFragment)
                return HomeActivity.this.getString(R.string.tab_title_spaces);
            else if (fragments.get(position) instanceof ChatThreadsFragment)
                return HomeActivity.this.getString(R.string.tab_title_messaging);
            else if (fragments.get(position) instanceof UpdatesFragment)
                return HomeActivity.this.getString(R.string.tab_title_newsfeed);
            else if (fragments.get(position) instanceof MoreFragment)
                return HomeActivity.this.getString(R.string.tab_title_more);
            return null;
        }

        /**
         * Returns -1 when the news feed is disabled. updateUnreadCounts checks for that before
         * touching a tab.
         */
        int getUpdatesPos() {
            for (int x = 0; x < fragments.size(); x++) {
                if (fragments.get(x) instanceof UpdatesFragment) {
                    return x;
                }
            }
            return -1;
        }

        /**
         * Returns -1 when messaging is disabled. Callers compare against it or check it before
         * calling getTabAt.
         */
        int getMessagingPos() {
            for (int x = 0; x < fragments.size(); x++) {
                if (fragments.get(x) instanceof ChatThreadsFragment) {
                    return x;
                }
            }
            return -1;
        }

        /**
         * Courses is always added, so the fallback 0 is only reached if the list lacks a
         * CoursesFragment.
         */
        int getCoursesTabPos() {
            for (int x = 0; x < fragments.size(); x++) {
                if (fragments.get(x) instanceof CoursesFragment) {
                    return x;
                }
            }
            return 0;
        }

        int getSpacesTabPos() {
            for (int x = 0; x < fragments.size(); x++) {
                if (fragments.get(x) instanceof SpacesFragment) {
                    return x;
                }
            }
            // Returns 0 when spaces are disabled. onCreateOptionsMenu checks that spaces are
            // enabled before it compares the selected tab with this position.
            return 0;
        }

        /**
         * Returns null when messaging is disabled. The join-chat menu handler checks for null
         * before casting.
         */
        Fragment getMessagingFragment() {
            for (int x = 0; x < fragments.size(); x++) {
                if (fragments.get(x) instanceof ChatThreadsFragment) {
                    return fragments.get(x);
                }
            }
            return null;
        }
    }

    /**
     * Example: a press at 0 ms shows the exit toast; a second press at 1500 ms goes back. A second
     * press at 2500 ms finds the flag cleared and shows the toast again.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.msg_exit, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Delivered on the main thread because it changes tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationsEvent(NotificationsEvent notificationsEvent) {
        Log.d("notification", "Tab Updated!");
        // A null count from the event becomes 0, so the badge sum below never unboxes null.
        notificationUnreadCount = notificationsEvent.getNotificationsCount() != null ? notificationsEvent.getNotificationsCount() : 0;
        updateUnreadCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnnouncementEvent(AnnouncementsCounterEvent announcementsCounterEvent) {
        Log.d("notification", "Tab Updated!");
        announcementsUnseenCount = announcementsCounterEvent.getAnnouncementsCount() != null ? announcementsCounterEvent.getAnnouncementsCount() : 0;
        updateUnreadCounts();
    }

    /**
     * Example: 3 unread notifications and 2 unseen announcements put getMsgsCountStr(5) on the
     * news-feed badge. Both at 0 hides the badge. When the news feed is disabled, nothing happens.
     */
    private void updateUnreadCounts() {
        if (mSectionsPagerAdapter != null) {
            int pos = mSectionsPagerAdapter.getUpdatesPos();
            if (pos == -1) return;
            TabCustomView newsFeedTab = (TabCustomView) tabLayout.getTabAt(pos).getCustomView();
            BadgeView newsfeedBadgeView = newsFeedTab.findViewById(R.id.badgeViewCount);
            newsfeedBadgeView.setBadgePosition(5);
            if (notificationUnreadCount > 0 || announcementsUnseenCount > 0) {
                newsfeedBadgeView.setText(Utils.getMsgsCountStr(notificationUnreadCount + announcementsUnseenCount));
                newsfeedBadgeView.show();
            } else
                newsfeedBadgeView.hide();
        }
    }

    /**
     * Switches to the courses page, which is the last index in "ar" and index 0 otherwise, then
     * starts the guide 500 ms later. The handler and runnable are created once and kept in fields
     * so onDestroy can cancel a pending start.
     */
    @Subscribe
    public void onUserGuidClick(GuideStartEvent event) {
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            mViewPager.setCurrentItem(mSectionsPagerAdapter.fragments.size() - 1);
        } else {
            mViewPager.setCurrentItem(0, true);
        }
        if (guideHandler == null)
            guideHandler = new Handler();
        if (guideRunnable == null)
            guideRunnable = new Runnable() {
                @Override
                public void run() {
                    startUserGuide(null);
                }
            };
        // Each click posts the same runnable again, so two quick clicks queue two guide starts.
        guideHandler.postDelayed(guideRunnable, 500);
    }

    /**
     * Builds a 64dp-square, transparent, non-focusable popup whose click ends the current guide
     * sequence and closes the popup. An earlier popup is dismissed before the field is replaced.
     */
    void setPopupView() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.rounded_skip_button_layout, null);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false);

        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.dimens_64dp));

        popupWindow.setHeight((int) getResources().getDimension(R.dimen.dimens_64dp));
        popupWindow.setContentView(popupView);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuideUtils.getCurrentUtils().finishSequence(HomeActivity.this);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * A true flag shows the skip popup centred over the main container; false dismisses it.
     */
    @Subscribe
    public void onMessageEvent(HelpScreensSkipButtonEvent event) {
        if (event.HelpScreensSkipButtonEvent()) {
            popupWindow.showAtLocation(containerView, Gravity.CENTER, 0, 0);
        } else {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * The menu depends on state, checked in order: dragging gives the home menu, then the courses,
     * messaging and spaces tabs get their own menus. Any other tab, such as news feed or more,
     * leaves the menu empty. The courses branch returns the superclass result; the others return
     * true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isDragging) {
            getMenuInflater().inflate(R.menu.menu_home, menu);
        } else if (tabLayout.getSelectedTabPosition() == mSectionsPagerAdapter.getCoursesTabPos()) {
            getMenuInflater().inflate(R.menu.menu_courses, menu);
            // Each course action opens its screen and returns false, so the click is not consumed
            // and onOptionsItemSelected still receives it.
            menu.findItem(R.id.action_timeline).setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(this, CalendarEventsActivity.class);
                startActivity(intent);
                return false;
            });
            menuItemTimeTable = menu.findItem(R.id.action_timetable);
            // The timetable, per-day attendance and score sheet items are shown according to
            // BundleHandler flags read each time the menu is built.
            menuItemTimeTable.setVisible(BundleHandler.getInstance().isTimeTableEnabled());
            menuItemTimeTable.setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(this, TimetableActivity.class);
                startActivity(intent);
                return false;
            });
            MenuItem externalLinks = menu.findItem(R.id.action_external_links);
            // The external links item is always hidden on the courses tab.
            externalLinks.setVisible(false);
            menuItemAttendance = menu.findItem(R.id.action_attendance_per_day);
            menuItemAttendance.setVisible(BundleHandler.getInstance().isAttendanceActiveModePerDay());
            menuItemAttendance.setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(this, AttendancePerDayActivity.class);
                startActivity(intent);
                return false;
            });
            menuItemScoreSheet = menu.findItem(R.id.action_score_sheet);
            menuItemScoreSheet.setVisible(BundleHandler.getInstance().isScoreSheetEnabled());
            menuItemScoreSheet.setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(this, ScoreSheetActivity.class);
                startActivity(intent);
                return false;
            });
            menuItemGuide = menu.findItem(R.id.action_user_guide);
            menu.findItem(R.id.action_user_guide).setVisible(true);
            menu.findItem(R.id.action_user_guide).setOnMenuItemClickListener(item -> {
                startUserGuide(null);
                return false;
            });
            MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            // Both submit and each text change filter the course list. Submit also clears focus on
            // the search field.
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    coursesFragment.search(query);
                    searchView.clearFocus();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    coursesFragment.search(newText);
                    return false;
                }
            });
            // Expanding search hides the other course actions to leave room for the search field.
            // Collapsing shows them again according to the BundleHandler flags used when the menu
            // was built.
            MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                    new MenuItemCompat.OnActionExpandListener() {
                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem item) {
                            menuItemGuide.setVisible(true);
                            menuItemAttendance.setVisible(BundleHandler.getInstance().isAttendanceActiveModePerDay());
                            menuItemTimeTable.setVisible(BundleHandler.getInstance().isTimeTableEnabled());
                            menuItemScoreSheet.setVisible(BundleHandler.getInstance().isScoreSheetEnabled());
                            return true;
                        }

                        @Override
                        public boolean onMenuItemActionExpand(MenuItem item) {
                            menuItemGuide.setVisible(false);
                            menuItemAttendance.setVisible(false);
                            menuItemTimeTable.setVisible(false);
                            menuItemScoreSheet.setVisible(false);
                            return true;
                        }
                    });
            return super.onCreateOptionsMenu(menu);
        } else if (tabLayout.getSelectedTabPosition() == mSectionsPagerAdapter.getMessagingPos()) {
            // Starting a new chat needs the chat fragment and an authenticated chat session.
            // Otherwise the click does nothing, but it is still reported as handled.
            getMenuInflater().inflate(R.menu.menu_messages, menu);
            menu.findItem(R.id.action_messages_join).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Fragment fragment = mSectionsPagerAdapter.getMessagingFragment();
                    if (fragment != null && ChatSdkManager.getCurrentInstance().isAuthenticated())
                        ((ChatThreadsFragment) fragment).onStartNewChat();
                    return true;
                }
            });
        } else if (Member.getUserInfo().isSpacesEnabled && tabLayout.getSelectedTabPosition() == mSectionsPagerAdapter.getSpacesTabPos()) {
            getMenuInflater().inflate(R.menu.menu_spaces, menu);
            MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    spacesFragment.search(query);
                    searchView.clearFocus();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    spacesFragment.search(newText);
                    return false;
                }
            });
            menuItemAddSpace = menu.findItem(R.id.action_add_space);
            menuItemAddSpace.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    spacesFragment.onAddSpacesClicked();
                    return false;
                }
            });
            // The add-space item is hidden when permissions are missing or canSearchOnSpaces is
            // false. showAddSpaceMenuItem can reveal it later.
            if (spacesFragment.getPermissions() == null || !spacesFragment.getPermissions().canSearchOnSpaces)
                menuItemAddSpace.setVisible(false);
        }
        return true;
    }

    /**
     * Has no effect until a spaces menu has been built, since menuItemAddSpace is only set there.
     * It acts on the most recently inflated spaces menu.
     */
    public void showAddSpaceMenuItem() {
        if (menuItemAddSpace != null)
            menuItemAddSpace.setVisible(true);
    }

    /**
     * Example: 4 unread shows getMsgsCountStr(4) on the messaging badge. At 0 the badge text
     * resets to "0" and the badge hides. When messaging is disabled, nothing changes.
     */
    public void updateMsgsCount(int unreadCount) {
        if (mSectionsPagerAdapter != null) {
            int pos = mSectionsPagerAdapter.getMessagingPos();
            if (pos == -1) return;
            TabCustomView messageTab = (TabCustomView) tabLayout.getTabAt(pos).getCustomView();
            BadgeView messageBadgeView = messageTab.findViewById(R.id.badgeViewCount);
            if (unreadCount > 0) {
                messageBadgeView.setText(Utils.getMsgsCountStr(unreadCount));
                messageBadgeView.show();
            } else {
                messageBadgeView.setText("0");
                messageBadgeView.hide();
            }
        }
    }

    @Subscribe
    public void onAnnouncementSeenEvent(AnnouncementSeenEvent event) {
        // Marking one announcement as seen posts a new count one lower. That event reaches
        // onAnnouncementEvent, which stores the count and refreshes the badge; the value is
        // clamped at zero.
        EventBus.getDefault().post(new AnnouncementsCounterEvent(Math.max(0, announcementsUnseenCount - 1)));
    }

    @Override
    protected boolean canShowUrgentAnnouncementsDialog() {
        return canShowUrgentAnnouncementsDialog;
    }

    /**
     * Changes only the flag that canShowUrgentAnnouncementsDialog returns; it does not show or
     * dismiss any dialog itself.
     */
    public void setCanShowUrgentAnnouncements(boolean canShowAnnouncements) {
        canShowUrgentAnnouncementsDialog = canShowAnnouncements;
    }
}
