/*
 * Hosts up to two tabbed pages, notifications and announcements, and each is present only when its
 * flags enable it. SectionsPagerAdapter builds the page list, and setupTabIcons gives each tab a
 * custom title-and-badge view at the matching position. setTabColour makes the current tab's title
 * white and grays the rest. For an "ar" preferred language the page order is reversed and the
 * pager runs right to left. Two EventBus handlers on the main thread work out which tab holds
 * their page and update its badge, and setUserVisibleHint passes this fragment's visibility on to
 * its child pages.
 */
package com.valrorio.winjigostudentmoe.presention.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.valrorio.winjigostudentmoe.domain.interactors.events.AnnouncementsCounterEvent;
import com.valrorio.winjigostudentmoe.domain.interactors.events.NotificationsEvent;
import com.valrorio.winjigostudentmoe.presention.ui.custom.BadgeView;
import com.valrorio.winjigostudentmoe.presention.ui.custom.TabCustomViewUpdates;
import com.valrorio.winjigostudentmoe.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatesFragment extends BaseFragment {
    String TAG = UpdatesFragment.class.getName();
    @BindView(R.id.main_content)
    CoordinatorLayout containerView;
    @BindView(R.id.viewPagerUpdates)
    RTLViewPager viewPager;
    @BindView(R.id.tabsUpdates)
    TabLayout tabLayout;
    /**
     * Owns the ordered page list, which the tab positions, badge indexes and visibility forwarding
     * all read.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private boolean isDragging = false;

    public static UpdatesFragment newInstance() {
        return new UpdatesFragment();
    }

    @Override
    protected View getSnackBarAnchorView() {
        return containerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.fragment_updates, container, false);
        ButterKnife.bind(this, result);


        // Create the adapter that will return a fragment for each of the
        // enabled sections.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        // The limit equals the page count, at most two, so every page stays attached while off
        // screen and keeps its state.
        viewPager.setOffscreenPageLimit(mSectionsPagerAdapter.getCount());

        // Set up the ViewPager with the sections adapter.
        viewPager.setAdapter(mSectionsPagerAdapter);
        // Uses the same language test as the adapter and setupTabIcons. All three must agree so
        // the pager direction matches the reversed page order.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
            viewPager.setRtlOriented(true);
        } else {
            viewPager.setRtlOriented(false);
        }
        // setupWithViewPager creates one tab per adapter page, so the tabs exist before
        // setupTabIcons and the listeners below address them by index.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabColour(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Runs after the tabs exist because it replaces each tab's content with a custom view.
        // setTabColour, which both listeners call, expects those custom views to be in place.
        setupTabIcons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTabColour(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });

        return result;
    }

    /**
     * Set Tab Colour
     *
     * @param position
     */
    private void setTabColour(int position) {

        // Grays every tab title first and then makes only the title at position white, so exactly
        // one title is highlighted. Each tab is expected to carry the custom view installed by
        // setupTabIcons, and the null check covers a custom view that lacks the title id.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.textViewTabTitleUpdates);
            if(tv!=null){
                tv.setTextColor(getResources().getColor(R.color.gray));
            }
        }
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textViewTabTitleUpdates);
        if(tv!=null){
            tv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * setup tab icons
     */
    private void setupTabIcons() {
        // Both custom views are built up front with hidden badges, even when a page is disabled.
        // Only the views whose page exists are attached below.
        TabCustomViewUpdates tabNotifications = new TabCustomViewUpdates(getContext());
        TextView titleN = tabNotifications.findViewById(R.id.textViewTabTitleUpdates);
        titleN.setText(getString(R.string.tab_title_notifications));

        BadgeView badgeN = tabNotifications.findViewById(R.id.badgeViewCountUpdates);
        badgeN.hide();

        TabCustomViewUpdates tabAnnouncement = new TabCustomViewUpdates(getContext());
        TextView titleAnn = tabAnnouncement.findViewById(R.id.textViewTabTitleUpdates);
        titleAnn.setText(getString(R.string.tab_title_announcement));

        BadgeView badgeAnn = tabAnnouncement.findViewById(R.id.badgeViewCountUpdates);
        badgeAnn.hide();


        // Each branch repeats the adapter's conditions in the same order, so each page's tab
        // receives the matching view. For example, in Arabic with both pages enabled the pages are
        // [announcements, notifications], so announcements goes to tab 0 and notifications to tab
        // 1.
        if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {

            /**
             * Set Badge & View for Announcements
             */
            // AR: if Announcement enabled ---> set title and badge view for announcement
            if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                tabLayout.getTabAt(0).setCustomView(tabAnnouncement);
            }
            /**
             * Set Badge & View For Notification
             */
            // AR: if Notification & In-App Notifications enabled ---> set title and badge view for notifications

            if (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
                // In Arabic, notifications sits after announcements, so its tab is 1 only when the
                // announcements page was added ahead of it.
                if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                    tabLayout.getTabAt(1).setCustomView(tabNotifications);
                } else {
                    tabLayout.getTabAt(0).setCustomView(tabNotifications);
                }
            }
            // Colours the tab of the page the pager starts on (its last one in Arabic), because
            // onTabSelected may not fire for the tab that is selected initially.
            setTabColour(viewPager.getCurrentItem());

        } else {

            /**
             * Set Badge & View For Notification
             */
            // EN: if Notification & In-App Notifications enabled ---> set title and badge view for notifications

            if (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
                tabLayout.getTabAt(0).setCustomView(tabNotifications);
                if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                    tabLayout.getTabAt(1).setCustomView(tabAnnouncement);
                }
            } else {
                // Without the notifications page, announcements is the only page and takes tab 0.
                if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                    tabLayout.getTabAt(0).setCustomView(tabAnnouncement);
                }
            }
            // Colours tab 0, where the left-to-right pager starts.
            setTabColour(0);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationsEvent(NotificationsEvent notificationsEvent) {
        if (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
            // Notifications is on tab 1 only in Arabic with announcements enabled, because
            // announcements then comes first. In every other layout it is on tab 0. For example,
            // English with both pages enabled gives [notifications, announcements], so index stays
            // 0.
            int index = 0;
            Log.d("notification", "Tab Updated!");

            if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar") && Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                index = 1;
            }
            TabCustomViewUpdates tabCustomViewUpdates = ((TabCustomViewUpdates) tabLayout.getTabAt(index).getCustomView());
            BadgeView badgeViewCount = tabCustomViewUpdates.findViewById(R.id.badgeViewCountUpdates);
            // A null or zero count hides the badge. A positive count shows it only while another
            // page is current, and when the notifications page is on screen the badge is left as
            // it was.
            if (notificationsEvent.getNotificationsCount() != null && notificationsEvent.getNotificationsCount() > 0) {
                if (viewPager.getCurrentItem() != index) {
                    badgeViewCount.setText(Utils.getMsgsCountStr(notificationsEvent.getNotificationsCount()));
                    badgeViewCount.show();
                }
            } else {
                badgeViewCount.hide();
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnnouncemntEvent(AnnouncementsCounterEvent announcementsCounterEvent) {
        Log.d("announcement", "Tab Updated!");

        if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
            int index = 0;
            // Announcements is on tab 1 only outside Arabic when the notifications page exists
            // ahead of it, and otherwise it is on tab 0. Unlike the notifications handler, this
            // one updates the badge whether or not its page is showing.
            if (Member.getUserInfo().settings.prefferedLanguage == null || !Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
                if (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
                    index = 1;
                }
            }
            TabCustomViewUpdates tabCustomViewUpdates = ((TabCustomViewUpdates) tabLayout.getTabAt(index).getCustomView());
            BadgeView badgeViewCount = tabCustomViewUpdates.findViewById(R.id.badgeViewCountUpdates);
            if (announcementsCounterEvent.getAnnouncementsCount() != null && announcementsCounterEvent.getAnnouncementsCount() > 0) {

                badgeViewCount.setText(Utils.getMsgsCountStr(announcementsCounterEvent.getAnnouncementsCount()));
                badgeViewCount.show();
            } else {
                badgeViewCount.hide();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewPager stays null until onCreateView binds the views, so earlier calls reach only the
        // base class and the log.
        if (viewPager != null) {

            Log.d(TAG, "setUserVisibleHint: viewPager.getCurrentItem()" +viewPager.getCurrentItem());
            // getItem reads the adapter's list, which instantiateItem keeps pointing at the
            // attached instances, so this is the live fragment of the current page rather than a
            // new one.
            Fragment fragment = ((SectionsPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
            Log.d(TAG, "setUserVisibleHint: fragment " +viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
            Log.d(TAG, "setUserVisibleHint: fragment.getUserVisibleHint "+fragment.getUserVisibleHint());

            // If we are becoming visible, then...
            if (isVisibleToUser) {
                // Becoming visible is passed only to the current page, and only when it is one of
                // the two known page types.
                if (fragment instanceof NotificationsFragment) {
                    fragment.setUserVisibleHint(isVisibleToUser);
                } else if (fragment instanceof AnnouncementsFragment) {
                    fragment.setUserVisibleHint(isVisibleToUser);
                }
            }else {
                // Becoming hidden is passed to every page, whether shown or not.
                for (Fragment fragmentChild :((SectionsPagerAdapter) viewPager.getAdapter()).getFragments()) {
                    fragmentChild.setUserVisibleHint(isVisibleToUser);
                }
            }
        }
        Log.d(TAG, "setUserVisibleHint: " +isVisibleToUser);
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Filled once in the constructor with the enabled pages in language order. Positions in
         * this list are the pager and tab positions.
         */
        ArrayList<Fragment> fragments = new ArrayList<>();
        public SectionsPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);


            // Arabic puts announcements first and notifications second, and English the reverse. A
            // page is added only when all of its flags are on, so the list holds zero, one or two
            // pages.
            if (Member.getUserInfo().settings.prefferedLanguage != null && Member.getUserInfo().settings.prefferedLanguage.equals("ar")) {
                if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                    fragments.add(AnnouncementsFragment.newInstance());
                }
                if (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
                    fragments.add(NotificationsFragment.newInstance());
                }


            } else {
                if (MyApplication.getInstance().getConfigurations().isNotificationEnabled && MyApplication.getInstance().getConfigurations().isInAppNotificationEnabled) {
                    fragments.add(NotificationsFragment.newInstance());
                }
                if (Member.getUserInfo().isAnnouncmentsEnabled && MyApplication.getInstance().getConfigurations().isAnnouncementEnabled) {
                    fragments.add(AnnouncementsFragment.newInstance());

                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance instead of creating one, so FragmentPagerAdapter uses
            // these objects when it first adds each page.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment the child FragmentManager already holds,
            // such as one restored after recreation, instead of calling getItem. Storing it keeps
            // getItem, getFragments and getPageTitle on the instance actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            } else {
                return 0;
            }
        }

        public ArrayList<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the page's type, not its position, so they are correct in either
            // order. Any other type gets no title.
            if (fragments.get(position) instanceof NotificationsFragment) {
                return getString(R.string.tab_title_notifications);
            } else if (fragments.get(position) instanceof AnnouncementsFragment){
                return getString(R.string.tab_title_announcement);

            }
            return null;
        }

    }

}
