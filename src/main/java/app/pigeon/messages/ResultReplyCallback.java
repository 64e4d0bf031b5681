package app.pigeon.messages;

import bridge.BridgeReply;
import bridge.BridgeResult;
import channel.ChannelResult;
import gateway.GatewayResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import messaging.MessageHandler;

/**
 * Answers one message call through the reply handler, with variant choosing the call. A success
 * payload is inserted at index 0 of results, and then the whole list is sent. An error reply is
 * sent without using results.
 */
public final class ResultReplyCallback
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
    public ResultReplyCallback(ArrayList arrayList, MessageHandler messageHandler, int i) {
        this.variant = i;
        this.results = arrayList;
        this.reply = messageHandler;
    }

    /**
     * Error replies never touch results. Variants 0-15 use J0, 16-17 use ExceptionErrors, and
     * 18-24 use ThrowableErrors. 25 and above, and any negative value, fall through to K0.
     */
    @Override
    public final void error(Throwable th) {
        int i = this.variant;
        MessageHandler messageHandler = this.reply;
        switch (i) {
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
     * Every variant inserts null at index 0 before sending, so the reply always starts with a null
     * slot.
     */
    @Override
    public final void success() {
        int i = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i) {
            case 2:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 3:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 5:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 6:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 9:
                arrayList.add(0, null);
                messageHandler.reply(arrayList);
                return;
            case 14:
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
     * call on the same instance sends both values, newest first. The branch taken does not change
     * what is sent.
     */
    public final void replyString(String str) {
        int i = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i) {
            case 4:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 13:
                arrayList.add(0, str);
                messageHandler.reply(arrayList);
                return;
            case 25:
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
     * Behaves like replyString, but for a ValueMessage. Every branch inserts the value at index 0
     * and sends the list.
     */
    public final void replyValue(ValueMessage value) {
        int i = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i) {
            case 0:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
            case 1:
                arrayList.add(0, value);
                messageHandler.reply(arrayList);
                return;
            case 7:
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
     * Reached from the Void variants of success(Object). Like the empty success(), it sends null
     * at index 0.
     */
    public final void replyNull() {
        int i = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i) {
            case 16:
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
            case 21:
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
     * The variant decides which payload type is expected. A payload of any other type fails its
     * cast with ClassCastException before results is changed or anything is sent.
     */
    @Override
    public final void success(Object obj) {
        int i = this.variant;
        MessageHandler messageHandler = this.reply;
        ArrayList arrayList = this.results;
        switch (i) {
            case 0:
                replyValue((ValueMessage) obj);
                return;
            case 1:
                replyValue((ValueMessage) obj);
                return;
            case 4:
                replyString((String) obj);
                return;
            case 7:
                replyValue((ValueMessage) obj);
                return;
            case 8:
                // Both inner branches insert details at index 0 and send, so only the
                // DetailsMessage cast matters here.
                DetailsMessage details = (DetailsMessage) obj;
                switch (i) {
                    case 8:
                        arrayList.add(0, details);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, details);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 10:
                replyValue((ValueMessage) obj);
                return;
            case 11:
                DetailsMessage details2 = (DetailsMessage) obj;
                switch (i) {
                    case 8:
                        arrayList.add(0, details2);
                        messageHandler.reply(arrayList);
                        break;
                    default:
                        arrayList.add(0, details2);
                        messageHandler.reply(arrayList);
                        break;
                }
                return;
            case 12:
                replyValue((ValueMessage) obj);
                return;
            case 13:
                replyString((String) obj);
                return;
            case 16:
                // The cast only checks the type. replyNull sends null whatever obj held.
                Void voidValue = (Void) obj;
                replyNull();
                return;
            case 17:
                // The list is inserted as a single element at index 0 and is not merged into
                // results.
                arrayList.add(0, (List) obj);
                messageHandler.reply(arrayList);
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
                arrayList.add(0, (BridgeReply) obj);
                messageHandler.reply(arrayList);
                return;
            case 21:
                Void voidValue4 = (Void) obj;
                replyNull();
                return;
            case 22:
                Void voidValue5 = (Void) obj;
                replyNull();
                return;
            case 23:
                Void voidValue6 = (Void) obj;
                replyNull();
                return;
            case 24:
                Void voidValue7 = (Void) obj;
                replyNull();
                return;
            case 25:
                replyString((String) obj);
                return;
            case 26:
                replyString((String) obj);
                return;
            case 27:
                // The map is inserted as a single element at index 0, the same way as the list in
                // variant 17.
                arrayList.add(0, (Map) obj);
                messageHandler.reply(arrayList);
                return;
            // Variants with no case above, such as 2, 3, 5, 6, 9, 14, 15, and any value outside
            // 0-27, land here. Their payload must cast to Void.
            default:
                Void voidValue8 = (Void) obj;
                replyNull();
                return;
        }
    }
}
