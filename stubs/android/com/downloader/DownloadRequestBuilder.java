// Stand-in for PRDownloader (com.downloader, not served): downloads over HTTP with HttpURLConnection on a background thread, callbacks on the main looper.
package com.downloader;

/** The url and target file of a download, before its listeners are set. */
public class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
