// Stand-in for the maps-utils MarkerManager: groups a map's markers into collections that add and
// remove their own markers and keep their own info-window click listener, so the app's clustering
// code runs under Robolectric.
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarkerManager implements GoogleMap.OnInfoWindowClickListener {
    private final GoogleMap map;
    private final List<Collection> collections = new ArrayList<>();

    public MarkerManager(GoogleMap map) {
        this.map = map;
    }

    public Collection newCollection() {
        Collection collection = new Collection();
        collections.add(collection);
        return collection;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        for (Collection collection : collections) {
            if (collection.markers.contains(marker)) {
                if (collection.infoWindowClickListener != null) {
                    collection.infoWindowClickListener.onInfoWindowClick(marker);
                }
                return;
            }
        }
    }

    public class Collection {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.OnInfoWindowClickListener infoWindowClickListener;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            return marker;
        }

        public boolean remove(Marker marker) {
            // Removes the marker from the map even when this collection does not hold it, unlike
            // maps-utils, which leaves markers of other collections alone and just returns false.
            marker.remove();
            return markers.remove(marker);
        }

        public void clear() {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }

        public java.util.Collection<Marker> getMarkers() {
            return Collections.unmodifiableList(markers);
        }

        public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
            infoWindowClickListener = listener;
        }
    }
}
