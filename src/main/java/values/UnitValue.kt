/*
 * A singleton holding Kotlin's Unit; replies.ReplySender.sendVoid sends its value.
 */
package values

/**
 * The value a void call succeeds with.
 */
object UnitValue {
  val value: Unit = Unit
}
