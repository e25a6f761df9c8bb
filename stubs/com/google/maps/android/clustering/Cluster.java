// Stand-in for the maps-utils Cluster: a group of cluster items shown as one marker, so the app's
// clustering code runs under Robolectric.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
