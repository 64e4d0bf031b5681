package bridge;

/**
 * A payload that a reply callback sends as it is.
 */
public final class BridgeReply {
}
