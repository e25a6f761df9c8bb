/*
 * Callback that takes one value of type T and returns nothing.
 */
package io.realm;

public interface ObjectConsumer<T> {
    void accept(T t);
}
