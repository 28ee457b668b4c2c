/*
 * Gson maps the serialized codes "0", "1" and "2" onto these three modes, in declaration order.
 */
package com.valrorio.winjigostudentmoe.domain.models.gradebook;

import com.google.gson.annotations.SerializedName;

public enum GradeCalculationMode {
    @SerializedName("0")
    Percent,
    @SerializedName("1")
    PointBased,
    @SerializedName("2")
    Scale;
}
