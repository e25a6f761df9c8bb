/*
 * Wraps the list of machine modes that Gson reads from the JSON key mode and moves it across a
 * Parcel as a single list. Lombok supplies the accessors and a no-argument constructor for Gson,
 * while the protected constructor serves the Parcel creator.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
@ToString
public class ModesWrapper implements Serializable, Parcelable {

    @SerializedName("mode")
    @Expose
    public List<MachineMode> mode = null;

    private long serialVersionUID = 8141235526452709289L;

    protected ModesWrapper(Parcel in) {
        // Starts from an empty list because readList appends into the list given to it. The
        // elements come back as the MachineMode objects that writeToParcel wrote.
        mode = new ArrayList<>();
        in.readList(mode, ModesWrapper.class.getClassLoader());
    }

    public static final Creator<ModesWrapper> CREATOR = new Creator<ModesWrapper>() {
        @Override
        public ModesWrapper createFromParcel(Parcel in) {
            return new ModesWrapper(in);
        }

        @Override
        public ModesWrapper[] newArray(int size) {
            return new ModesWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the whole list in one call, matching the single readList in the Parcel
        // constructor. The flags argument is not used.
        parcel.writeList(mode);
    }
}
