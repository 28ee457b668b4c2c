/*
 * Stores a recording's name and URL as a Realm-persisted object that Gson can fill and that can be
 * parcelled. The parcel code reads and writes only through the realmGet$ and realmSet$ accessors,
 * never the fields directly. A RealmObjectProxy subclass that overrides those accessors therefore
 * supplies and receives the values.
 */
package com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RecordingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Recording extends RealmObject implements Parcelable, RecordingRealmProxyInterface {

    public static final Creator<Recording> CREATOR = new Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel in) {
            return new Recording(in);
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Url")
    public String url;

    public Recording() {
        // Injects the Realm object context only when the instance is a RealmObjectProxy; a plain
        // Recording just keeps its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected Recording(Parcel in) {
        // The context is injected before the realmSet$ calls below, so a proxy already has it when
        // they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // name is read before url, matching the order that writeToParcel writes them.
        realmSet$name(in.readString());
        realmSet$url(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$url());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
