/*
 * Holds one notification and turns its AppsRedirectionURL into navigation data.
 * getNotificationRedirectionType splits the URL on "/" into redirectionURL and maps the first
 * segment to a type name. The id accessors then scan those same segments for a key and return the
 * segment after it. redirectionURL is filled only inside getNotificationRedirectionType, so that
 * call must come before any id accessor.
 */
package com.valrorio.winjigostudentmoe.domain.models.notifications;

import java.util.ArrayList;

public class NotificationItem {
    private static final String TAG = NotificationItem.class.getSimpleName();
    private String NotificationId;
    private String Message;
    private boolean IsSeen;
    private String IconKey;
    private String CreationDate;
    /**
     * Both lists start empty, so their getters return a non-null list unless a setter replaces it
     * with null.
     */
    private ArrayList<String> IssuersProfilePicturesUrls = new ArrayList<>();
    private ArrayList<Subordinate> Subordinates = new ArrayList<Subordinate>();
    private String AppsRedirectionURL;

    /**
     * Derived from the URL by the getter. A value given to the public setter survives only while
     * AppsRedirectionURL is null.
     */
    private String notificationRedirectionType;

    private String[] redirectionURL;

    /**
     * Maps the first segment to a type name with a case-sensitive match, and any unknown first
     * segment gives "none". For "spaces", the second segment picks the variant, compared ignoring
     * case. For example, "spaces/PostComments/..." gives spacePostComments, while "spaces" alone
     * or followed by any other second segment gives spaceWall.
     */
    private void setNotificationRedirectionType() {
        if (redirectionURL.length > 0) {
            switch (redirectionURL[0]) {
                case "wall":
                    notificationRedirectionType = "collaboration";
                    break;

                case "coursedetails":
                    notificationRedirectionType = "courseDetails";
                    break;

                case "plan":
                    notificationRedirectionType = "plan";
                    break;

                case "badges":
                    notificationRedirectionType = "badges";
                    break;

                case "materials":
                    notificationRedirectionType = "materials";
                    break;

                case "session":
                    notificationRedirectionType = "session";
                    break;

                case "school":
                case "external":
                    notificationRedirectionType = "calendar";
                    break;

                case "spaces":
                    if (redirectionURL.length > 1 && redirectionURL[1].equalsIgnoreCase("postcomments"))
                        notificationRedirectionType = "spacePostComments";
                    else if (redirectionURL.length > 1 && redirectionURL[1].equalsIgnoreCase("materials"))//#materials
                        notificationRedirectionType = "space-materials";
                    else if (redirectionURL.length > 1 && redirectionURL[1].equalsIgnoreCase("events"))//#events
                        notificationRedirectionType = "space-events";
                    else
                        notificationRedirectionType = "spaceWall";
                    break;

                default:
                    notificationRedirectionType = "none";
                    break;
            }
        } else {
            notificationRedirectionType = "none";
        }
    }

    /**
     * Returns the segment right after the first segment that contains key, ignoring case. It
     * returns null when nothing matches or when the first match is the last segment, because the
     * break stops the scan at that match. For example, with key "courseId", "wall/courseId/42"
     * gives "42", and "wall/courseId" gives null.
     */
    private String parameterValue(String key) {
        for (int i = 0; i < redirectionURL.length; i++)
            if (redirectionURL[i].toLowerCase().contains(key.toLowerCase())) {
                if (i + 1 < redirectionURL.length)
                    return redirectionURL[i + 1];
                break;
            }
        return null;
    }

    public String roundId() {
        return parameterValue("courseId");
    }

    public String sessionId() {
        return parameterValue("sessionId");
    }

    public String unitId() {
        return parameterValue("unitId");
    }

    public String materialId() {
        return parameterValue("materialId");
    }

    public String studentId() {
        return parameterValue("studentId");
    }

    public String spaceId() {
        return parameterValue("spaceId");
    }

    public String postId() {
        // parameterValue lowercases the key, so this spelling matches segments containing "postid"
        // in any case.
        return parameterValue("postID");
    }

    public String folderId() {
        return parameterValue("folderId");
    }

    public String folderName() {
        return parameterValue("folderName");
    }

    public String eventId() {
        return parameterValue("eventId");
    }

    /**
     * Splits on the literal "startDate/", case-sensitively, and returns the text after it up to
     * any second occurrence. For example, "x/startDate/abc" gives "abc", and a URL without the
     * marker gives null. It reads AppsRedirectionURL directly rather than redirectionURL.
     */
    public String startDate() {
        String[] arr = AppsRedirectionURL.split("startDate/");
        if (arr.length > 1)
            return arr[1];
        return null;
    }

    public String getNotificationRedirectionType() {
        // The segments and the type are recomputed on every call, so a URL set through
        // setAppsRedirectionURL takes effect on the next call. With a null URL, the field's
        // current value is returned unchanged.
        if (AppsRedirectionURL != null) {
            redirectionURL = AppsRedirectionURL.split("/");
            setNotificationRedirectionType();
        }
        return notificationRedirectionType;
    }

    public void setNotificationRedirectionType(String notificationRedirectionType) {
        this.notificationRedirectionType = notificationRedirectionType;
    }

    public void setAppsRedirectionURL(String appsRedirectionURL) {
        AppsRedirectionURL = appsRedirectionURL;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSeen() {
        return IsSeen;
    }

    public void setIsSeen(boolean isSeen) {
        IsSeen = isSeen;
    }

    public String getIconKey() {
        return IconKey;
    }

    public void setIconKey(String iconKey) {
        IconKey = iconKey;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public ArrayList<String> getIssuersProfilePicturesUrls() {
        return IssuersProfilePicturesUrls;
    }

    public void setIssuersProfilePicturesUrls(ArrayList<String> issuersProfilePicturesUrls) {
        IssuersProfilePicturesUrls = issuersProfilePicturesUrls;
    }

    public ArrayList<Subordinate> getSubordinates() {
        return Subordinates;
    }

    public void setSubordinates(ArrayList<Subordinate> subordinates) {
        Subordinates = subordinates;
    }
}
