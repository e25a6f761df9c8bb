/*
 * Carries one machine's status strings, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the eight fields as values in a fixed order,
 * and CREATOR reads them back in that same order. Adding or reordering a field means changing both
 * places together.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class feedBack implements Parcelable
{

	@SerializedName("vin")
	@Expose
	public String vin;
	@SerializedName("statusAsOnTime")
	@Expose
	public String statusAsOnTime;
	@SerializedName("machineHours")
	@Expose
	public String machineHours;
	@SerializedName("fuelPercentage")
	@Expose
	public String fuelPercentage;
	@SerializedName("model")
	@Expose
	public String model;
	@SerializedName("fuelLevel")
	@Expose
	public String fuelLevel;
	@SerializedName("platform")
	@Expose
	public String platform;
	@SerializedName("thumbnail")
	@Expose
	public String thumbnail;

	private final static long serialVersionUID = 2079844896156172528L;

	public final static Parcelable.Creator<feedBack> CREATOR = new Parcelable.Creator<feedBack>() {

		@SuppressWarnings({
				"unchecked",
				"rawtypes"
		})
		public feedBack createFromParcel(Parcel in) {
			feedBack instance = new feedBack();
			// Each readValue must match the writeValue at the same position, and a field written
			// as null comes back as null.
			instance.vin = ((String) in.readValue((String.class.getClassLoader())));
			instance.statusAsOnTime = ((String) in.readValue((String.class.getClassLoader())));
			instance.machineHours = ((String) in.readValue((String.class.getClassLoader())));
			instance.fuelPercentage = ((String) in.readValue((String.class.getClassLoader())));
			instance.model = ((String) in.readValue((String.class.getClassLoader())));
			instance.fuelLevel = ((String) in.readValue((String.class.getClassLoader())));
			instance.platform = ((String) in.readValue((String.class.getClassLoader())));
			instance.thumbnail = ((String) in.readValue((String.class.getClassLoader())));
			return instance;
		}

		// Creates an empty array of the requested length for the platform to fill.
		public feedBack[] newArray(int size) {
			return (new feedBack[size]);
		}

	}
			;

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(vin);
		dest.writeValue(statusAsOnTime);
		dest.writeValue(machineHours);
		dest.writeValue(fuelPercentage);
		dest.writeValue(model);
		dest.writeValue(fuelLevel);
		dest.writeValue(platform);
		dest.writeValue(thumbnail);
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	public int describeContents() {
		return 0;
	}

}
