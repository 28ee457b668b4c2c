/*
 * Wraps one MediaRecorder that captures microphone audio into a new AAC file for each take. An
 * isRecording flag makes repeated start and stop calls harmless. startRecording resets the
 * recorder, picks a fresh file, configures it, prepares it and starts it. stopRecording, the
 * max-duration callback and the pause path on versions before Android N all end a take through the
 * same stop method. Progress goes out through RecorderListener, and this class calls only its
 * started, ended and error methods.
 */
package com.valrorio.winjigostudentmoe.presention.ui.custom.recorder;

import android.media.MediaRecorder;
import android.os.Build;

import com.valrorio.winjigostudentmoe.utils.Utils;

import java.io.File;

@SuppressWarnings("WeakerAccess")
public class Recorder {
    private MediaRecorder mediaRecorder;
    private String filePath;
    private boolean isRecording = false;
    private RecorderListener recorderListener;

    public Recorder(RecorderListener recorderListener) {
        this.recorderListener = recorderListener;
        mediaRecorder = new MediaRecorder();
        // Errors during recording are reported as a bare Exception, without the what and extra
        // codes.
        mediaRecorder.setOnErrorListener((mr, what, extra) -> {
            if (recorderListener != null)
                recorderListener.onRecordingError(new Exception());
        });
        // setMaxDuration takes milliseconds, so a take is capped at 298 s; when the cap fires, the
        // take ends as a normal, kept recording.
        mediaRecorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
                stopRecording(false);
        });
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void stopRecording(boolean deleteFile) {
        // The flag is cleared before stop() runs, so a repeated stop, such as the max-duration
        // callback after a user stop, returns at this guard.
        if (!isRecording) return;
        isRecording = false;
        try {
            // stop() throws when almost no audio was captured; the failure is reported as an
            // error so the UI still returns to idle.
            mediaRecorder.stop();
            // Passing deleteFile true silences both callbacks, so the cancelling caller reports
            // the outcome itself.
            if (recorderListener != null && !deleteFile)
                recorderListener.onRecordingEnded();
        } catch (Exception ignore) {
            if (recorderListener != null && !deleteFile)
                recorderListener.onRecordingError(ignore);
        }
    }

    public void startRecording() {
        // The flag is set before the try so that calls arriving while the recorder is being
        // prepared are ignored; it is rolled back on failure.
        if (isRecording) return;
        isRecording = true;
        try {
            // Listeners hear "started" before the recorder is configured, so a failure below is
            // followed by onRecordingError.
            if (recorderListener != null)
                recorderListener.onRecordingStarted();
            // reset returns a recorder that finished an earlier take to its initial state, so it
            // can be configured again.
            mediaRecorder.reset();
            prepareRecordingFile();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setMaxDuration(298000);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            isRecording = false;
            if (recorderListener != null) {
                recorderListener.onRecordingError(e);
            }
        }
    }

    /**
     * Each take gets <Media dir>/<current millis>.aac, so filePath names the latest attempt, even
     * one that failed to start.
     */
    private void prepareRecordingFile() {
        String rootPath = Utils.getInternalStorageDir();
        File file = new File(rootPath, "Media");
        if (!file.exists()) file.mkdirs();
        filePath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".aac";
        mediaRecorder.setOutputFile(filePath);
    }

    public void destroy() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * From Android N the take is paused in place; older versions cannot pause, so there the take
     * is ended and kept.
     */
    public void onPause() {
        if (mediaRecorder != null) {
            if (isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaRecorder.pause();
                } else {
                    stopRecording(false);
                }
            }
        }
    }

    /**
     * Returns true only when a paused take was resumed; it returns false before Android N, after
     * destroy, when idle, or if resume throws.
     */
    boolean onResume() {
        if (mediaRecorder != null) {
            if (isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        mediaRecorder.resume();
                        return true;
                    } catch (Exception ignored) {

                    }
                }
            }
        }
        return false;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Recorder never raises the locked and cancelled events; RecorderView fires those itself from
     * its touch handling.
     */
    public interface RecorderListener {
        void onRecordingStarted();

        void onRecordingLocked();

        void onRecordingCancelled();

        void onRecordingError(Exception e);

        void onRecordingEnded();
    }
}
