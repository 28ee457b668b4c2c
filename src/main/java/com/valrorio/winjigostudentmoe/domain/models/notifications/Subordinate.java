/*
 * Plain bean for a person attached to a notification, holding a first name, full name, email and
 * profile picture URL, with one getter and setter per field and no logic. NotificationItem keeps
 * these objects in its Subordinates list.
 */
package com.valrorio.winjigostudentmoe.domain.models.notifications;

public class Subordinate {
    private String FirstName;

    private String FullName;

    private String Email;

    private String ProfilePictureUrl;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getProfilePictureUrl() {
        return ProfilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        ProfilePictureUrl = profilePictureUrl;
    }
}
