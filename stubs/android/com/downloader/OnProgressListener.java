// Stand-in for PRDownloader (com.downloader, not served): downloads over HTTP with HttpURLConnection on a background thread, callbacks on the main looper.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
