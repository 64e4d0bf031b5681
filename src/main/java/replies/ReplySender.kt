/*
 * A thin adapter over reply.ReplySender: send passes a wrapped result through, and sendVoid
 * succeeds with Unit, so handlers see Reply(Unit).
 */
package replies

import callbacks.ResultCallback
import results.ResultWrapper
import values.UnitValue

/**
 * The same sender as reply.ReplySender under the names ReplyHandler calls.
 */
object ReplySender {
  fun send(result: ResultWrapper, callback: ResultCallback) {
    reply.ReplySender.sendResult(result, callback)
  }

  fun sendVoid(unit: UnitValue, callback: ResultCallback) {
    reply.ReplySender.sendValue(unit.value, callback)
  }
}
