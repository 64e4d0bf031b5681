/*
 * Tests the reply callbacks, which turn a success or an error into one list sent to a
 * MessageHandler, and the message classes that convert to and from lists. sent::add acts as the
 * handler and collects each sent list, so the lists can be compared directly. One test instead
 * routes an error into a ChannelMessageHandler to check that both ends agree.
 */
package app.pigeon.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.channel.ChannelArgs;
import app.channel.ChannelMessageHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import results.ResultWrapper;
import values.Reply;

class ReplyCallbacksTest {
    private final List<Object> sent = new ArrayList<>();

    @Test
    void successPutsThePayloadInFrontOfWhatResultsHeld() {
        // The payload goes to index 0 and the results list's earlier entries follow it, so
        // ["earlier"] plus "text" sends ["text", "earlier"].
        new ResultReplyCallback(new ArrayList<>(List.of("earlier")), sent::add, 4).success("text");
        assertEquals(List.of(List.of("text", "earlier")), sent);
    }

    @Test
    void voidSuccessSendsNullAtIndexZero() {
        new TypedReplyCallback(new ArrayList<>(), sent::add, 1).success();
        assertEquals(List.of(Arrays.asList((Object) null)), sent);
    }

    @Test
    void errorSendsCodeMessageAndDetails() {
        Throwable cause = new IllegalArgumentException("bad input");
        new PayloadReplyCallback(new ArrayList<>(), sent::add, 0)
                .error(new IllegalStateException("boom", cause));
        // The details slot is the cause's toString, and the message slot is the thrown exception's
        // own toString, with the class name included.
        assertEquals(List.of(List.of("IllegalStateException",
                "java.lang.IllegalStateException: boom", cause.toString())), sent);
    }

    @Test
    void errorReplyReachesChannelMessageHandlerAsTheSameFailure() {
        List<Reply> received = new ArrayList<>();
        ChannelMessageHandler handler = new ChannelMessageHandler(received::add, "chan", 0);
        Throwable thrown = new IllegalStateException("boom");
        // The three error slots come back out as an equal ChannelArgs, and details are null
        // because the exception has no cause.
        new TypedReplyCallback(new ArrayList<>(), handler, 4).error(thrown);
        ChannelArgs error = new ChannelArgs("IllegalStateException", thrown.toString(), null);
        assertEquals(List.of(new Reply(new ResultWrapper.Failure(error))), received);
    }

    @Test
    void authProviderInfoComesFromAListAndRefusesANullProviderId() {
        AuthProviderInfoMessage message = AuthProviderInfoMessage.fromList(
                new ArrayList<>(Arrays.asList("phone", List.of("sms"), Map.of("region", "eu"))));
        assertEquals("phone", message.providerId);
        assertEquals(List.of("sms"), message.providers);
        assertEquals(Map.of("region", "eu"), message.properties);
        ArrayList<Object> noId = new ArrayList<>(Arrays.asList(null, List.of("sms"), null));
        // Slot 0 is null here, so fromList throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AuthProviderInfoMessage.fromList(noId));
    }

    @Test
    void phoneVerificationCodeGoesToAListAndBackAndRefusesANullField() {
        PhoneVerificationCodeMessage message = new PhoneVerificationCodeMessage();
        message.verificationId = "id-1";
        message.verificationCode = "123456";
        // toList followed by fromList restores both fields in order: verificationId, then
        // verificationCode.
        PhoneVerificationCodeMessage back = PhoneVerificationCodeMessage.fromList(message.toList());
        assertEquals(List.of("id-1", "123456"), back.toList());
        ArrayList<Object> noCode = new ArrayList<>(Arrays.asList("id-1", null));
        // A null verificationCode makes fromList throw, even though the id is present.
        assertThrows(IllegalStateException.class,
                () -> PhoneVerificationCodeMessage.fromList(noCode));
    }
}
