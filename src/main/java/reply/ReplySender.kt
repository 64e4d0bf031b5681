/*
 * Unwraps results for callbacks: each sendResult call invokes the callback exactly once, and
 * sendValue first wraps a plain value as a Success.
 */
package reply

import callbacks.ResultCallback
import results.ResultWrapper
import values.Reply

/**
 * Hands one result to a callback as a single Reply. A success gives its value itself, a failure
 * the ResultWrapper.Failure, so the caller can tell the two apart.
 */
object ReplySender {
  fun sendResult(result: ResultWrapper, callback: ResultCallback) {
    // Success(5) gives Reply(5), while Failure(e) gives Reply(Failure(e)) unchanged.
    callback.invoke(Reply(if (result is ResultWrapper.Success) result.value else result))
  }

  fun sendValue(value: Any?, callback: ResultCallback) {
    sendResult(ResultWrapper.success(value), callback)
  }
}
