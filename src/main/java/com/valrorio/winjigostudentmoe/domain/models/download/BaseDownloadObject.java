/*
 * Holds one public int, downloadProgress, which starts at zero and is read and written directly.
 */
package com.valrorio.winjigostudentmoe.domain.models.download;

public class BaseDownloadObject {
    public int downloadProgress;

    public BaseDownloadObject() {
    }
}
