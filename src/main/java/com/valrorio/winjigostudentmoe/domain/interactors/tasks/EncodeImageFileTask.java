package com.valrorio.winjigostudentmoe.domain.interactors.tasks;

import android.os.AsyncTask;

import com.valrorio.winjigostudentmoe.utils.Utils;

/**
 * Decodes the image file at the given path and re-encodes it as base64 JPEG off the main thread;
 * a file that is not an image is reported as a failure.
 */
public class EncodeImageFileTask extends AsyncTask<String, Void, String> {
    private final TaskCallback callback;

    public EncodeImageFileTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... paths) {
        try {
            return Utils.encodeImageFile(paths[0]);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String base64) {
        if (base64 == null) {
            callback.onTaskFailed();
        } else {
            callback.onTaskSuccess(base64);
        }
    }
}
