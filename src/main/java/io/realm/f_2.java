package io.realm;

public enum f_2 {
    /**
     * The constructor argument is kept in m: SENSITIVE passes true, INSENSITIVE false.
     */
    SENSITIVE(true),
    INSENSITIVE(false);

    // true for case-sensitive matching.
    private final boolean m;

    f_2(boolean value) {
        this.m = value;
    }
}
