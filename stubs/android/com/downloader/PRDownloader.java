// Stand-in for PRDownloader (com.downloader, not served): downloads over HTTP with HttpURLConnection on a background thread, callbacks on the main looper.
package com.downloader;

import java.util.LinkedHashMap;
import java.util.Map;

/** Starts downloads and cancels them by id. */
public class PRDownloader {
    private static final Map<Integer, DownloadRequest> running = new LinkedHashMap<>();
    private static int lastId;

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops the download with that id, if it is still running; its OnCancelListener is told. */
    public static void cancel(int downloadId) {
        DownloadRequest request;
        synchronized (running) {
            request = running.get(downloadId);
        }
        if (request != null) {
            request.cancel();
        }
    }

    public static void cancelAll() {
        DownloadRequest[] requests;
        synchronized (running) {
            requests = running.values().toArray(new DownloadRequest[0]);
        }
        for (DownloadRequest request : requests) {
            request.cancel();
        }
    }

    static int register(DownloadRequest request) {
        synchronized (running) {
            int id = ++lastId;
            running.put(id, request);
            return id;
        }
    }

    static void unregister(int downloadId) {
        synchronized (running) {
            running.remove(downloadId);
        }
    }
}
