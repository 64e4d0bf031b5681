package channel;

/**
 * A payload that a reply callback sends as it is.
 */
public final class ChannelData {
}
