/*
 * Hands back the start date and the end date of a picked range.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import java.util.Date;

public interface OnSelectRangeDateCallback {
    void onSelectRangeDate(Date start, Date end);
}
