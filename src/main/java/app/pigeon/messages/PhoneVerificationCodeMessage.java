package app.pigeon.messages;

import java.util.ArrayList;

public final class PhoneVerificationCodeMessage {
    public String verificationId;
    public String verificationCode;

    public PhoneVerificationCodeMessage() {
    }

    /**
     * The field order must match the indexes fromList reads: verificationId at 0, verificationCode
     * at 1. Null fields are written as they are.
     */
    public final ArrayList toList() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(this.verificationId);
        arrayList.add(this.verificationCode);
        return arrayList;
    }

    /**
     * The list needs at least two entries. A null at index 0 or 1 throws IllegalStateException,
     * and a non-String throws ClassCastException.
     */
    public static PhoneVerificationCodeMessage fromList(ArrayList arrayList) {
        PhoneVerificationCodeMessage phoneVerificationCodeMessage = new PhoneVerificationCodeMessage();
        String str = (String) arrayList.get(0);
        if (str == null) {
            throw new IllegalStateException("Nonnull field \"verificationId\" is null.");
        }
        phoneVerificationCodeMessage.verificationId = str;
        String str2 = (String) arrayList.get(1);
        if (str2 == null) {
            throw new IllegalStateException("Nonnull field \"verificationCode\" is null.");
        }
        phoneVerificationCodeMessage.verificationCode = str2;
        return phoneVerificationCodeMessage;
    }
}
