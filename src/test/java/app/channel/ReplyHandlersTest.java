/*
 * Tests ChannelMessageHandler and ReplyHandler through a shared list that collects every Reply
 * their callback gets. Each check sends one message, asserts that exactly one Reply arrived, and
 * compares it using the value equality of Reply, ResultWrapper.Failure and ChannelArgs. The case
 * index selects what a handler reads: void indexes answer Unit, and value indexes take the first
 * slot of the list.
 */
package app.channel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.sentry.util.k_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import messaging.MessageHandler;
import org.junit.jupiter.api.Test;
import results.ResultWrapper;
import values.Reply;

class ReplyHandlersTest {
    private final List<Reply> received = new ArrayList<>();

    private static Reply failure(ChannelArgs error) {
        return new Reply(new ResultWrapper.Failure(error));
    }

    /** Sends one message to the handler and returns the one Reply its callback was given. */
    private Reply answer(MessageHandler handler, Object message) {
        // Clearing the list first means the size check counts only the replies to this message.
        received.clear();
        handler.onMessage(message);
        assertEquals(1, received.size());
        return received.get(0);
    }

    private Reply answer(int caseIndex, Object message) {
        return answer(new ReplyHandler(received::add, "chan", caseIndex), message);
    }

    @Test
    void channelMessageHandlerAnswersAVoidCallWithUnit() {
        // Even a list that holds a value answers Unit at this void index.
        assertEquals(new Reply(Unit.INSTANCE),
                answer(new ChannelMessageHandler(received::add, "chan", 3), List.of("ignored")));
    }

    @Test
    void replyHandlerAnswersAVoidIndexWithUnit() {
        assertEquals(new Reply(Unit.INSTANCE), answer(0, List.of()));
    }

    @Test
    void errorListAndUnreachableChannelAreFailuresInBothHandlers() {
        for (MessageHandler handler : List.of(
                new ChannelMessageHandler(received::add, "chan", 0),
                new ReplyHandler(received::add, "chan", 0))) {
            // A three-element list is an error reply, and its code, message and details map
            // straight into ChannelArgs.
            assertEquals(failure(new ChannelArgs("code", "message", null)),
                    answer(handler, Arrays.asList("code", "message", null)));
            // A null message means the channel could not be reached, so the failure carries k_2.b
            // for the handler's channel name.
            assertEquals(failure(k_2.b("chan")), answer(handler, null));
        }
    }

    @Test
    void replyHandlerValueIndexesGiveTheValue() {
        assertEquals(new Reply("text"), answer(12, List.of("text")));
        assertEquals(new Reply(true), answer(16, List.of(true)));
        assertEquals(new Reply(List.of("a", "b")), answer(20, List.of(List.of("a", "b"))));
    }

    @Test
    void replyHandlerNullValueIsNullForTheOptionalIndexAndAnErrorForTheRequiredOnes() {
        List<Object> nullValue = Arrays.asList((Object) null);
        // Index 12 accepts null and gives Reply(null), while indexes 16 and 20 answer a failure
        // whose code is null-error.
        assertEquals(new Reply(null), answer(12, nullValue));
        for (int caseIndex : new int[] {16, 20}) {
            Object failure = answer(caseIndex, nullValue).getValue();
            assertEquals("null-error", ((ResultWrapper.Failure) failure).getError().getCode());
        }
    }
}
