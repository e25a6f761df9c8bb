package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.JCBClusterItem;

/**
 * Draws machine items and their clusters. Every cluster is painted the same orange and labelled
 * with its bucket as a plain number.
 */
public class MachineClusterRenderer extends B4.f_2<JCBClusterItem> {


    private final Context context;
    private u2.c_2 mapState;
    private float zoomThreshold;
    private float currentZoom;

    public MachineClusterRenderer(Context context, u2.c_2 map, z4.c_2<JCBClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        new G4.b_2(context);
        this.mapState = map;
        // Both zoom values are read once here. currentZoom stays at this value until refreshZoom
        // is called.
        zoomThreshold = mapState.i();
        currentZoom = mapState.h().n;
    }

    @Override
    protected int H(z4.a_2<JCBClusterItem> cluster) {
        return cluster.a();
    }

    @Override
    protected String I(int buckect) {
        return String.valueOf(buckect);
    }

    @Override
    public int K(int bucket) {
        return Color.parseColor("#ffa726");
    }

    @Override
    protected boolean a0(z4.a_2 cluster) {
        // Only groups of two or more items become a cluster, and only while the cached zoom is
        // below the threshold. A single item always gets its own marker.
        return cluster.a() > 1 && currentZoom < zoomThreshold;
    }

    @Override
    protected void T(JCBClusterItem item, w2.m_2 markerOptions) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = infalInflater.inflate(R.layout.machine_marker_custom_view, null);
        Bitmap bitmap = ImageUtils.createMachineIcon(view, item.getMachine());
        markerOptions.U(item.getPosition()).X(item.getTitle()).P(w2.c_2.a(bitmap));
    }

    /**
     * Call this after the camera moves, or a0 keeps deciding with the zoom read in the
     * constructor.
     */
    public void refreshZoom() {
        currentZoom = mapState.h().n;
    }

}
