/*
 * Status option for attendance that Gson fills from capitalised keys and that Android can pass
 * between components as a Parcelable. The original id is what AttendanceInformation matches
 * against, and the display name is what it shows. Equality and hashing use only the id field.
 */
package com.valrorio.winjigostudentmoe.domain.models.attendance_sis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttendanceStatus  implements Parcelable{


  @SerializedName("OriginalId")
  private String originalId;

  @SerializedName("DisplayName")
  private String displayName;

  @SerializedName("Id")
  private String id;

  @SerializedName("ColorId")
  private int colorId;


  public AttendanceStatus(String originalId,String displayName,String id,int colorId){
    super();
    this.originalId=originalId;
    this.displayName =displayName;
    this.id=id;
    this.colorId=colorId;

  }



/**
 * An empty constructor, so Gson or any other caller can create an instance and fill it later
 * through the setters.
 */
public  AttendanceStatus(){



}

  public void setOriginalId(String originalId){
    this.originalId=originalId;
  }

  public String getOriginalId(){
    return originalId;
  }

  public void setDisplayName(String displayName){

    this.displayName =displayName;
  }

  public String getDisplayName(){
    return displayName;
  }

  public void setId(String id){

    this.id=id;
  }

  public String getId(){
    return id;
  }

  public void setColorId(int colorId){

    this.colorId=colorId;
  }

  public int getColorId(){
    return colorId;
  }


  @Override
  public String toString() {
    return
        "AttendanceStatus{" +
            "originalId = '" + originalId + '\'' +
            ",displayName = '" + displayName + '\'' +
            ",id = '" + id + '\'' +
            ",colorId = '" + colorId + '\'' +
            "}";
  }

  /**
   * Two statuses are equal when their ids are equal, or when both ids are null. The other fields
   * are ignored, so two statuses with the same id but different display names are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null || getClass() != obj.getClass())
      return false;
    AttendanceStatus other = (AttendanceStatus) obj;
    return (id != null) ? id.equals(other.id) : other.id == null;
  }

  @Override
  public int hashCode() {
    // Uses the same id field as equals, so equal objects hash alike. A null id gives 0.
    return (id != null) ? id.hashCode() : 0;
  }

//Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor exactly, with three
    // strings followed by the int.
    dest.writeString(this.originalId);
    dest.writeString(this.displayName);
    dest.writeString(this.id);
    dest.writeInt(this.colorId);
  }

  protected AttendanceStatus(Parcel in) {
    this.originalId = in.readString();
    this.displayName = in.readString();
    this.id = in.readString();
    this.colorId = in.readInt();
  }

  /**
   * Android uses this creator to rebuild instances and arrays from a Parcel, and it delegates to
   * the protected Parcel constructor.
   */
  public static final Creator<AttendanceStatus> CREATOR = new Creator<AttendanceStatus>() {
    @Override
    public AttendanceStatus createFromParcel(Parcel source) {
      return new AttendanceStatus(source);
    }

    @Override
    public AttendanceStatus[] newArray(int size) {
      return new AttendanceStatus[size];
    }
  };
}
