/*
 * Declares a final class with no members that implements only the internal interface a_2.
 */
package io.realm;

public final class L_2 implements io.realm.internal.i_2.a_2 {
}
