/*
 * With no abstract method it is not a functional interface, so callers pass anonymous classes, not
 * lambdas.
 */
package listeners;

/**
 * Result of an asynchronous step that returns nothing: success, or the error that stopped it.
 * Both do nothing unless overridden; many callers pass an instance that ignores the result.
 */
public interface EmptyCallback {

    default void onSuccess() {
    }

    default void onError(Throwable throwable) {
    }
}
