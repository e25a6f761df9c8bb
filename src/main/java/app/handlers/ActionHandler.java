package app.handlers;

/**
 * The screen that handles the row actions of the map screen's machine list
 * (app.adapters.MachineListAdapter keeps it); the adapter calls nothing on it.
 */
public interface ActionHandler {
}
