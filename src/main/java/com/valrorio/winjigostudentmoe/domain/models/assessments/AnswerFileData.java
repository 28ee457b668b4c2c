/*
 * Describes an answer file (id, name, size, content type, inline base64 image and URL) that Realm
 * can store, Gson can map and Android can pass as a Parcelable. Every public accessor goes through
 * a realmGet$ or realmSet$ method instead of the field, so a Realm-managed proxy that overrides
 * those methods serves database values while an unmanaged instance uses the plain fields. Parcel
 * writing and reading also go through these methods, in the fixed order id, name, size,
 * contentType, imageBase64, url.
 */
package com.valrorio.winjigostudentmoe.domain.models.assessments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AnswerFileDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AnswerFileData extends RealmObject implements Parcelable, AnswerFileDataRealmProxyInterface {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    /**
     * Stores image content as base64 text, and it is written into every parcel along with the
     * other strings.
     */
    @Expose
    @SerializedName("imageBase64")
    private String imageBase64;
    @Expose
    @SerializedName("url")
    private String url;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        this.realmSet$size(size);
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    public void setContentType(String contentType) {
        this.realmSet$contentType(contentType);
    }

    public String getImageBase64() {
        return realmGet$imageBase64();
    }

    public void setImageBase64(String imageBase64) {
        this.realmSet$imageBase64(imageBase64);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads go through realmGet$ so that a managed proxy parcels its stored values rather than
        // the local fields.
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$size());
        dest.writeString(this.realmGet$contentType());
        dest.writeString(this.realmGet$imageBase64());
        dest.writeString(this.realmGet$url());
    }

    /**
     * On a Realm proxy this attaches the object context before any accessor runs; a plain instance
     * skips the step.
     */
    public AnswerFileData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected AnswerFileData(Parcel in) {
        // Context injection must come before the realmSet$ calls below, which a proxy routes into
        // the Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$size(in.readString());
        this.realmSet$contentType(in.readString());
        this.realmSet$imageBase64(in.readString());
        this.realmSet$url(in.readString());
    }

    public static final Parcelable.Creator<AnswerFileData> CREATOR = new Parcelable.Creator<AnswerFileData>() {
        @Override
        public AnswerFileData createFromParcel(Parcel source) {
            return new AnswerFileData(source);
        }

        @Override
        public AnswerFileData[] newArray(int size) {
            return new AnswerFileData[size];
        }
    };

    /**
     * These six methods hold the only direct field access; a Realm proxy subclass overrides them,
     * so other code should use the getters and setters, not the fields.
     */
    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageBase64() {
        return imageBase64;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
