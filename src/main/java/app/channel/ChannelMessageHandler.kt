/*
 * Turns one reply from a message channel into exactly one outcome that is handed to the stored
 * ResultCallback through ReplySender. onMessage checks the reply's shape: a List with two or more
 * elements becomes a failure built from ChannelArgs, a shorter List becomes a success carrying
 * UnitValue.value, and anything else becomes a failure made by k_2.b from channelName. The three
 * constructor values are read but never changed. Every caseIndex branch runs the same decoding
 * steps, so caseIndex does not change the outcome here.
 */
package app.channel

import callbacks.ResultCallback
import io.sentry.util.k_2
import messaging.MessageHandler
import reply.ReplySender
import results.ResultWrapper
import values.UnitValue

/**
 * Handles a channel reply. A list with more than one element is an encoded error
 * (code, message, details). Any other list means success. A non-list reply means
 * the channel could not be reached.
 */
class ChannelMessageHandler(
  val callback: ResultCallback,
  val channelName: String,
  val caseIndex: Int
) : MessageHandler {

  /**
   * Returns nothing. Each call makes exactly one ReplySender call, either sendResult with a
   * failure or sendValue with the unit value, so the callback hears about each reply once unless a
   * cast throws first.
   */
  override fun onMessage(message: Any?) {
    // Read once before the branch so that every success path below sends the same unit instance.
    val unit = UnitValue.value
    // The value was fixed when the handler was built. Indices 0 through 12 and every other value,
    // including negatives, all lead to identical handling.
    when (caseIndex) {
      0 -> {
        // A null message fails this test, and so does any non-List object such as a Map or a
        // String. Those go to the failure path that uses channelName.
        if (message is List<*>) {
          // The size alone decides between success and failure. For example, [] has size 0 and [x]
          // has size 1, so both take the success path, while [E1, bad, null] has size 3 and takes
          // the error path.
          if (message.size > 1) {
            // The first two elements must be non-null Strings. Otherwise the cast throws before
            // ReplySender is called, so the callback receives nothing for this reply.
            val code = message[0] as String
            val errorMessage = message[1] as String
            // The nullable cast accepts a null third element. For [E1, bad, null] the failure
            // carries ChannelArgs(E1, bad, null).
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            // The success value is the shared unit, not anything from the list. The single element
            // of a one-element reply is discarded.
            ReplySender.sendValue(unit, callback)
          }
        } else {
          // channelName is used only on this path. It is passed to k_2.b, and the returned value
          // is wrapped as the failure.
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      // Same decoding as index 0: the list is split by size, the error fields are cast, and
      // non-lists fall through to the channelName failure.
      1 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      2 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      3 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      4 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      5 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      // Again identical to the earlier cases. Changing the wire format means editing this branch
      // along with every sibling branch and the else branch.
      6 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      7 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      8 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      9 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      10 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      11 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      12 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            ReplySender.sendValue(unit, callback)
          }
        } else {
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
      else -> {
        // This fallback catches any caseIndex outside 0 through 12, such as -1 or 13, and treats
        // its reply exactly like the numbered cases.
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            ReplySender.sendResult(
              ResultWrapper.failure(ChannelArgs(code, errorMessage, details)), callback
            )
          } else {
            // As in every branch, a reply with zero or one element counts as success.
            ReplySender.sendValue(unit, callback)
          }
        } else {
          // A non-List reply reaching this fallback still produces a failure derived from
          // channelName, so unmatched indices never leave the callback unanswered.
          ReplySender.sendResult(ResultWrapper.failure(k_2.b(channelName)), callback)
        }
      }
    }

  }
}
