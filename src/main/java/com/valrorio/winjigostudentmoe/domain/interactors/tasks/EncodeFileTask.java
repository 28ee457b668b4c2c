package com.valrorio.winjigostudentmoe.domain.interactors.tasks;

import android.os.AsyncTask;

import com.valrorio.winjigostudentmoe.utils.Utils;

/**
 * Reads the file at the given path as base64 off the main thread and reports the text, or a
 * failure when the file cannot be read.
 */
public class EncodeFileTask extends AsyncTask<String, Void, String> {
    private final TaskCallback callback;

    public EncodeFileTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... paths) {
        try {
            return Utils.encodeFileToBase64Binary(paths[0]);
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
