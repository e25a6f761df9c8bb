/*
 * A Producer delivers its outcome as a Result to a Consumer.
 */
package callback;

public interface Producer<T> {
    void produce(Consumer<T> consumer);

    interface Consumer<T> {
        void accept(Result<T> result);
    }
}
