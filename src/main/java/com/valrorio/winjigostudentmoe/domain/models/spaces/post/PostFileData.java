/*
 * Describes a file attached to a post. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable. On the Gson path, each private field is filled by its key. On the
 * Parcel path, writeToParcel writes ten strings and one float in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR connects Android's unparceling to
 * that constructor, so changing any field means updating both methods together.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostFileData implements Parcelable {

    @SerializedName("FileContentType")
    private String FileContentType;

    @SerializedName("BlobName")
    private String BlobName;

    @SerializedName("FileName")
    private String FileName;

    @SerializedName("ModifiedBy")
    private String ModifiedBy;

    @SerializedName("LastModificationDate")
    private String LastModificationDate;

    @SerializedName("CreatedBy")
    private String CreatedBy;

    @SerializedName("CreationDate")
    private String CreationDate;

    @SerializedName("Id")
    private String Id;

    @SerializedName("ContextId")
    private String ContextId;

    /**
     * A float, so a JSON size with a fraction is accepted. Above 16,777,216, however, a float can
     * no longer hold every integer, so large byte counts lose precision.
     */
    @SerializedName("Size")
    private float Size;

    /**
     * Typed String, so Gson reads a JSON number such as 3 as the text 3.
     */
    @SerializedName("ContextTypeId")
    private String ContextTypeId;

    public String getFileContentType ()
    {
        return FileContentType;
    }

    public void setFileContentType (String FileContentType)
    {
        this.FileContentType = FileContentType;
    }

    public String getBlobName ()
    {
        return BlobName;
    }

    public void setBlobName (String BlobName)
    {
        this.BlobName = BlobName;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getModifiedBy ()
    {
        return ModifiedBy;
    }

    public void setModifiedBy (String ModifiedBy)
    {
        this.ModifiedBy = ModifiedBy;
    }

    public String getLastModificationDate ()
    {
        return LastModificationDate;
    }

    public void setLastModificationDate (String LastModificationDate)
    {
        this.LastModificationDate = LastModificationDate;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public String getCreationDate ()
    {
        return CreationDate;
    }

    public void setCreationDate (String CreationDate)
    {
        this.CreationDate = CreationDate;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

    public String getContextId ()
    {
        return ContextId;
    }

    public void setContextId (String ContextId)
    {
        this.ContextId = ContextId;
    }

    public float getSize ()
    {
        return Size;
    }

    public void setSize (float Size)
    {
        this.Size = Size;
    }

    public String getContextTypeId ()
    {
        return ContextTypeId;
    }

    public void setContextTypeId (String ContextTypeId)
    {
        this.ContextTypeId = ContextTypeId;
    }

    /**
     * Lists every field, and Size prints with a decimal point, for example 1024.0.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [FileContentType = "+FileContentType+", BlobName = "+BlobName+", FileName = "+FileName+", ModifiedBy = "+ModifiedBy+", LastModificationDate = "+LastModificationDate+", CreatedBy = "+CreatedBy+", CreationDate = "+CreationDate+", Id = "+Id+", ContextId = "+ContextId+", Size = "+Size+", ContextTypeId = "+ContextTypeId+"]";
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings, then Size as a float, then ContextTypeId as a tenth string. Parcel
     * keeps no names, so this sequence itself is the format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FileContentType);
        dest.writeString(this.BlobName);
        dest.writeString(this.FileName);
        dest.writeString(this.ModifiedBy);
        dest.writeString(this.LastModificationDate);
        dest.writeString(this.CreatedBy);
        dest.writeString(this.CreationDate);
        dest.writeString(this.Id);
        dest.writeString(this.ContextId);
        dest.writeFloat(this.Size);
        dest.writeString(this.ContextTypeId);
    }

    /**
     * Leaves every string null and Size at 0.0 until the setters or Gson fill them.
     */
    public PostFileData() {
    }

    /**
     * Reads values in the order writeToParcel wrote them. Reading Size anywhere but tenth would
     * misalign every value after it.
     */
    protected PostFileData(Parcel in) {
        this.FileContentType = in.readString();
        this.BlobName = in.readString();
        this.FileName = in.readString();
        this.ModifiedBy = in.readString();
        this.LastModificationDate = in.readString();
        this.CreatedBy = in.readString();
        this.CreationDate = in.readString();
        this.Id = in.readString();
        this.ContextId = in.readString();
        this.Size = in.readFloat();
        this.ContextTypeId = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<PostFileData> CREATOR = new Creator<PostFileData>() {
        @Override
        public PostFileData createFromParcel(Parcel source) {
            return new PostFileData(source);
        }

        @Override
        public PostFileData[] newArray(int size) {
            return new PostFileData[size];
        }
    };
}
