package app.channel

/**
 * The error a channel reply carries: a code, a message, and details that may be null.
 */
data class ChannelArgs(
  val code: String,
  val message: String,
  val details: String?
)
