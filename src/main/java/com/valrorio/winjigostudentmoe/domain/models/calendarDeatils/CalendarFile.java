/*
 * A downloadable file listed in a calendar event's details, adding a name, an id and a URI to the
 * download base type.
 */
package com.valrorio.winjigostudentmoe.domain.models.calendarDeatils;

import com.valrorio.winjigostudentmoe.domain.models.download.BaseDownloadObject;

public class CalendarFile extends BaseDownloadObject {

    public String FileName;
    public String FileId;

    public String FileUri;
}
