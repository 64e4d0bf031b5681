/*
 * Runs the reply path end to end with a printing callback: each TypedReplyCallback sends its list
 * to a ReplyHandler, which turns it into one Reply for the callback. It then round-trips a
 * PhoneVerificationCodeMessage through toList and fromList.
 */
package example;

import app.channel.ReplyHandler;
import app.pigeon.messages.PhoneVerificationCodeMessage;
import app.pigeon.messages.TypedReplyCallback;
import callbacks.ResultCallback;
import java.util.ArrayList;

/**
 * A caller's part: answers a call through a TypedReplyCallback whose MessageHandler is a
 * ReplyHandler, once with a String and once with an error, and converts a message to a list and
 * back.
 */
public final class Example {
    public static void main(String[] args) {
        // Every Reply is printed through its data-class toString.
        ResultCallback print = reply -> System.out.println("callback received " + reply);
        // ReplyHandler's index 12 reads an optional String; TypedReplyCallback's 3 sends one.
        new TypedReplyCallback(new ArrayList<>(), new ReplyHandler(print, "example", 12), 3)
                .success("hello");
        // The error case prints a Reply holding a ResultWrapper.Failure, built from the
        // exception's simple class name and its toString, with null details because there is no
        // cause.
        new TypedReplyCallback(new ArrayList<>(), new ReplyHandler(print, "example", 12), 3)
                .error(new IllegalStateException("no code was sent"));

        PhoneVerificationCodeMessage message = new PhoneVerificationCodeMessage();
        message.verificationId = "verification-1";
        message.verificationCode = "123456";
        ArrayList list = message.toList();
        PhoneVerificationCodeMessage back = PhoneVerificationCodeMessage.fromList(list);
        System.out.println("message as a list " + list + ", read back as "
                + back.verificationId + " / " + back.verificationCode);
    }
}
