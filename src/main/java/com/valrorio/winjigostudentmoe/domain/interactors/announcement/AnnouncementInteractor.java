/*
 * Declares the announcement operations: loading a first page and further pages, reading the unseen
 * counter, marking one or all announcements seen, and resolving a download URL for an attached
 * file. Each operation reports back through AnnouncementsCallbackStates, which adds one result
 * callback per operation to the base progress, failure and unauthorized states.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.announcement;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementAttachedExternalFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;

import java.util.List;

public interface AnnouncementInteractor extends MainInteractor {

    interface AnnouncementsCallbackStates extends MainInteractor.CallbackStates {
        void onRefreshAnnouncementsList(List<AnnouncementItem> announcementsList);

        void onRefreshMoreAnnouncementsList(List<AnnouncementItem> announcementsList);

        void onSetAnnouncementToBeSeenSuccess(Boolean announcementSeenResponse);
        void onSetAllAnnouncementsToBeSeenSuccess(Boolean announcementSeenSuccess);

        /**
         * pos and fileName are handed back unchanged from the request, so the caller can match the
         * URL to the list row that asked for it.
         */
        void onExternalFileUrlGenerated(String path, int pos, String fileName);

        void onRefreshCounter(Integer count);
    }

    void getAnnouncements(Context context, int pageNumber, AnnouncementsCallbackStates callbackStates);

    void getMoreAnnouncements(Context context, int pageNumber, AnnouncementsCallbackStates callbackStates);

    void getAnnouncementsCounter(Context context, AnnouncementsCallbackStates callbackStates);

    void setAllAnnouncementsToBeSeen(Context context, AnnouncementsCallbackStates callbackStates);

    void setAnnouncementToBeSeen(Context context, String announcementId, AnnouncementsCallbackStates callbackStates);

    /**
     * position is not sent to the server. It is only returned through onExternalFileUrlGenerated
     * or kept in the retry listener.
     */
    void getExternalAnnouncementFile(Context context, AnnouncementAttachedExternalFile file, AnnouncementsCallbackStates callbackStates, int position);
}
