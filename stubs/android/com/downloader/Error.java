// Stand-in for PRDownloader (com.downloader, not served): downloads over HTTP with HttpURLConnection on a background thread, callbacks on the main looper.
package com.downloader;

/** Why a download failed: the server answered with an error status, or the connection failed. */
public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String message;

    Error(boolean serverError, int responseCode, String message) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return serverError
                ? "Download failed: server answered " + responseCode + (message != null ? " " + message : "")
                : "Download failed: " + message;
    }
}
