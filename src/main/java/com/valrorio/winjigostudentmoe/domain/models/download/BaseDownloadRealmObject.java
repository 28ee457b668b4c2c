/*
 * Same shape as BaseDownloadObject: one public int downloadProgress, zero until assigned, with no
 * accessors.
 */
package com.valrorio.winjigostudentmoe.domain.models.download;

public class BaseDownloadRealmObject {
    public int downloadProgress;

    public BaseDownloadRealmObject() {
    }
}
