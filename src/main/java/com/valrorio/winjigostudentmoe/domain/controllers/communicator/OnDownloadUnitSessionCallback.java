/*
 * Asks the listener to download one UnitSessions entry, and passes back a whole list of entries
 * once their downloaded flags have been updated.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import java.util.ArrayList;

import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.UnitSessions;

public interface OnDownloadUnitSessionCallback {
    void onDownloadUnitSessionListener(UnitSessions unitSessions);

    void onUpdateUnitSessionWithIsDownloadedFlag(ArrayList<UnitSessions> unitSessions);
}
