// Stand-in for the maps-utils ClusterManager: keeps its items, groups those that lie within 100 dp
// of each other at the camera's zoom, and has its renderer place the groups as markers on the map
// when cluster() is called (again on camera idle after a zoom change); cluster-marker clicks go to
// the kept cluster-click listener. Lets the app's clustering code run under Robolectric.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    private static final float MAX_DISTANCE_DP = 100f;

    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private Float clusteredZoom;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.markerManager = new MarkerManager(map);
        this.markers = markerManager.newCollection();
        this.clusterMarkers = markerManager.newCollection();
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public MarkerManager getMarkerManager() {
        return markerManager;
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.onRemove();
        this.renderer = renderer;
        this.renderer.onAdd();
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    /** Groups the items at the current zoom and has the renderer place them on the map. */
    public void cluster() {
        // Clustering runs synchronously on the calling thread here; the maps-utils ClusterManager
        // clusters in a background task and renders afterwards.
        float zoom = map.getCameraPosition().zoom;
        clusteredZoom = zoom;
        // Span of MAX_DISTANCE_DP as a fraction of the world width at this (whole) zoom level.
        double span = MAX_DISTANCE_DP / 256.0 / Math.pow(2, Math.floor(zoom));
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        List<T> left = new ArrayList<>(items);
        while (!left.isEmpty()) {
            T first = left.remove(0);
            double x = worldX(first.getPosition());
            double y = worldY(first.getPosition());
            List<T> group = new ArrayList<>();
            group.add(first);
            // An item inside the span of two candidates stays with the first candidate that
            // reaches it; maps-utils moves such an item into the nearer candidate's cluster.
            for (int i = left.size() - 1; i >= 0; i--) {
                LatLng p = left.get(i).getPosition();
                if (Math.abs(worldX(p) - x) <= span / 2 && Math.abs(worldY(p) - y) <= span / 2) {
                    group.add(left.remove(i));
                }
            }
            clusters.add(new ItemGroup<>(first.getPosition(), group));
        }
        renderer.onClustersChanged(clusters);
    }

    @Override
    public void onCameraIdle() {
        if (clusteredZoom == null || clusteredZoom != map.getCameraPosition().zoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only cluster markers from a DefaultClusterRenderer reach a listener here; maps-utils
        // passes the click to its MarkerManager, whose collections also report single-item clicks.
        if (renderer instanceof DefaultClusterRenderer) {
            Cluster<T> cluster = ((DefaultClusterRenderer<T>) renderer).getCluster(marker);
            if (cluster != null) {
                return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
            }
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        markerManager.onInfoWindowClick(marker);
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    private static final class ItemGroup<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> members;

        ItemGroup(LatLng position, List<T> members) {
            this.position = position;
            this.members = members;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return members;
        }

        @Override
        public int getSize() {
            return members.size();
        }
    }
}
