// Stand-in for the maps-utils ClusterRenderer: turns the clusters a ClusterManager stand-in
// computed into markers, so the app's clustering code runs under Robolectric.
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void onAdd();

    void onRemove();
}
