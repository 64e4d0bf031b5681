/*
 * Turns one raw reply from a message channel into a call on callback, and caseIndex picks the
 * decoding rule. onMessage first checks whether the reply is a List. A reply that is not a list
 * becomes a failure built from channelName, a list of more than one element becomes a failure
 * holding code, message and details, and a shorter list counts as success. For most case indexes a
 * success carries no value and goes out through ReplySender.sendVoid. Indexes 12, 16 and 20
 * instead read the first element as an optional String, a required Boolean or a required List of
 * Strings, and pass a Reply straight to callback.invoke.
 */
package app.channel

import replies.ReplySender
import callbacks.ResultCallback
import results.ResultWrapper
import messaging.MessageHandler
import values.Reply
import values.UnitValue

/**
 * Holds the callback, the channel name (read only when a reply is not a list) and the index that
 * picks the reply shape; all three are vals, so every call to onMessage on one instance follows
 * the same branch.
 */
class ReplyHandler(
  val callback: ResultCallback,
  val channelName: String,
  val caseIndex: Int
) : MessageHandler {
  // A reply list with more than one element carries an error as (code, message, details);
  // a reply that is not a list at all means the channel could not be reached.
  override fun onMessage(message: Any?) {
    // UnitValue is taken once here and passed to every sendVoid call below, so every void success
    // in this method hands over the same object.
    val unit = UnitValue
    // Only 12, 16 and 20 decode a success value. Indexes 0 to 11, 13 to 15, 17 to 19 and 21 to 28
    // share one body with the else branch, so an unlisted index such as 29 or -1 gets the same
    // void handling rather than an error.
    when (caseIndex) {
      0 -> {
        // The is-check smart-casts message to List<*>, which lets the indexed reads below compile;
        // any other value, null included, falls to the else branch.
        if (message is List<*>) {
          // A size of 0 or 1 counts as success; a reply of [null] and an empty list both reach
          // sendVoid, because this path reads no element.
          if (message.size > 1) {
            // Each element is cast, not converted, so a code or message that is not a String
            // throws ClassCastException here and callback is never reached.
            val code = message[0] as String
            val errorMessage = message[1] as String
            // The nullable cast accepts a null third element and passes it on as null details; a
            // non-null value that is not a String still throws.
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            // Passing callback along with the failure leaves delivery to ReplySender.send; on the
            // error path this handler does not call callback itself.
            ReplySender.send(wrapped, callback)
          } else {
            // No element is read here, so a one-element list such as ["x"] is handled exactly like
            // an empty list.
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          // The same non-list handling is copied into all 30 branches, so a change to it must be
          // made in each branch to keep them alike.
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          // The reply-error and channel-error branches both reach callback through
          // ResultWrapper.failure and ReplySender.send. Only channelName feeds this branch, and
          // nothing from message is used.
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 1 repeats case 0 line for line, so the same reply gives the same error, void-success
      // or channel-failure result.
      1 -> {
        if (message is List<*>) {
          // For a reply ["bad-arg", "Missing id", null] the size is 3, which is above 1, so the
          // failure carries code bad-arg, message Missing id and null details.
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // The size test, not the element types, separates error from success, so a success reply on
      // this channel must never hold two or more elements.
      2 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      3 -> {
        if (message is List<*>) {
          // All three reads finish before ResultWrapper.failure is called, so a cast failure on
          // any one of them means no failure object is built.
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // From here to case 11 the body matches case 0; for a reply ["e", "m", "d"] each of these
      // cases sends a failure with code e, message m and details d.
      4 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 5 picks one of three outcomes from two tests only: whether message is a List and
      // whether its size is above 1.
      5 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      6 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      7 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 8, like the other void cases, never looks at the success element, so its reply may
      // carry any single value or none.
      8 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      9 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 10 shares case 0's body; because caseIndex is fixed, a handler built with 10 takes
      // this branch for every message.
      10 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      11 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 12 is the only branch whose success value may be null: it reads the first element as
      // String? and delivers it without going through ReplySender.
      12 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            // Unlike the void cases, this path reads index 0, so a success reply must hold exactly
            // one element. For ["ok"] the value is ok, for [null] it is null, and an element that
            // is not a String throws ClassCastException.
            val value = message[0] as String?
            val reply = Reply(value)
            // callback is invoked directly with the Reply here, while the error and
            // channel-failure paths of this case still go through ReplySender.send.
            callback.invoke(reply)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Cases 13 to 15 go back to the void pattern of case 0, with no success value read.
      13 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      14 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      15 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 16 expects a non-null Boolean success value; a null one is turned into a failure
      // instead of being delivered.
      16 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            // Index 0 is read without a cast so that null can be caught before the Boolean cast,
            // which would throw for a null value.
            val value = message[0]
            if (value == null) {
              // For a reply [null] the failure is built here rather than from the reply, with code
              // null-error and an empty details string.
              val wrapped = ResultWrapper.failure(
                ChannelArgs(
                  code = "null-error", 
                  message = "Flutter api returned null value for non-null return value.", 
                  details = ""
                )
              )
              ReplySender.send(wrapped, callback)
            } else {
              // For [true] this delivers Reply(true); an element that is not a Boolean, such as
              // ["yes"], throws ClassCastException before callback is reached.
              val reply = Reply(value as Boolean)
              callback.invoke(reply)
            }
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Cases 17 to 19 again return no value on success and share the body of case 0.
      17 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      18 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      19 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 20 follows case 16 step for step, but its success value is a list of strings.
      20 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            // A reply [["a", "b"]] has size 1, so it counts as success and value is the inner list
            // ["a", "b"].
            val value = message[0]
            if (value == null) {
              val wrapped = ResultWrapper.failure(
                ChannelArgs(
                  code = "null-error", 
                  message = "Flutter api returned null value for non-null return value.", 
                  details = ""
                )
              )
              // As in case 16, a null result becomes a null-error failure sent through ReplySender
              // rather than a Reply with no value.
              ReplySender.send(wrapped, callback)
            } else {
              // Because of type erasure the generic cast checks only that value is a List; the
              // types of its elements are not checked at this point.
              val reply = Reply(value as List<String>)
              callback.invoke(reply)
            }
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Cases 21 to 28 return to the void pattern, with no success value read.
      21 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      22 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      23 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 24's error path reads details as String?, so a reply ["c", "m", null] gives a failure
      // with null details, unlike the empty string the null-error failures use.
      24 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      25 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // In case 26 a bare String reply is not a List, so it takes the channel-failure branch even
      // if its text looks like an error code.
      26 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      27 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      // Case 28 is the highest listed index; every index above it falls through to else.
      28 -> {
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
      
      else -> {
        // The else branch gives every index outside 0 to 28 the same void-success handling, so
        // such an index is not rejected; it is decoded as if the call returned nothing.
        if (message is List<*>) {
          if (message.size > 1) {
            val code = message[0] as String
            val errorMessage = message[1] as String
            val details = message[2] as String?
            val wrapped = ResultWrapper.failure(
              ChannelArgs(code, errorMessage, details)
            )
            ReplySender.send(wrapped, callback)
          } else {
            ReplySender.sendVoid(unit, callback)
          }
        } else {
          val wrapped = ResultWrapper.failure(io.sentry.util.k_2.b(channelName))
          ReplySender.send(wrapped, callback)
        }
      }
    }
  }
}
