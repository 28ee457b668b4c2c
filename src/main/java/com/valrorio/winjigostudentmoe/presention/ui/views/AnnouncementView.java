/*
 * Callbacks for an announcements screen: an unread counter, a list of announcements and further
 * lists, the results of marking one or all announcements seen, and a generated external file URL.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;

import java.util.List;

public interface AnnouncementView extends BaseView {
    void showProgress();

    void hideProgress();

    void unAuthorized();

    void onRefreshAnnouncementsCounter(Integer unreadAnnouncementsCount);

    void onRefreshAnnouncementsList(List<AnnouncementItem> announcementItemList);

    void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementItemList);

    void onSetAnnouncementToBeSeenSuccess(Boolean isSeen);

    void onSetAllAnnouncementsToBeSeenSuccess(Boolean isSeen);

    /**
     * Passes the file id and name along with the URL.
     */
    void onExternalFileUrlGenerated(String url, int fileId, String fileName);


}
