/*
 * Turns the outcome of one asynchronous call into a reply on a MessageHandler, and the int variant
 * fixed at construction decides which cast and which error conversion apply. A success inserts its
 * value, or null, at index 0 of the caller-supplied results list and sends that whole list through
 * reply.reply. A failure instead sends what k_2.J0, k_2.K0, ExceptionErrors.wrapException or
 * ThrowableErrors.wrapThrowable returns for the error, and leaves results untouched.
 * success(Object) does the casting and then either delegates to replyString, replyValue or
 * replyNull or inserts the value itself. Inside each of those helpers, every case does the same
 * thing.
 */
package app.pigeon.messages;

import bridge.BridgeResult;
import channel.ChannelData;
import channel.ChannelResult;
import gateway.GatewayResult;
import gateway.GatewayValue;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import messaging.MessageHandler;

public final class PayloadReplyCallback
        implements
        Result,
        VoidResult,
        ChannelResult,
        BridgeResult,
        GatewayResult {
    /**
     * This list is shared with the caller and changed in place. Each success inserts at index 0
     * and shifts anything already present, so completing twice sends a list with two results at
     * the front.
     */
    public final ArrayList results;
    /**
     * Receives either the filled results list or the converted error, once for each call to a
     * completion method.
     */
    public final MessageHandler reply;
    // Selects which message call this callback answers.
    public final int variant;

    /**
     * Stores the three values without checks. A null results or reply only fails later, when a
     * completion method uses it.
     */
    public PayloadReplyCallback(ArrayList results, MessageHandler reply, int variant) {
        this.variant = variant;
        this.results = results;
        this.reply = reply;
    }

    /**
     * Errors are routed by variant: 0 to 12 and 14 go to k_2.J0, 15 and 16 to
     * ExceptionErrors.wrapException, 17 to 24 to ThrowableErrors.wrapThrowable, and 25 to 27 go to
     * k_2.K0. Variant 13, negative values and values above 27 also reach the K0 branch through the
     * default.
     */
    @Override
    public final void error(Throwable error) {
        switch (variant) {
            case 0:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 1:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 2:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 3:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 4:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 5:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 6:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 7:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 8:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 9:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 10:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 11:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 12:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 14:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            // Variants 15 and 16 cast the error to Exception before wrapping it. An Error or any
            // other non-Exception Throwable makes this throw ClassCastException, and no reply is
            // sent.
            case 15:
                reply.reply(errors.ExceptionErrors.wrapException((Exception) error));
                return;
            case 16:
                reply.reply(errors.ExceptionErrors.wrapException((Exception) error));
                return;
            case 17:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 18:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 19:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 20:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 21:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 22:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 23:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 24:
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 25:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            case 26:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            case 27:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            // Variant 13 has no case of its own in this switch and ends up here.
            default:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
        }
    }

    /**
     * Used for calls that return no value: it inserts null as the first element and replies. The
     * case for variant 8 and the default do the same thing.
     */
    @Override
    public final void success() {
        switch (variant) {
            case 8:
                results.add(0, null);
                reply.reply(results);
                return;
            default:
                results.add(0, null);
                reply.reply(results);
                return;
        }
    }

    /**
     * Inserts the string, which may be null, in front of results and sends the list.
     * success(Object) reaches this method for variants 2, 3, 4, 12, 17, 20, 21 and 26.
     */
    public final void replyString(String value) {
        switch (variant) {
            case 2:
                results.add(0, value);
                reply.reply(results);
                return;
            case 3:
                results.add(0, value);
                reply.reply(results);
                return;
            case 4:
                results.add(0, value);
                reply.reply(results);
                return;
            case 12:
                results.add(0, value);
                reply.reply(results);
                return;
            case 17:
                results.add(0, value);
                reply.reply(results);
                return;
            case 20:
                results.add(0, value);
                reply.reply(results);
                return;
            case 21:
                results.add(0, value);
                reply.reply(results);
                return;
            default:
                results.add(0, value);
                reply.reply(results);
                return;
        }
    }

    /**
     * success(Object) reaches this method for variants 0, 6, 9, 10 and 11. The ValueMessage goes
     * to index 0 of results unchanged.
     */
    public final void replyValue(ValueMessage value) {
        switch (variant) {
            case 0:
                results.add(0, value);
                reply.reply(results);
                return;
            case 6:
                results.add(0, value);
                reply.reply(results);
                return;
            case 9:
                results.add(0, value);
                reply.reply(results);
                return;
            case 10:
                results.add(0, value);
                reply.reply(results);
                return;
            default:
                results.add(0, value);
                reply.reply(results);
                return;
        }
    }

    /**
     * Replies with null at index 0 whatever the variant. success(Object) calls it after the Void
     * cast for variants 15, 18, 19, 22, 23 and 24.
     */
    public final void replyNull() {
        switch (variant) {
            case 15:
                results.add(0, null);
                reply.reply(results);
                return;
            case 18:
                results.add(0, null);
                reply.reply(results);
                return;
            case 19:
                results.add(0, null);
                reply.reply(results);
                return;
            case 22:
                results.add(0, null);
                reply.reply(results);
                return;
            case 23:
                results.add(0, null);
                reply.reply(results);
                return;
            default:
                results.add(0, null);
                reply.reply(results);
                return;
        }
    }

    /**
     * Casts value to the type the variant expects, then replies through a helper or by inserting
     * the value directly. A value of the wrong type throws ClassCastException before results is
     * touched. Null passes every cast and is sent as null.
     */
    @Override
    public final void success(Object value) {
        switch (variant) {
            case 0:
                replyValue((ValueMessage) value);
                return;
            // Variant 1 adds the whole List as one element, so the reply nests it inside results
            // rather than adding its items one by one.
            case 1:
                results.add(0, (List) value);
                reply.reply(results);
                return;
            case 2:
                replyString((String) value);
                return;
            case 3:
                replyString((String) value);
                return;
            case 4:
                replyString((String) value);
                return;
            case 5:
                results.add(0, (DataMessage) value);
                reply.reply(results);
                return;
            case 6:
                replyValue((ValueMessage) value);
                return;
            case 7:
                results.add(0, (DetailsMessage) value);
                reply.reply(results);
                return;
            case 9:
                replyValue((ValueMessage) value);
                return;
            case 10:
                replyValue((ValueMessage) value);
                return;
            case 11:
                replyValue((ValueMessage) value);
                return;
            case 12:
                replyString((String) value);
                return;
            case 14:
                results.add(0, (EntryMessage) value);
                reply.reply(results);
                return;
            case 15:
                // The cast only checks the type. replyNull sends null whatever value held.
                Void voidValue = (Void) value;
                replyNull();
                return;
            case 16:
                results.add(0, (ChannelData) value);
                reply.reply(results);
                return;
            case 17:
                replyString((String) value);
                return;
            case 18:
                Void voidValue2 = (Void) value;
                replyNull();
                return;
            case 19:
                Void voidValue3 = (Void) value;
                replyNull();
                return;
            case 20:
                replyString((String) value);
                return;
            case 21:
                replyString((String) value);
                return;
            case 22:
                Void voidValue4 = (Void) value;
                replyNull();
                return;
            case 23:
                Void voidValue5 = (Void) value;
                replyNull();
                return;
            case 24:
                Void voidValue6 = (Void) value;
                replyNull();
                return;
            // The byte array is stored by reference as the first element, without being copied or
            // encoded.
            case 25:
                results.add(0, (byte[]) value);
                reply.reply(results);
                return;
            case 26:
                replyString((String) value);
                return;
            case 27:
                results.add(0, (Map) value);
                reply.reply(results);
                return;
            // Variants 8 and 13, and any value not listed above, expect a GatewayValue here.
            default:
                results.add(0, (GatewayValue) value);
                reply.reply(results);
                return;
        }
    }
}
