/*
 * Declares one method that receives an instance plus two long values.
 */
package io.realm;

public interface Z_2 {

    void a(n instance, long first, long second);

}
