package app.pigeon.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AuthProviderInfoMessage {
    public String providerId;
    public List providers;
    public Map properties;

    public AuthProviderInfoMessage() {
    }

    /**
     * The list needs at least three entries. Only providerId at index 0 must be non-null.
     * providers and properties may be null.
     */
    public static AuthProviderInfoMessage fromList(ArrayList arrayList) {
        AuthProviderInfoMessage authProviderInfoMessage = new AuthProviderInfoMessage();
        String str = (String) arrayList.get(0);
        if (str == null) {
            throw new IllegalStateException("Nonnull field \"providerId\" is null.");
        }
        authProviderInfoMessage.providerId = str;
        authProviderInfoMessage.providers = (List) arrayList.get(1);
        authProviderInfoMessage.properties = (Map) arrayList.get(2);
        return authProviderInfoMessage;
    }
}
