package com.jaldevik.livelinkapp.dealer.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.model.HealthAlert;
import com.jaldevik.livelinkapp.model.LocationAlert;
import com.jaldevik.livelinkapp.model.SecurityAlert;
import com.jaldevik.livelinkapp.model.UtilizationAlert;

import java.io.Serializable;
import java.util.List;

import p4.a_2;
import p4.c_2;

/**
 * Dealer alerts grouped by category. Each list entry pairs one customer with that customer's
 * alerts of that kind.
 */
public class DealerAlerts implements Serializable {

    public long serialVersionUID = 3762403423260049009L;

    @c_2("health")
    @a_2
    public List<DealerHealthAlert> healthAlerts;

    @c_2("location")
    @a_2
    public List<DealerLocationAlert> locationAlerts;

    @c_2("security")
    @a_2
    public List<DealerSecurityAlert> securityAlerts;

    @c_2("utilization")
    @a_2
    public List<DealerUtilizationAlert> utilizationAlerts;

    public static final Parcelable.Creator<DealerAlerts> CREATOR = new Parcelable.Creator<DealerAlerts>() {
        @Override
        public DealerAlerts createFromParcel(Parcel in) {
            DealerAlerts instance = new DealerAlerts();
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

    /**
     * Returns 0 because only lists are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The write order is health, location, security, then utilization, and createFromParcel
        // reads in that same order. Reordering one side alone would put every list into the wrong
        // field.
        parcel.writeList(healthAlerts);
        parcel.writeList(locationAlerts);
        parcel.writeList(securityAlerts);
        parcel.writeList(utilizationAlerts);
    }
}
