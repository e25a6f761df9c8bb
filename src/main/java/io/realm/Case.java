/*
 * Two matching modes, each holding one flag that is fixed where its constant is declared.
 */
package io.realm;

public enum Case {
    /**
     * The constructor argument is kept in m: SENSITIVE passes true, INSENSITIVE false.
     */
    SENSITIVE(true),
    INSENSITIVE(false);

    // true for case-sensitive matching.
    private final boolean m;

    Case(boolean value) {
        this.m = value;
    }
}
