/*
 * Immutable pair of a feature name and a version number; both fields are final and set once.
 */
package app.services;

/**
 * A named optional capability of a remote module, with the version that provides it.
 */
public class Feature {

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
