/*
 * Hands out increasing integers from a shared atomic counter, the first call returning 1.
 */
package app.permission;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCodes {

    private static final AtomicInteger counter = new AtomicInteger(0);

    public static int nextCode() {
        return counter.incrementAndGet();
    }
}
