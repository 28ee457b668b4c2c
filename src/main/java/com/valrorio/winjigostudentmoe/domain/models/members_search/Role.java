/*
 * Plain Gson-mapped role record with a numeric id and level and a string name and category, each
 * bound to its PascalCase JSON key.
 */
package com.valrorio.winjigostudentmoe.domain.models.members_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Role {
    @SerializedName("RoleId")
    @Expose
    public int roleId;
    @SerializedName("RoleName")
    @Expose
    public String roleName;
    @SerializedName("RoleCategory")
    @Expose
    public String roleCategory;
    @SerializedName("RoleLevel")
    @Expose
    public int RoleLevel;
}
