/*
 * A single-method interface, so Java callers can pass a lambda or a method reference, as the tests
 * do.
 */
package callbacks

import values.Reply

/**
 * The caller's callback. Each message a handler reads gives it exactly one Reply.
 */
fun interface ResultCallback {
  fun invoke(reply: Reply)
}
