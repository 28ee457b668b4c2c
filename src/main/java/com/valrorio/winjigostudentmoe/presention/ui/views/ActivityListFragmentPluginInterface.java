/*
 * Exposes two activity lists and an Android Context through whoever implements it, so callers
 * depend only on this interface.
 */
package com.valrorio.winjigostudentmoe.presention.ui.views;

import android.content.Context;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.CourseActivity;

import java.util.ArrayList;

public interface ActivityListFragmentPluginInterface {

    ArrayList<CourseActivity> getActivitiesSectionAction();

    ArrayList<CourseActivity> getActivities();

    Context getMyContext();
}
