/*
 * Takes no arguments, so the implementer must know which request to repeat.
 */
package listeners;

/**
 * Asked to request the shown data again after a failure.
 */
public interface DataRefreshListener {

    void onRetry();
}
