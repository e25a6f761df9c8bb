/*
 * Carries one machine's identity and display fields, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * six strings in the same order (vin, location, model, tag, platform, thumbnail), or values land
 * in the wrong fields.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class SelectMachine implements Parcelable {

    public static final Parcelable.Creator<SelectMachine> CREATOR = new Parcelable.Creator<SelectMachine>() {
        @Override
        public SelectMachine createFromParcel(Parcel source) {
            // Reads the fields back in exactly the write order; writeValue and readValue carry
            // null, so a field that was null is restored as null.
            SelectMachine instance = new SelectMachine();
            instance.vin = ((String) source.readValue((String.class.getClassLoader())));
            instance.location = ((String) source.readValue((String.class.getClassLoader())));
            instance.model = ((String) source.readValue((String.class.getClassLoader())));
            instance.tag = ((String) source.readValue((String.class.getClassLoader())));
            instance.platform = ((String) source.readValue((String.class.getClassLoader())));
            instance.thumbnail = ((String) source.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public SelectMachine[] newArray(int size) {
            // Gives the platform an array of the requested size, with every slot starting null.
            return (new SelectMachine[size]);
        }

    };
    private final static long serialVersionUID = 2079844896156172528L;
    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("location")
    @Expose
    public String location;

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the parcel's only layout, so a new field must be added at the same
        // position in createFromParcel.
        dest.writeValue(vin);
        dest.writeValue(location);
        dest.writeValue(model);
        dest.writeValue(tag);
        dest.writeValue(platform);
        dest.writeValue(thumbnail);
    }
}
