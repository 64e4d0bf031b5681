package channel;

import app.pigeon.messages.Result;

/**
 * Answers a call of the channel messages that returns a value, the same way as Result.
 */
public interface ChannelResult extends Result {
}
