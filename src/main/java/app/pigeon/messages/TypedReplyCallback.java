/*
 * Sends the outcome of one asynchronous message call back through a MessageHandler, and the
 * variant given at construction picks both the expected success type and the error conversion.
 * Success paths insert the value, or null, at index 0 of the caller's results list and send that
 * list. Error paths send what k_2.J0, k_2.K0, ExceptionErrors.wrapException or
 * ThrowableErrors.wrapThrowable returns and do not touch results. success(Object) casts and then
 * hands off to replyString, replyValue or replyNull, or inserts the value directly. Several
 * branches contain an inner switch on the same variant whose arms all do the same work.
 */
package app.pigeon.messages;

import bridge.BridgeReply;
import bridge.BridgeResult;
import bridge.BridgeValue;
import channel.ChannelRecord;
import channel.ChannelResult;
import gateway.GatewayDetails;
import gateway.GatewayRecord;
import gateway.GatewayResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import messaging.MessageHandler;

public final class TypedReplyCallback
        implements
        Result,
        VoidResult,
        ChannelResult,
        BridgeResult,
        GatewayResult {
    /**
     * The caller supplies this list, and it is changed in place. Each success inserts at index 0,
     * ahead of any elements already there, before the list is sent.
     */
    public final ArrayList results;
    /**
     * Receives the finished results list or the converted error.
     */
    public final MessageHandler reply;
    // Selects which message call this callback answers.
    public final int variant;

    /**
     * Stores the arguments without validation. A null list or handler only causes a failure when a
     * completion method runs.
     */
    public TypedReplyCallback(ArrayList results, MessageHandler reply, int variant) {
        this.variant = variant;
        this.results = results;
        this.reply = reply;
    }

    /**
     * Variants 0 to 3 and 5 to 15 go to k_2.J0, 16 and 17 to ExceptionErrors.wrapException, 18 to
     * 25 to ThrowableErrors.wrapThrowable, and 26 to 28 to k_2.K0.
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
            case 13:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 14:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 15:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            // Variants 16 and 17 require the error to be an Exception. Any other Throwable makes
            // this cast throw ClassCastException, and no reply is sent.
            case 16:
                reply.reply(errors.ExceptionErrors.wrapException((Exception) error));
                return;
            case 17:
                reply.reply(errors.ExceptionErrors.wrapException((Exception) error));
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
                reply.reply(failures.ThrowableErrors.wrapThrowable(error));
                return;
            case 26:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            case 27:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            case 28:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            // Variant 4 has no case above, so it arrives here together with every value outside 0
            // to 28.
            default:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
        }
    }

    /**
     * Inserts null as the result and replies. The listed variants 1, 2, 5 and 11 behave exactly
     * like the default.
     */
    @Override
    public final void success() {
        switch (variant) {
            case 1:
                results.add(0, null);
                reply.reply(results);
                return;
            case 2:
                results.add(0, null);
                reply.reply(results);
                return;
            case 5:
                results.add(0, null);
                reply.reply(results);
                return;
            case 11:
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
     * success(Object) reaches this method for variants 3, 13, 18, 22 and 27. The string, or null,
     * becomes the first element.
     */
    public final void replyString(String value) {
        switch (variant) {
            case 3:
                results.add(0, value);
                reply.reply(results);
                return;
            case 13:
                results.add(0, value);
                reply.reply(results);
                return;
            case 18:
                results.add(0, value);
                reply.reply(results);
                return;
            case 22:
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
     * Reached for variants 0, 6 and 10. The ValueMessage is inserted as given.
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
            default:
                results.add(0, value);
                reply.reply(results);
                return;
        }
    }

    /**
     * Always inserts null, whatever the variant. success(Object) calls it after the Void cast for
     * variants 16, 24 and 25.
     */
    public final void replyNull() {
        switch (variant) {
            case 16:
                results.add(0, null);
                reply.reply(results);
                return;
            case 24:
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
     * Picks the cast from the variant and then replies. A wrong type throws ClassCastException
     * before results changes. Null passes any cast and is sent as the first element.
     */
    @Override
    public final void success(Object value) {
        switch (variant) {
            case 0:
                replyValue((ValueMessage) value);
                return;
            case 3:
                replyString((String) value);
                return;
            case 6:
                replyValue((ValueMessage) value);
                return;
            case 7:
                // Variants 7 and 8 share the DetailsMessage path. In this branch the variant is 7,
                // so the inner switch takes case 7.
                DetailsMessage details = (DetailsMessage) value;
                switch (variant) {
                    case 7:
                        results.add(0, details);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, details);
                        reply.reply(results);
                        break;
                }
                return;
            case 8:
                // With variant 8 the inner switch takes its default arm, which does the same
                // insert and reply.
                DetailsMessage details2 = (DetailsMessage) value;
                switch (variant) {
                    case 7:
                        results.add(0, details2);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, details2);
                        reply.reply(results);
                        break;
                }
                return;
            case 9:
                results.add(0, (RecordMessage) value);
                reply.reply(results);
                return;
            case 10:
                replyValue((ValueMessage) value);
                return;
            case 12:
                results.add(0, (InfoMessage) value);
                reply.reply(results);
                return;
            case 13:
                replyString((String) value);
                return;
            case 15:
                // Variants 15 and 21 expect a List, which is added whole as one nested element.
                // The inner switch picks case 15 here and its default arm for variant 21.
                List list = (List) value;
                switch (variant) {
                    case 15:
                        results.add(0, list);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, list);
                        reply.reply(results);
                        break;
                }
                return;
            case 16:
                // The cast only checks the type. replyNull sends null whatever value held.
                Void voidValue = (Void) value;
                replyNull();
                return;
            case 17:
                results.add(0, (ChannelRecord) value);
                reply.reply(results);
                return;
            case 18:
                replyString((String) value);
                return;
            case 19:
                // Variants 19 and 20 expect a BridgeValue. Variant 19 takes inner case 19 and
                // variant 20 takes the default arm, and both send the same list.
                BridgeValue bridgeValue = (BridgeValue) value;
                switch (variant) {
                    case 19:
                        results.add(0, bridgeValue);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, bridgeValue);
                        reply.reply(results);
                        break;
                }
                return;
            case 20:
                BridgeValue bridgeValue2 = (BridgeValue) value;
                switch (variant) {
                    case 19:
                        results.add(0, bridgeValue2);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, bridgeValue2);
                        reply.reply(results);
                        break;
                }
                return;
            case 21:
                List list2 = (List) value;
                switch (variant) {
                    case 15:
                        results.add(0, list2);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, list2);
                        reply.reply(results);
                        break;
                }
                return;
            case 22:
                replyString((String) value);
                return;
            case 23:
                results.add(0, (BridgeReply) value);
                reply.reply(results);
                return;
            case 24:
                Void voidValue2 = (Void) value;
                replyNull();
                return;
            case 25:
                Void voidValue3 = (Void) value;
                replyNull();
                return;
            // The gateway record here and the gateway details in variant 28 are inserted by
            // reference, without conversion.
            case 26:
                results.add(0, (GatewayRecord) value);
                reply.reply(results);
                return;
            case 27:
                replyString((String) value);
                return;
            case 28:
                results.add(0, (GatewayDetails) value);
                reply.reply(results);
                return;
            // Variants 1, 2, 4, 5, 11 and 14, and any value outside 0 to 28, expect a Map here.
            // Null passes the cast and is sent as the first element.
            default:
                results.add(0, (Map) value);
                reply.reply(results);
                return;
        }
    }
}
