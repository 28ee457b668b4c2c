/*
 * Gson-mapped member entry for messaging, a lighter shape than MemberSearch that carries a student
 * code and a role name string in place of flags.
 */
package com.valrorio.winjigostudentmoe.domain.models.messaging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Member {
    @SerializedName("StudentCode")
    @Expose
    public String studentCode;
    @SerializedName("ProfilePictureUrl")
    @Expose
    public String profilePictureUrl;
    @SerializedName("ProfilePictureUrlSmall")
    @Expose
    public String profilePictureUrlSmall;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("FullName")
    @Expose
    public String fullName;
    /**
     * The JSON key UserId lands in the field named id. Because it is an Integer, it is null when
     * the key is missing.
     */
    @SerializedName("UserId")
    @Expose
    public Integer id;
    @SerializedName("UserRoleName")
    @Expose
    public String userRoleName;
}
