/*
 * Completes a value-returning call through success with its result or through error with a
 * throwable.
 */
package app.pigeon.messages;

/**
 * Answers a call that returns a value.
 */
public interface Result {
    void success(Object result);

    void error(Throwable error);
}
