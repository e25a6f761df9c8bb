/*
 * Has only an empty constructor, so creating one has no effect.
 */
package app.realm;

/**
 * Constructed by MachineRepository and MachineApiClient before a machine-profile upload; it
 * exposes no members to them.
 */
public class DataRefresher {

    public DataRefresher() {
    }
}
