/*
 * Gson model of one student's grade report: a name, a total and a scale label at the top, then a
 * list of weighted categories, each holding its gradable items. Scores and totals stay strings as
 * received, so callers parse them themselves. Several nested fields carry no @Expose and are
 * dropped by a Gson that requires that marker.
 */
package com.valrorio.winjigostudentmoe.domain.models.gradebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GradeResponseSingleStudent {
    @SerializedName("FullName")
    @Expose
    public String FullName;

    @SerializedName("TotalScore")
    @Expose
    public String TotalScore;

    @SerializedName("GradeScale")
    @Expose
    public String GradeScale;

    @SerializedName("UserGradeCategories")
    @Expose
    public ArrayList<UserGradeCategories> UserGradeCategories;

    public class UserGradeCategories {
        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("Weight")
        @Expose
        public Integer Weight;

        @SerializedName("CalculationMode")
        public GradeCalculationMode CalculationMode;

        @SerializedName("UserGradableItems")
        @Expose
        public ArrayList<UserGradableItems> UserGradableItems;

    }

    public class UserGradableItems {
        @SerializedName("ItemId")
        @Expose
        public String ItemId;

        @SerializedName("ItemName")
        @Expose
        public String ItemName;

        @SerializedName("UserScore")
        @Expose
        public String UserScore;

        @SerializedName("ItemTotalScore")
        @Expose
        public String ItemTotalScore;

        @SerializedName("ScaleColor")
        public int ScaleColor;

        @SerializedName("GradeScale")
        public String GradeScale;

        @SerializedName("SelectedScaleId")
        public long SelectedScaleId;

        @SerializedName("IsMapped")
        @Expose
        public boolean IsMapped;
    }
}
