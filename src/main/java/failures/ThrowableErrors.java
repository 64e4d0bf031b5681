/*
 * Turns a throwable into the fixed three-slot error list that reply callbacks send and handlers
 * read back.
 */
package failures;

import java.util.ArrayList;

public final class ThrowableErrors {
    private ThrowableErrors() {
    }

    /**
     * The error reply list [code, message, details]: the throwable's class name, its text, and its
     * cause's text, or null where it has no cause.
     */
    public static ArrayList<Object> wrapThrowable(Throwable throwable) {
        ArrayList<Object> list = new ArrayList<>(3);
        list.add(throwable.getClass().getSimpleName());
        // toString includes the qualified class name, so IllegalStateException("boom") gives
        // java.lang.IllegalStateException: boom.
        list.add(throwable.toString());
        Throwable cause = throwable.getCause();
        list.add(cause == null ? null : cause.toString());
        return list;
    }
}
