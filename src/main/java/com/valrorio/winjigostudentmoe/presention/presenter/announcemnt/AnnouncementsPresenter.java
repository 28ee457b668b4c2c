/*
 * Presenter contract for course announcements, on top of the base download operations. It covers
 * loading and paging the list, the unseen counter, marking one or all announcements as seen, and
 * resolving an attached external file.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.announcemnt;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigostudentmoe.presention.presenter.download.BaseDownloadPresenter;

public interface AnnouncementsPresenter extends BaseDownloadPresenter {

    void getAnnouncements(Context context, int courseId);

    void getMoreAnnouncements(Context context, int courseId);

    void getAnnouncementsCounter(Context context);

    void setAnnouncementToBeSeen(Context context, String announcementId);

    void setAllAnnouncementsToBeSeen(Context context);

    /**
     * The position comes back with the generated URL, so the caller can match it to its list item.
     */
    void getExternalAnnouncementFile(Context context, AnnouncementAttachedExternalFile externalFile, int position);

}
