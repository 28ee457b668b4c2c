/*
 * Describes one organization term with its name, number and date range given as strings.
 * UserActionDetails parses those strings to find the term that encloses the current time.
 */
package com.valrorio.winjigostudentmoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganizationTerm {
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("StartDate")
    @Expose
    public String startDate;
    @SerializedName("EndDate")
    @Expose
    public String endDate;
    @SerializedName("IsDefualt")
    @Expose
    public boolean isDefualt;
    @SerializedName("IsUsed")
    @Expose
    public Object isUsed;
    @SerializedName("IsPublished")
    @Expose
    public boolean isPublished;
    @SerializedName("TermNumber")
    @Expose
    public int termNumber;

    /**
     * A term prints as its name, which is null when the JSON supplied none.
     */
    @Override
    public String toString() {
        return name;
    }
}
