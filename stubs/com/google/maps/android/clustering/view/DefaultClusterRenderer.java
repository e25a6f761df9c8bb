// Stand-in for the maps-utils DefaultClusterRenderer: places each cluster as one marker with a
// coloured count bubble (or, below the minimum cluster size, one marker per item) through the
// cluster manager's marker collections, removing the markers of the previous pass, so the app's
// clustering code (and its subclass app/common/MachineClusterRenderer) runs under Robolectric.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

    private final ClusterManager<T> clusterManager;
    private final IconGenerator iconGenerator;
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private int minClusterSize = 4;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
        this.iconGenerator = new IconGenerator(context);
    }

    /**
     * Renders synchronously and re-adds every marker on each pass, unlike the library, which
     * renders on a background thread, animates and reuses the markers of unchanged clusters.
     */
    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        removeMarkers();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(clusterManager.getClusterMarkerCollection().addMarker(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(clusterManager.getMarkerCollection().addMarker(options), item);
                }
            }
        }
    }

    /**
     * Wires no marker click or info-window listeners onto the marker collections, unlike the
     * library's onAdd.
     */
    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        removeMarkers();
    }

    private void removeMarkers() {
        for (Marker marker : clusterMarkers.keySet()) {
            clusterManager.getClusterMarkerCollection().remove(marker);
        }
        for (Marker marker : itemMarkers.keySet()) {
            clusterManager.getMarkerCollection().remove(marker);
        }
        clusterMarkers.clear();
        itemMarkers.clear();
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public Cluster<T> getCluster(Marker marker) {
        return clusterMarkers.get(marker);
    }

    public T getClusterItem(Marker marker) {
        return itemMarkers.get(marker);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    /** The size itself below the first bucket, else the largest bucket not above the size. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size < BUCKETS[0]) {
            return size;
        }
        int bucket = BUCKETS[0];
        for (int b : BUCKETS) {
            if (size >= b) {
                bucket = b;
            }
        }
        return bucket;
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }

    /** Blue for small clusters, shading to red at 300 items and more. */
    protected int getColor(int clusterSize) {
        float t = Math.min(clusterSize, 300) / 300f;
        return Color.rgb(Math.round(0x33 + t * (0xcc - 0x33)), 0x44, Math.round(0xcc - t * (0xcc - 0x33)));
    }

    /**
     * When only the snippet is set, the library shows it as the title; here it stays a snippet.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null) {
            markerOptions.title(item.getTitle());
        }
        if (item.getSnippet() != null) {
            markerOptions.snippet(item.getSnippet());
        }
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster));
    }

    /**
     * Builds a new icon on each call, whereas the library caches one descriptor per bucket.
     */
    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        int bucket = getBucket(cluster);
        iconGenerator.setColor(getColor(bucket));
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)));
    }
}
