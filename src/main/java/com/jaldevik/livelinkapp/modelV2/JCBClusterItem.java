/*
 * Adapts a machine's map position for the Google Maps clustering utility. The clusterer reads
 * getPosition and getTitle, and the Machine rides along so the caller can get it back through
 * getMachine.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

public class JCBClusterItem implements ClusterItem {
    public String title;
    public LatLng latLng;
    public Machine machine;

    /**
     * Coordinate-only item: title and machine stay null, so getTitle and getMachine both return
     * null.
     */
    public JCBClusterItem(double lat, double lng) {
        title = null;
        latLng = new LatLng(lat, lng);
        machine = null;
    }


    public Machine getMachine() {
        return machine;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        // No snippet is supplied for any item.
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }


    public JCBClusterItem(String title, LatLng latLng, Machine machine) {
        this.title = title;
        this.latLng = latLng;
        this.machine = machine;
    }


}
