/*
 * Holds the user's preferences and account flags as read from JSON, such as language, calendar,
 * role, offering type and whether the license has expired.
 */
package com.valrorio.winjigostudentmoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings {

  @SerializedName("PrefferedLanguage")
  @Expose
  public String prefferedLanguage;
  @SerializedName("PrefferedCalendar")
  @Expose
  public int prefferedCalendar;
  @SerializedName("PrefferedLanguageName")
  @Expose
  public String prefferedLanguageName;
  @SerializedName("PrefferedCalendarName")
  @Expose
  public String prefferedCalendarName;
  @SerializedName("IsLocalAccount")
  @Expose
  public boolean isLocalAccount;
  @SerializedName("RoleName")
  @Expose
  public String roleName;
  @SerializedName("SupportedNotificationTypes")
  @Expose
  public List<String> supportedNotificationTypes = null;
  @SerializedName("OfferingType")
  @Expose
  public String offeringType;
  @SerializedName("IsRoundEnabled")
  @Expose
  public boolean isRoundEnabled;
  /**
   * Stays "K12" when the JSON has no OfferingName key, because Gson builds the object through its
   * implicit constructor, which runs this initializer, and then overwrites only the fields whose
   * keys are present.
   */
  @SerializedName("OfferingName")
  @Expose
  public String offeringName = "K12";
  @SerializedName("IsUserLicenseExpire")
  @Expose
  public boolean isUserLicenseExpire;

}
