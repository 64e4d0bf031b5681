package values

/**
 * The one result a callback gets. On success value is the reply's value; on failure it is the
 * ResultWrapper.Failure that holds the error.
 */
data class Reply(val value: Any?)
