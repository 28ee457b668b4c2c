/*
 * Carries an action, a signature and a list of Field pairs, which Gson fills from Action,
 * Signature and Fields, and passes them between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order: two strings, then the typed list.
 */
package com.valrorio.winjigostudentmoe.domain.models.office_mix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LtiRequest implements Parcelable {

    @SerializedName("Action")
    @Expose
    public String action;
    @SerializedName("Signature")
    @Expose
    public String signature;
    @SerializedName("Fields")
    @Expose
    public List<Field> fields = null;

    public static final Parcelable.Creator<LtiRequest> CREATOR = new Parcelable.Creator<LtiRequest>() {
        @Override
        public LtiRequest createFromParcel(Parcel source) {
            return new LtiRequest(source);
        }

        @Override
        public LtiRequest[] newArray(int size) {
            return new LtiRequest[size];
        }
    };

    public LtiRequest(){}

    protected LtiRequest(Parcel in) {
        this.action = in.readString();
        this.signature = in.readString();
        // Uses Field.CREATOR to rebuild each element; a list written as null comes back as null,
        // and an empty list comes back as an empty ArrayList.
        this.fields = in.createTypedArrayList(Field.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.signature);
        dest.writeTypedList(this.fields);
    }


}
