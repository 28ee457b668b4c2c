/*
 * Voice note attached to a discussion or reply, with playback state kept in transient fields. Its
 * server fields are read from JSON, but Gson never writes them back when it honors @Expose.
 * setDuration stores a length in milliseconds and builds a mm:ss label from it. As a Parcelable it
 * carries the four server fields plus the duration and its label, but not the playback position or
 * playing state.
 */
package com.valrorio.winjigostudentmoe.domain.models.discussion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class VoiceNote implements Parcelable, Serializable {

    @SerializedName(value = "FileId",alternate = "fileId")
    @Expose(serialize = false)
    public String FileId;

    @SerializedName(value = "ContextId",alternate = "contextId")
    @Expose(serialize = false)
    public String ContextId;

    /**
     * JSON using any of the three keys fills this same field.
     */
    @SerializedName(value = "VoiceNoteUrl",alternate = {"voiceNoteUrl", "fileUri"})
    @Expose(serialize = false)
    public String VoiceNoteUrl;

    @SerializedName(value = "FileName",alternate = "fileName")
    @Expose(serialize = false)
    public String FileName;

    /**
     * Gson and Java serialization skip transient fields. seeked and isPlaying are also left out of
     * the Parcel.
     */
    public transient int seeked = 0;
    private transient int duration = 100;
    public transient String durationText = "";
    public transient boolean isPlaying = false;


    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // A value of -1 updates the stored duration but keeps the previous label.
        if(duration != -1) {
            // Duration is in milliseconds. For example 125500 ms gives 125.5 s, rounded up to 126,
            // so min = 2 and sec = 6, shown as "02:06".
            float secs = duration / 1000f;
            int min = (int) Math.ceil(secs) / 60;
            // Rounding up happens before the split, so 59.5 s shows as "01:00".
            int sec = (int) Math.ceil(secs) % 60;
            this.durationText = String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FileId);
        dest.writeString(ContextId);
        dest.writeString(VoiceNoteUrl);
        dest.writeString(FileName);
        dest.writeInt(duration);
        dest.writeString(durationText);
    }

    protected VoiceNote(Parcel in) {
        FileId = in.readString();
        ContextId = in.readString();
        VoiceNoteUrl = in.readString();
        FileName = in.readString();
        duration = in.readInt();
        durationText = in.readString();
        // The playback position restarts at 0 for every copy rebuilt from a Parcel, and isPlaying
        // keeps its default of false.
        seeked =0;
    }

    public static final Creator<VoiceNote> CREATOR = new Creator<VoiceNote>() {
        @Override
        public VoiceNote createFromParcel(Parcel source) {
            return new VoiceNote(source);
        }

        @Override
        public VoiceNote[] newArray(int size) {
            return new VoiceNote[size];
        }
    };
}
