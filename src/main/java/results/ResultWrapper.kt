/*
 * A sealed type with two cases; the companion factories return the base type, so callers keep a
 * ResultWrapper and branch with is-checks.
 */
package results

import app.channel.ChannelArgs

/**
 * The outcome of a call as ReplySender hands it on: a value, or the error that ended the call.
 */
sealed class ResultWrapper {
  data class Success(val value: Any?) : ResultWrapper()

  data class Failure(val error: ChannelArgs) : ResultWrapper()

  companion object {
    fun success(value: Any?): ResultWrapper = Success(value)

    fun failure(error: ChannelArgs): ResultWrapper = Failure(error)
  }
}
