// Stand-in for the maps-utils ClusterItem: one point a ClusterManager stand-in groups and places
// on the map, so the app's clustering code runs under Robolectric.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
