/*
 * Gson-mapped course membership that reuses MemberSearch for two separate lists, students and
 * members. NumberOfMembers is boxed, so it is null rather than 0 when the JSON omits it.
 */
package com.valrorio.winjigostudentmoe.domain.models.messaging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.members_search.MemberSearch;

import java.util.List;

public class CourseMembers {
    @SerializedName("Students")
    @Expose
    public List<MemberSearch> students;
    @SerializedName("Members")
    @Expose
    public List<MemberSearch> members;
    @SerializedName("NumberOfMembers")
    @Expose
    public Integer NumberOfMembers;

}
