/*
 * Takes no arguments; the implementer already knows which chart to enlarge.
 */
package listeners;

/**
 * Asked by a chart view (the utilization pie legend) to open its full-screen version.
 */
public interface FullScreenRequestListener {

    void onFullScreenRequested();
}
