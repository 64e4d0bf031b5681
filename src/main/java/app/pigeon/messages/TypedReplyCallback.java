package app.pigeon.messages;

import bridge.BridgeReply;
import bridge.BridgeResult;
import bridge.BridgeValue;
import channel.ChannelRecord;
import channel.ChannelResult;
import gateway.GatewayRecord;
import gateway.GatewayResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import messaging.MessageHandler;

/**
 * Uses the same reply scheme as ResultReplyCallback. Its variant numbers select different payload
 * types, though, so a number cannot be moved between the two classes. For example, 4 expects a
 * String there and a Map here.
 */
public final class TypedReplyCallback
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
    public TypedReplyCallback(ArrayList arrayList, MessageHandler messageHandler, int i2) {
        this.variant = i2;
        this.results = arrayList;
        this.reply = messageHandler;
    }

    /**
     * Variant 4 has no case and takes the default K0 path, along with 26 and above and any
     * negative value. Variants 0-3 and 5-15 use J0, 16-17 use ExceptionErrors, and 18-25 use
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
            case 13:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 14:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 15:
                messageHandler.reply(io.sentry.util.k_2.J0(th));
                return;
            case 16:
                // For variants 16 and 17 the throwable must be an Exception. Any other throwable
                // makes the cast throw ClassCastException, and no reply is sent.
                messageHandler.reply(errors.ExceptionErrors.wrapException((Exception) th));
                return;
            case 17:
                messageHandler.reply(errors.ExceptionErrors.wrapException((Exception) th));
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
                messageHandler.reply(failures.ThrowableErrors.wrapThrowable(th));
                return;
            case 26:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
            case 27:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
            case 28:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
            default:
                messageHandler.reply(io.sentry.util.k_2.K0(th));
                return;
        }
    }

    /**
     * Every variant inserts null at index 0 before sending, so the reply always starts with a null
     * slot.
     */
    @Override
    public final void success() {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 1:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 2:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 5:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 11:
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
            case 3:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 13:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 18:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 22:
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
            default:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
        }
    }

    /**
     * Reached from the Void variants 16, 24 and 25 of success(Object). Like the empty success(),
     * it sends null at index 0.
     */
    public final void replyNull() {
        int i2 = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i2) {
            case 16:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 24:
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
            case 3:
                replyString((String) obj);
                return;
            case 6:
                replyValue((ValueMessage) obj);
                return;
            case 7:
                DetailsMessage details = (DetailsMessage) obj;
                // Both inner branches insert details at index 0 and send, so only the
                // DetailsMessage cast matters here.
                switch (i2) {
                    case 7:
                        arrayList.add(0, details);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, details);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 8:
                DetailsMessage details2 = (DetailsMessage) obj;
                switch (i2) {
                    case 7:
                        arrayList.add(0, details2);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, details2);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 9:
                arrayList.add(0, (RecordMessage) obj);
                messageHandler.reply(arrayList);
                return;
            case 10:
                replyValue((ValueMessage) obj);
                return;
            case 12:
                arrayList.add(0, (InfoMessage) obj);
                messageHandler.reply(arrayList);
                return;
            case 13:
                replyString((String) obj);
                return;
            case 15:
                // The list is inserted as a single element at index 0 and is not merged into
                // results.
                List list = (List) obj;
                switch (i2) {
                    case 15:
                        arrayList.add(0, list);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, list);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 16:
                // The cast only checks the type. replyNull sends null whatever obj held.
                Void voidValue = (Void) obj;
                replyNull();
                return;
            case 17:
                arrayList.add(0, (ChannelRecord) obj);
                messageHandler.reply(arrayList);
                return;
            case 18:
                replyString((String) obj);
                return;
            case 19:
                // Either inner branch sends bridgeValue at index 0. Variant 20 takes the same
                // path.
                BridgeValue bridgeValue = (BridgeValue) obj;
                switch (i2) {
                    case 19:
                        arrayList.add(0, bridgeValue);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, bridgeValue);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 20:
                BridgeValue bridgeValue2 = (BridgeValue) obj;
                switch (i2) {
                    case 19:
                        arrayList.add(0, bridgeValue2);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, bridgeValue2);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 21:
                List list2 = (List) obj;
                switch (i2) {
                    case 15:
                        arrayList.add(0, list2);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, list2);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 22:
                replyString((String) obj);
                return;
            case 23:
                arrayList.add(0, (BridgeReply) obj);
                messageHandler.reply(arrayList);
                return;
            case 24:
                Void voidValue2 = (Void) obj;
                replyNull();
                return;
            case 25:
                Void voidValue3 = (Void) obj;
                replyNull();
                return;
            case 26:
                arrayList.add(0, (GatewayRecord) obj);
                messageHandler.reply(arrayList);
                return;
            case 27:
                replyString((String) obj);
                return;
            case 28:
                arrayList.add(0, (gateway.GatewayDetails) obj);
                messageHandler.reply(arrayList);
                return;
            // Variants 1, 2, 4, 5, 11, 14, and any value outside 0-28, land here. Their payload
            // must cast to Map.
            default:
                arrayList.add(0, (Map) obj);
                messageHandler.reply(arrayList);
                return;
        }
    }
}
