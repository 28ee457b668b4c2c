/*
 * Hands the GradingPeriod picked by the user to the listener.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import com.valrorio.winjigostudentmoe.domain.models.gradebook.GradingPeriod;

public interface OnGradePeriodSelectedCallback {
    void onGradePeriodSelectedCallback(GradingPeriod gradingPeriod);
}
