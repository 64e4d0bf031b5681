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

/**
 * Uses the same reply scheme as the other callbacks, but its variant numbers select their own
 * payload types. For example, 25 expects a byte array here.
 */
public final class PayloadReplyCallback
        implements
        Result,
        VoidResult,
        ChannelResult,
        BridgeResult,
        GatewayResult {
    public final ArrayList results;
    public final MessageHandler reply;
    // Selects which message call this callback answers.
    public final int variant;

    /**
     * The list is stored by reference, so replies modify and send the caller's own list.
     */
    public PayloadReplyCallback(ArrayList arrayList, MessageHandler messageHandler, int i2) {
        this.variant = i2;
        this.results = arrayList;
        this.reply = messageHandler;
    }

    /**
     * Variant 13 has no case and takes the default K0 path, like 25 and above and any negative
     * value. Variants 0-12 and 14 use J0, 15-16 use ExceptionErrors, and 17-24 use
     * ThrowableErrors.
     */
    @Override
    public final void error(Throwable th) {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        switch (i2) {
            case 0:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 1:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 2:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 3:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 4:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 5:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 6:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 7:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 8:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 9:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 10:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 11:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 12:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 14:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 15:
                // For variants 15 and 16 the throwable must be an Exception. Any other throwable
                // makes the cast throw ClassCastException, and no reply is sent.
                messageHandler.reply(errors.ExceptionErrors.wrapException((Exception) th));
                return;
            case 16:
                messageHandler.reply(errors.ExceptionErrors.wrapException((Exception) th));
                return;
            case 17:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 18:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 19:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 20:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 21:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 22:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 23:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 24:
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 25:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
            case 26:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
            case 27:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
            default:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
        }
    }

    /**
     * Every variant, 8 included, inserts null at index 0 before sending.
     */
    @Override
    public final void success() {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 8:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            default:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
        }
    }

    /**
     * Inserting at index 0 shifts any entries already in results one place to the right. A second
     * call on the same instance sends both values, newest first.
     */
    public final void replyString(String str) {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 2:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 3:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 4:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 12:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 17:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 20:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 21:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            default:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
        }
    }

    /**
     * Every branch inserts the value at index 0 and sends the list, so the variant does not change
     * the reply.
     */
    public final void replyValue(ValueMessage value) {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 0:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
            case 6:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
            case 9:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
            case 10:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
            default:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
        }
    }

    /**
     * Reached from the Void variants 15, 18, 19, 22, 23 and 24 of success(Object). Like the empty
     * success(), it sends null at index 0.
     */
    public final void replyNull() {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 15:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 18:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 19:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 22:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 23:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            default:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
        }
    }

    /**
     * The variant picks the payload cast. A mismatched type throws ClassCastException before
     * results is changed or anything is sent.
     */
    @Override
    public final void success(Object obj) {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 0:
                replyValue((ValueMessage) obj);
                return;
            case 1:
                // The list is inserted as a single element at index 0 and is not merged into
                // results.
                arrayList.add(0, (List) obj);
                messageHandler.reply(arrayList);
                return;
            case 2:
                replyString((String) obj);
                return;
            case 3:
                replyString((String) obj);
                return;
            case 4:
                replyString((String) obj);
                return;
            case 5:
                arrayList.add(0, (DataMessage) obj);
                messageHandler.reply(arrayList);
                return;
            case 6:
                replyValue((ValueMessage) obj);
                return;
            case 7:
                arrayList.add(0, (DetailsMessage) obj);
                messageHandler.reply(arrayList);
                return;
            case 9:
                replyValue((ValueMessage) obj);
                return;
            case 10:
                replyValue((ValueMessage) obj);
                return;
            case 11:
                replyValue((ValueMessage) obj);
                return;
            case 12:
                replyString((String) obj);
                return;
            case 14:
                arrayList.add(0, (EntryMessage) obj);
                messageHandler.reply(arrayList);
                return;
            case 15:
                // The cast only checks the type. replyNull sends null whatever obj held.
                Void voidValue = (Void) obj;
                replyNull();
                return;
            case 16:
                arrayList.add(0, (ChannelData) obj);
                messageHandler.reply(arrayList);
                return;
            case 17:
                replyString((String) obj);
                return;
            case 18:
                Void voidValue2 = (Void) obj;
                replyNull();
                return;
            case 19:
                Void voidValue3 = (Void) obj;
                replyNull();
                return;
            case 20:
                replyString((String) obj);
                return;
            case 21:
                replyString((String) obj);
                return;
            case 22:
                Void voidValue4 = (Void) obj;
                replyNull();
                return;
            case 23:
                Void voidValue5 = (Void) obj;
                replyNull();
                return;
            case 24:
                Void voidValue6 = (Void) obj;
                replyNull();
                return;
            case 25:
                // The array is stored by reference as a single element at index 0.
                arrayList.add(0, (byte[]) obj);
                messageHandler.reply(arrayList);
                return;
            case 26:
                replyString((String) obj);
                return;
            case 27:
                arrayList.add(0, (Map) obj);
                messageHandler.reply(arrayList);
                return;
            // Variants 8, 13, and any value outside 0-27, land here. Their payload must cast to
            // GatewayValue.
            default:
                arrayList.add(0, (GatewayValue) obj);
                messageHandler.reply(arrayList);
                return;
        }
    }
}
