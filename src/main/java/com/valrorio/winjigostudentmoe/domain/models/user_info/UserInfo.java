/*
 * Carries the signed-in user's profile and organization data as read from JSON: roles per school,
 * external ids, settings, profile, current term, organization info and a set of feature flags.
 * When user actions are built, the XAPI flag, the organization id and the school ids are read from
 * here. The external school id is taken when present, and schoolId otherwise.
 */
package com.valrorio.winjigostudentmoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

  public int roleId = -1;
  public int userId = -1;
  @SerializedName("UserRolesSchools")
  @Expose
  public List<UserRolesSchool> userRolesSchools = null;
  @SerializedName("ExternalUserId")
  @Expose
  public String externalUserId;
  @SerializedName("ExternalSchoolId")
  @Expose
  public String externalSchoolId;
  @SerializedName("Settings")
  @Expose
  public Settings settings;
  @SerializedName("BasicProfileInfo")
  @Expose
  public BasicProfileInfo basicProfileInfo;
  @SerializedName("CurrentTermInfo")
  @Expose
  public OrganizationTerm currentTerm;
  @SerializedName("OrgInfo")
  @Expose
  public OrgInfo orgInfo;
  @SerializedName("AttendanceActiveMode")
  @Expose
  public Integer attendanceActiveMode;
  @SerializedName("IsPointingSystemEnabled")
  @Expose
  public boolean isPointingSystemEnabled;
  @SerializedName("IsGradebookEnabled")
  @Expose
  public boolean isGradebookEnabled;
  @SerializedName("IsAnnouncmentsEnabled")
  @Expose
  public boolean isAnnouncmentsEnabled;
  @SerializedName("IsTimeTableEnabled")
  @Expose
  public boolean IsTimeTableEnabled;
  /**
   * Boxed flags like this one stay null when the key is missing, while the primitive flags default
   * to false.
   */
  @SerializedName("IsEnableChatBetweenLearners")
  @Expose
  public Boolean isEnableChatBetweenLearners;
  @SerializedName("IsEnableChatBetweenTeacherAndLearner")
  @Expose
  public Boolean isEnableChatBetweenTeacherAndLearner;
  @SerializedName("IsActivitiesEnabled")
  @Expose
  public boolean isActivitiesEnabled;
  @SerializedName("IsGradebookCustomizationEnabled")
  @Expose
  public boolean isGradebookCustomizationEnabled;
  @SerializedName("IsCalloutEnabled")
  @Expose
  public boolean isCalloutEnabled;
  @SerializedName("PrivacyPolicyStatus")
  @Expose
  public Boolean privacyPolicyStatus;
  @SerializedName("PrivacyPolicyDate")
  @Expose
  public String privacyPolicyDate;
  @SerializedName("OrganizationId")
  @Expose
  public String organizationId;
  @SerializedName("IsSpacesEnabled")
  @Expose
  public boolean isSpacesEnabled;
  @SerializedName("IsOfflineModeEnabled")
  @Expose
  public boolean isOfflineModeEnabled;
  @SerializedName("IsSeatingChartEnabled")
  @Expose
  public boolean isSeatingChartEnabled;
  @SerializedName("IsBehaviourEnabled")
  @Expose
  public boolean isBehaviourEnabled;
  @SerializedName("IsScoreCardEnabled")
  @Expose
  public boolean isScoreCardEnabled;
  @SerializedName("IsAttendanceEnabled")
  @Expose
  public boolean isAttendanceEnabled;
  /**
   * Decides whether UserActionDetails adds the organization, school, course, grade and subject ids
   * to each action's details.
   */
  @SerializedName("IsEnableXAPI")
  @Expose
  public boolean isEnableXAPI;
  @SerializedName("IsSISOrganizationEnabled")
  @Expose
  public boolean isSISOrganizationEnabled;
  /**
   * Used as the student school id in action details only when externalSchoolId is null.
   */
  public String schoolId;
}
