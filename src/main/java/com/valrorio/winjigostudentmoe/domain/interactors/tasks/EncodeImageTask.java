package com.valrorio.winjigostudentmoe.domain.interactors.tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.valrorio.winjigostudentmoe.utils.Utils;

/**
 * Encodes a bitmap as base64 JPEG off the main thread, at the same full quality as
 * {@link Utils#encodeImageFile(String)}.
 */
public class EncodeImageTask extends AsyncTask<Bitmap, Void, String> {
    private static final int QUALITY = 100;
    private final TaskCallback callback;

    public EncodeImageTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Bitmap... bitmaps) {
        try {
            return Utils.encodeImage(bitmaps[0], QUALITY);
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
