package base;

import com.google.common.base.Preconditions;

/**
 * Argument and state checks that fail with a formatted message.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkState(boolean expression, String messageTemplate, Object... args) {
        Preconditions.checkState(expression, messageTemplate, args);
    }
}
