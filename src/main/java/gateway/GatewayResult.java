package gateway;

import app.pigeon.messages.Result;

/**
 * Answers a call of the gateway messages that returns a value, the same way as Result.
 */
public interface GatewayResult extends Result {
}
