/*
 * Carries a verification id and a verification code as two required strings, and converts them to
 * and from a two-element list with the id at index 0 and the code at index 1.
 */
package app.pigeon.messages;

import java.util.ArrayList;

public final class PhoneVerificationCodeMessage {
    public String verificationId;
    public String verificationCode;

    public PhoneVerificationCodeMessage() {
    }

    /**
     * No null check is made here, so a message with a null field converts without error but fails
     * when read back through fromList.
     */
    public final ArrayList toList() {
        ArrayList list = new ArrayList(2);
        list.add(this.verificationId);
        list.add(this.verificationCode);
        return list;
    }

    /**
     * The fields are checked in order, so a list of [null, null] reports verificationId first. A
     * list shorter than two elements throws IndexOutOfBoundsException.
     */
    public static PhoneVerificationCodeMessage fromList(ArrayList list) {
        PhoneVerificationCodeMessage phoneVerificationCodeMessage = new PhoneVerificationCodeMessage();
        String verificationId = (String) list.get(0);
        if (verificationId == null) {
            throw new IllegalStateException("Nonnull field \"verificationId\" is null.");
        }
        phoneVerificationCodeMessage.verificationId = verificationId;
        String verificationCode = (String) list.get(1);
        if (verificationCode == null) {
            throw new IllegalStateException("Nonnull field \"verificationCode\" is null.");
        }
        phoneVerificationCodeMessage.verificationCode = verificationCode;
        return phoneVerificationCodeMessage;
    }
}
