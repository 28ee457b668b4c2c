// Stand-in for PRDownloader (com.downloader, not served): downloads over HTTP with HttpURLConnection on a background thread, callbacks on the main looper.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download. start() fetches the url on its own thread into "fileName.temp" in dirPath and
 * renames it to fileName once complete, so a partial file never takes the final name. Progress is
 * reported at each whole percent when the server gives the length; a cancel removes the partial
 * file.
 */
public class DownloadRequest {
    private static final int TIMEOUT_MILLIS = 20000;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;
    private int downloadId;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** Nothing pauses a download here, so this listener is never told. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id for PRDownloader.cancel. */
    public int start(OnDownloadListener listener) {
        // The id is a new counter value at each start, unlike PRDownloader, which derives it from
        // the url, folder and file name, so starting the same download again there gives the same
        // id.
        downloadId = PRDownloader.register(this);
        // Each download gets its own daemon thread, with no limit on how many run at once, unlike
        // PRDownloader, which runs its requests on a shared, bounded pool of download threads.
        Thread thread = new Thread(() -> run(listener), "download-" + downloadId);
        thread.setDaemon(true);
        thread.start();
        return downloadId;
    }

    void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    private void run(OnDownloadListener listener) {
        File temp = new File(dirPath, fileName + ".temp");
        post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setConnectTimeout(TIMEOUT_MILLIS);
            c.setReadTimeout(TIMEOUT_MILLIS);
            c.setInstanceFollowRedirects(true);
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) {
                String message = c.getResponseMessage();
                c.disconnect();
                finish(() -> listener.onError(new Error(true, code, message)));
                return;
            }
            long total = c.getContentLengthLong();
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            long written = 0;
            long lastPercent = -1;
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (total > 0 && onProgressListener != null) {
                        long percent = written * 100 / total;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            Progress progress = new Progress(written, total);
                            post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
            } finally {
                c.disconnect();
            }
            if (cancelled) {
                cancelled();
                return;
            }
            File target = new File(dirPath, fileName);
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
            finish(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                cancelled();
            } else {
                temp.delete();
                finish(() -> listener.onError(new Error(false, 0, e.toString())));
            }
        }
    }

    private void cancelled() {
        new File(dirPath, fileName + ".temp").delete();
        finish(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private void finish(Runnable callback) {
        PRDownloader.unregister(downloadId);
        post(callback);
    }

    private void post(Runnable callback) {
        main.post(callback);
    }
}
