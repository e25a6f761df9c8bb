/*
 * Declares a final class with no members that implements only the internal interface b_2.
 */
package io.realm;

public final class M_2 implements io.realm.internal.i_2.b_2 {
}
