/*
 * Answers a message call by sending either a results list or a converted error on a
 * MessageHandler, and the constructor's variant chooses how a success value is cast and how an
 * error is converted. A success inserts its value, or null, at index 0 of the supplied results
 * list and sends that list. A failure sends what k_2.J0, k_2.K0, ExceptionErrors.wrapException or
 * ThrowableErrors.wrapThrowable returns and leaves results alone. success(Object) does the casting
 * and delegates to replyString, replyValue or replyNull, or inserts the value itself. Those
 * helpers act the same in every case.
 */
package app.pigeon.messages;

import bridge.BridgeReply;
import bridge.BridgeResult;
import channel.ChannelResult;
import gateway.GatewayResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import messaging.MessageHandler;

public final class ResultReplyCallback
        implements
        Result,
        VoidResult,
        ChannelResult,
        BridgeResult,
        GatewayResult {
    /**
     * The caller owns this list, and every success path changes it with add(0, ...). It must
     * support insertion, and any elements already in it end up after the new value in the reply.
     */
    public final ArrayList results;
    /**
     * Receives the final list or the converted error from every completion method.
     */
    public final MessageHandler reply;
    // Selects which message call this callback answers.
    public final int variant;

    /**
     * Keeps the given references as they are. Nothing is checked or sent until a completion method
     * runs.
     */
    public ResultReplyCallback(ArrayList results, MessageHandler reply, int variant) {
        this.variant = variant;
        this.results = results;
        this.reply = reply;
    }

    /**
     * Variants 0 to 15 go to k_2.J0, 16 and 17 to ExceptionErrors.wrapException, 18 to 24 to
     * ThrowableErrors.wrapThrowable, and 25 to 27 to k_2.K0. In each case the result is passed
     * straight to reply.reply.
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
            case 13:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 14:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            case 15:
                reply.reply(io.sentry.util.k_2.J0(error));
                return;
            // Variants 16 and 17 cast the error to Exception. Any other Throwable, such as an
            // Error, throws ClassCastException here, and nothing is replied.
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
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            case 26:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            case 27:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
            // Negative variants and variants above 27 also land on K0.
            default:
                reply.reply(io.sentry.util.k_2.K0(error));
                return;
        }
    }

    /**
     * Inserts null and replies. The listed variants 2, 3, 5, 6, 9 and 14 take the same path as the
     * default.
     */
    @Override
    public final void success() {
        switch (variant) {
            case 2:
                results.add(0, null);
                reply.reply(results);
                return;
            case 3:
                results.add(0, null);
                reply.reply(results);
                return;
            case 5:
                results.add(0, null);
                reply.reply(results);
                return;
            case 6:
                results.add(0, null);
                reply.reply(results);
                return;
            case 9:
                results.add(0, null);
                reply.reply(results);
                return;
            case 14:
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
     * success(Object) sends variants 4, 13, 25 and 26 here. A null string is inserted as null.
     */
    public final void replyString(String value) {
        switch (variant) {
            case 4:
                results.add(0, value);
                reply.reply(results);
                return;
            case 13:
                results.add(0, value);
                reply.reply(results);
                return;
            case 25:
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
     * Reached for variants 0, 1, 7, 10 and 12. The ValueMessage is placed at index 0 as given.
     */
    public final void replyValue(ValueMessage value) {
        switch (variant) {
            case 0:
                results.add(0, value);
                reply.reply(results);
                return;
            case 1:
                results.add(0, value);
                reply.reply(results);
                return;
            case 7:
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
     * Puts null at index 0 and replies. It serves the Void variants and, through the default of
     * success(Object), every variant that success(Object) does not list.
     */
    public final void replyNull() {
        switch (variant) {
            case 16:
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
            case 21:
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
     * Casts value for the current variant and sends it at index 0 of results. A value of the wrong
     * type throws ClassCastException before the list changes or a reply goes out, while null
     * passes any cast.
     */
    @Override
    public final void success(Object value) {
        switch (variant) {
            case 0:
                replyValue((ValueMessage) value);
                return;
            case 1:
                replyValue((ValueMessage) value);
                return;
            case 4:
                replyString((String) value);
                return;
            case 7:
                replyValue((ValueMessage) value);
                return;
            // Variants 8 and 11 both expect a DetailsMessage.
            case 8:
                DetailsMessage details = (DetailsMessage) value;
                // The variant is 8 inside this branch, so the inner switch always takes its case 8
                // arm. Both arms insert the same value and reply in the same way.
                switch (variant) {
                    case 8:
                        results.add(0, details);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, details);
                        reply.reply(results);
                        break;
                }
                return;
            case 10:
                replyValue((ValueMessage) value);
                return;
            case 11:
                DetailsMessage details2 = (DetailsMessage) value;
                // Here the variant is 11, so the inner switch always takes its default arm.
                switch (variant) {
                    case 8:
                        results.add(0, details2);
                        reply.reply(results);
                        break;
                    default:
                        results.add(0, details2);
                        reply.reply(results);
                        break;
                }
                return;
            case 12:
                replyValue((ValueMessage) value);
                return;
            case 13:
                replyString((String) value);
                return;
            case 16:
                // The cast only checks the type. replyNull sends null whatever value held.
                Void voidValue = (Void) value;
                replyNull();
                return;
            // The List is added whole as one nested element, not spread into results.
            case 17:
                results.add(0, (List) value);
                reply.reply(results);
                return;
            case 18:
                Void voidValue2 = (Void) value;
                replyNull();
                return;
            case 19:
                Void voidValue3 = (Void) value;
                replyNull();
                return;
            // Only variant 20 expects a BridgeReply, which is inserted by reference.
            case 20:
                results.add(0, (BridgeReply) value);
                reply.reply(results);
                return;
            case 21:
                Void voidValue4 = (Void) value;
                replyNull();
                return;
            case 22:
                Void voidValue5 = (Void) value;
                replyNull();
                return;
            case 23:
                Void voidValue6 = (Void) value;
                replyNull();
                return;
            case 24:
                Void voidValue7 = (Void) value;
                replyNull();
                return;
            case 25:
                replyString((String) value);
                return;
            case 26:
                replyString((String) value);
                return;
            case 27:
                results.add(0, (Map) value);
                reply.reply(results);
                return;
            // Variants 2, 3, 5, 6, 9, 14 and 15, and any value outside 0 to 27, expect null here.
            // A non-null value throws ClassCastException at the Void cast, so no reply is sent.
            default:
                Void voidValue8 = (Void) value;
                replyNull();
                return;
        }
    }
}
