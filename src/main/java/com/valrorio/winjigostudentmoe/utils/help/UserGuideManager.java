/*
 * Decides which screens get a first-run guide and builds each screen's list of Guide prompts.
 * Whether a screen has been shown is stored as a boolean preference keyed by its class's simple
 * name plus a suffix. isScreenSupported is true only for listed screens whose flag is not yet
 * true. setScreenAlreadyDisplayed sets the flag, and clear removes all the flags so the guides can
 * show again. Guide texts change with the member's announcements setting and the app's chat
 * configuration.
 */
package com.valrorio.winjigostudentmoe.utils.help;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.presention.ui.activities.CourseDetailsActivity;
import com.valrorio.winjigostudentmoe.presention.ui.activities.HomeActivity;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.MoreFragment;
import com.valrorio.winjigostudentmoe.presention.ui.fragments.UpdatesFragment;
import com.valrorio.winjigostudentmoe.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UserGuideManager {

    private static final UserGuideManager MANAGER = new UserGuideManager();
    public static final long DELAY_MILLIS = 1000L;
    /**
     * Key example: HomeActivity is stored as "HomeActivityAlreadyDisplayed".
     */
    private final String sharedSuffix = "AlreadyDisplayed";
    private final PreferencesManager preference;
    private final List<String> supportedScreens;

    private UserGuideManager() {
        preference = PreferencesManager.getInstance();
        // Screens are identified by simple class name, so two classes with the same simple name
        // would share one flag.
        supportedScreens = Arrays.asList(HomeActivity.class.getSimpleName(),
                CourseDetailsActivity.class.getSimpleName(),
                MoreFragment.class.getSimpleName(),
                UpdatesFragment.class.getSimpleName());
    }

    public static UserGuideManager getCurrentManager() {
        return MANAGER;
    }

    public boolean isScreenSupported(Class screenClass) {
        // True only when the screen is in the list and its stored flag is not true.
        return supportedScreens.contains(screenClass.getSimpleName()) && !preference.getBoolean(getSharedKey(screenClass));
    }

    public List<Guide> getGuides(Class screenClass, Map<String, Boolean> userGuideMapper) {
        List<Guide> guides = new ArrayList<>();
        // Only HomeActivity and CourseDetailsActivity get prompts. MoreFragment, UpdatesFragment
        // and any other class get an empty list.
        switch (screenClass.getSimpleName()) {
            case "HomeActivity":
                guides.add(new Guide(R.id.action_filter, R.string.user_guide_home_course_tab_filter_button));
                guides.add(new Guide(R.id.tab_courses_id, R.string.user_guide_home_course_tab));
                guides.add(new Guide(R.id.tab_spaces_id, R.string.user_guide_home_spaces_tab));
                guides.add(new Guide(R.id.tab_messaging_id, R.string.user_guide_home_messages_tab));

                // The news-feed prompt text depends on whether announcements are enabled for the
                // current user.
                int guideResourceId = Member.getUserInfo().isAnnouncmentsEnabled ? R.string.user_guide_home_news_feed_tab : R.string.user_guide_home_news_feed_no_ann_tab;
                guides.add(new Guide(R.id.tab_newsfeed_id, guideResourceId));
                guides.add(new Guide(R.id.tab_more_id, R.string.user_guide_home_more_tab));
                break;
            case "CourseDetailsActivity":
                // The text changes when chat is disabled in the app configuration.
                int messagingHelp = !MyApplication.getInstance().getConfigurations().isChatEnabled ? R.string.user_guide_course_details_more_no_chat : R.string.user_guide_course_details_more;
                guides.add(new Guide(R.id.socialLinearLayout, messagingHelp));
                guides.add(new Guide(R.id.course_actions, R.string.user_guide_course_details_course_tabs));
                break;
            case "UpdatesFragment":
                break;
        }

        return guides;
    }

    /**
     * The name must be the screen's simple class name, or the key will not match the one
     * isScreenSupported reads.
     */
    public void setScreenAlreadyDisplayed(String screenName) {
        preference.put(getSharedKey(screenName), true);
    }

    public void clear() {
        // Only the flags of the listed screens are removed.
        for (String screenName : supportedScreens)
            preference.remove(getSharedKey(screenName));
    }

    private String getSharedKey(Class screenClass) {
        return getSharedKey(screenClass.getSimpleName());
    }

    private String getSharedKey(String screenName) {
        return screenName + sharedSuffix;
    }
}
