/*
 * Completes a call that returns nothing, through success or through error with a throwable.
 */
package app.pigeon.messages;

/**
 * Answers a call that returns nothing.
 */
public interface VoidResult {
    void success();

    void error(Throwable error);
}
