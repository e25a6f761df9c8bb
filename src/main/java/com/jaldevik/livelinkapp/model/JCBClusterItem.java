/*
 * Adapts a machine and its map position into a marker item for the Google Maps clustering library,
 * which reads the position, title and snippet through the ClusterItem methods.
 */
package com.jaldevik.livelinkapp.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.jaldevik.livelinkapp.modelV2.Machine;

public class JCBClusterItem implements ClusterItem {
    public String title;
    public LatLng latLng;
    public Machine machine;

    public JCBClusterItem(String title, LatLng latLng, Machine machine) {
        this.title = title;
        this.latLng = latLng;
        this.machine = machine;
    }
    /**
     * Position-only item: the title and machine stay null, so callers of getMachine must handle
     * null.
     */
    public JCBClusterItem(double lat, double lng) {
        this.title = null;
        this.latLng = new LatLng(lat, lng);
        this.machine = null;
    }

    public Machine getMachine() {
        return this.machine;
    }

    @Override
    public LatLng getPosition() {
        return this.latLng;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSnippet() {
        // No snippet or z-index is supplied; returning null leaves both unset for the library.
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }
}
