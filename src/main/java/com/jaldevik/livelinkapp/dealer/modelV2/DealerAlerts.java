/*
 * Holds a dealer's alerts in four lists that Gson fills from the JSON keys health, location,
 * security and utilization. The class is Serializable, so it can be passed whole. It also has a
 * Parcel creator and writeToParcel, which move the four lists in one fixed order: health,
 * location, security, utilization. createFromParcel reads them back in that same order, so a
 * change to the order on one side has to be made on the other side too.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.model.HealthAlert;
import com.jaldevik.livelinkapp.model.LocationAlert;
import com.jaldevik.livelinkapp.model.SecurityAlert;
import com.jaldevik.livelinkapp.model.UtilizationAlert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerAlerts implements Serializable {

    public long serialVersionUID = 3762403423260049009L;

    @SerializedName("health")
    @Expose
    public List<DealerHealthAlert> healthAlerts;

    @SerializedName("location")
    @Expose
    public List<DealerLocationAlert> locationAlerts;

    @SerializedName("security")
    @Expose
    public List<DealerSecurityAlert> securityAlerts;

    @SerializedName("utilization")
    @Expose
    public List<DealerUtilizationAlert> utilizationAlerts;

    public static final Parcelable.Creator<DealerAlerts> CREATOR = new Parcelable.Creator<DealerAlerts>() {
        @Override
        public DealerAlerts createFromParcel(Parcel in) {
            // Each list is created empty before reading, because readList appends into the list it
            // is given rather than building a new one.
            DealerAlerts instance = new DealerAlerts();
            instance.healthAlerts = new ArrayList<>();
            instance.locationAlerts = new ArrayList<>();
            instance.securityAlerts = new ArrayList<>();
            instance.utilizationAlerts = new ArrayList<>();
            // Each readList consumes the next list in the parcel, so these four calls must follow
            // the order of the writeList calls in writeToParcel.
            in.readList(instance.healthAlerts, HealthAlert.class.getClassLoader());
            in.readList(instance.locationAlerts, LocationAlert.class.getClassLoader());
            in.readList(instance.securityAlerts, SecurityAlert.class.getClassLoader());
            in.readList(instance.utilizationAlerts, UtilizationAlert.class.getClassLoader());
            return instance;
        }

        @Override
        public DealerAlerts[] newArray(int size) {
            return new DealerAlerts[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; only the four lists are written, one after another.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(healthAlerts);
        parcel.writeList(locationAlerts);
        parcel.writeList(securityAlerts);
        parcel.writeList(utilizationAlerts);
    }
}
