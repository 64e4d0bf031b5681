/*
 * Holds provider details read from a positional list: a required providerId string, plus a
 * providers list and a properties map that may be null.
 */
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
     * The list needs at least three elements, or get throws IndexOutOfBoundsException. A null at
     * index 0 throws IllegalStateException, while nulls at indexes 1 and 2 are stored as they are.
     */
    public static AuthProviderInfoMessage fromList(ArrayList list) {
        AuthProviderInfoMessage authProviderInfoMessage = new AuthProviderInfoMessage();
        String providerId = (String) list.get(0);
        if (providerId == null) {
            throw new IllegalStateException("Nonnull field \"providerId\" is null.");
        }
        authProviderInfoMessage.providerId = providerId;
        authProviderInfoMessage.providers = (List) list.get(1);
        authProviderInfoMessage.properties = (Map) list.get(2);
        return authProviderInfoMessage;
    }
}
