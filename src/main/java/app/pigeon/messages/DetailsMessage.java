package app.pigeon.messages;

/**
 * A payload that a reply callback sends as it is.
 */
public final class DetailsMessage {
}
