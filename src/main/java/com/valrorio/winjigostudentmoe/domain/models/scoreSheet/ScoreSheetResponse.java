/*
 * Gson model of a score sheet response: the active academic year's title and the organization
 * terms listed under OrganizationTerms.
 */
package com.valrorio.winjigostudentmoe.domain.models.scoreSheet;

import com.google.gson.annotations.SerializedName;
import com.valrorio.winjigostudentmoe.domain.models.user_info.OrganizationTerm;

import java.util.List;

public class ScoreSheetResponse {

    @SerializedName("ActiveAcademicYearTitle")
    public String activeAcademicYearTitle;
    @SerializedName("OrganizationTerms")
    public List<OrganizationTerm> terms;
}
