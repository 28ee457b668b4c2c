/*
 * Holds the unseen notification and announcement counts and the latest urgent announcement date,
 * which is kept as a raw string. The counts are boxed and can be null.
 */
package com.valrorio.winjigostudentmoe.domain.models.newsfeed;

import com.google.gson.annotations.SerializedName;

public class NewsFeedCountResponse {
    @SerializedName("unSeenNotificationsCount")
    public Integer notificationsCount;
    @SerializedName("unSeenAnnouncementsCount")
    public Integer announcementsCount;
    @SerializedName("lastUrgentAnnouncementDate")
    public String lastUrgentAnnouncementDate;
}
