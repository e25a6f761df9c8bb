/*
 * Renders machine items on a map. A group of markers becomes a cluster labelled with its exact
 * size in one fixed colour, and each single item is drawn with an icon built from an inflated
 * layout. Whether a group clusters depends on currentZoom, which changes only when refreshZoom is
 * called. Callers must therefore call refreshZoom after camera moves for clusters to split at the
 * maximum zoom.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.JCBClusterItem;

public class MachineClusterRenderer extends com.google.maps.android.clustering.view.DefaultClusterRenderer<JCBClusterItem> {


    private final Context context;
    private com.google.android.gms.maps.GoogleMap mapState;
    private float zoomThreshold;
    private float currentZoom;

    public MachineClusterRenderer(Context context, com.google.android.gms.maps.GoogleMap map, com.google.maps.android.clustering.ClusterManager<JCBClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        new com.google.maps.android.ui.IconGenerator(context);
        this.mapState = map;
        // The threshold is the map's maximum zoom level, so clusters break apart only once the
        // camera is fully zoomed in.
        zoomThreshold = mapState.getMaxZoomLevel();
        currentZoom = mapState.getCameraPosition().zoom;
    }

    @Override
    protected int getBucket(com.google.maps.android.clustering.Cluster<JCBClusterItem> cluster) {
        // Each exact size gets its own bucket, so a cluster of 12 is labelled "12" rather than a
        // rounded "10+".
        return cluster.getSize();
    }

    @Override
    protected String getClusterText(int buckect) {
        return String.valueOf(buckect);
    }

    @Override
    public int getColor(int bucket) {
        return Color.parseColor("#ffa726");
    }

    @Override
    protected boolean shouldRenderAsCluster(com.google.maps.android.clustering.Cluster cluster) {
        // A single item is never drawn as a cluster; with currentZoom 15 and a threshold of 21, a
        // 3-item cluster stays grouped.
        return cluster.getSize() > 1 && currentZoom < zoomThreshold;
    }

    @Override
    protected void onBeforeClusterItemRendered(JCBClusterItem item, com.google.android.gms.maps.model.MarkerOptions markerOptions) {
        // A fresh layout is inflated for every item, so each marker gets its own bitmap.
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = infalInflater.inflate(R.layout.machine_marker_custom_view, null);
        Bitmap bitmap = ImageUtils.createMachineIcon(view, item.getMachine());
        markerOptions.position(item.getPosition()).title(item.getTitle()).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public void refreshZoom() {
        currentZoom = mapState.getCameraPosition().zoom;
    }

}
