package bridge;

import app.pigeon.messages.Result;

/**
 * Answers a call of the bridge messages that returns a value, the same way as Result.
 */
public interface BridgeResult extends Result {
}
