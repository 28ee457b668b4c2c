/*
 * Hands the chosen Course to the listener for a course selection.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.courses.Course;

public interface OnCourseSelectedCallback {
    void onCourseSelectedCallback(Course course);
}
