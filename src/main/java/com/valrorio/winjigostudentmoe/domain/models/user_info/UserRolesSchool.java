/*
 * Describes one school the user belongs to with a role, marked as selected or preferred. roleName
 * is declared as Object, so Gson fills it with whatever JSON type arrives, such as a string or a
 * map.
 */
package com.valrorio.winjigostudentmoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRolesSchool {

  @SerializedName("SchoolId")
  @Expose
  public String schoolId;
  @SerializedName("SchoolName")
  @Expose
  public String schoolName;
  @SerializedName("DisplayName")
  @Expose
  public String displayName;
  @SerializedName("RoleId")
  @Expose
  public int roleId;
  @SerializedName("IsSelected")
  @Expose
  public boolean isSelected;
  @SerializedName("IsPrefered")
  @Expose
  public boolean isPrefered;
  @SerializedName("UserId")
  @Expose
  public int userId;
  @SerializedName("RoleName")
  @Expose
  public Object roleName;
  @SerializedName("RoleCategory")
  @Expose
  public int roleCategory;

}
