/*
 * Gson data holder linking a course to its identifiers in an outside system and to a list of
 * organization terms.
 */
package com.valrorio.winjigostudentmoe.domain.models.courses;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.user_info.OrganizationTerm;

import java.util.List;

public class ExternalCourseData {

    /**
     * The ids are boxed Integers, so they stay null rather than 0 when the JSON omits them or
     * sends null, which lets callers tell a missing id from zero.
     */
    @SerializedName("GradeId")
    public Integer gradeId;

    @SerializedName("SubjectId")
    public Integer subjectId;

    @SerializedName("CourseId")
    public Integer courseId;

    @SerializedName("CourseSchoolId")
    public String courseSchoolId;

    @SerializedName("OrganizationId")
    public String organizationId;

    @SerializedName("ExternalCourseId")
    public String externalCourseId;

    @SerializedName("ExternalSubjectId")
    public String externalSubjectId;

    @SerializedName("ExternalGradeId")
    public String externalGradeId;

    @SerializedName("CourseExternalSchoolId")
    public String courseExternalSchoolId;

    @SerializedName("OrganizationTerms")
    public List<OrganizationTerm> organizationTerms;
}
