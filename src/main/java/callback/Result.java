package callback;

/**
 * The outcome a Producer hands to its consumer.
 */
public interface Result<T> {
}
