/*
 * Static helpers that build channel errors: one makes the error for a channel that cannot be
 * reached from its name, and two turn a throwable into the error reply list.
 */
package io.sentry.util;

import app.channel.ChannelArgs;
import failures.ThrowableErrors;
import java.util.ArrayList;

public final class k_2 {
    private k_2() {
    }

    /**
     * The error for a channel that could not be reached, built from the channel name alone.
     */
    public static ChannelArgs b(String channelName) {
        // The code is fixed; for "chan" the message reads: Unable to establish connection on
        // channel: "chan".
        return new ChannelArgs("channel-error",
                "Unable to establish connection on channel: \"" + channelName + "\".", "");
    }

    /**
     * The error reply list [code, message, details] made by ThrowableErrors.wrapThrowable.
     */
    public static ArrayList<Object> J0(Throwable th) {
        return ThrowableErrors.wrapThrowable(th);
    }

    /**
     * The same error reply list as J0.
     */
    public static ArrayList<Object> K0(Throwable th) {
        return ThrowableErrors.wrapThrowable(th);
    }
}
