/*
 * A single abstract method, so handlers can be written as classes or passed as lambdas.
 */
package messaging;

/**
 * Receives the messages of a channel. A callback answers a call through reply, which hands the
 * list on to onMessage.
 */
public interface MessageHandler {
    void onMessage(Object message);

    default void reply(Object message) {
        onMessage(message);
    }
}
