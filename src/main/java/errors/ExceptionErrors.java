/*
 * Lets exceptions use the same three-slot error reply list as any other throwable, by delegating
 * to ThrowableErrors.
 */
package errors;

import failures.ThrowableErrors;
import java.util.ArrayList;

public final class ExceptionErrors {
    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private ExceptionErrors() {
    }

    /**
     * The same error reply list as ThrowableErrors.wrapThrowable.
     */
    public static ArrayList<Object> wrapException(Exception exception) {
        return ThrowableErrors.wrapThrowable(exception);
    }
}
