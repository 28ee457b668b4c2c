/*
 * Wraps a single string payload in its public data field.
 */
package com.valrorio.winjigostudentmoe.domain.models.announcement;

public class AnnouncementExternalFileUrl {
    public String data;

}
