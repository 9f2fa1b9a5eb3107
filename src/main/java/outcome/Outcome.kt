package outcome

/**
 * What a call gave: its [Success.data], or the [Error.throwable] it failed with.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()
    data class Error(val throwable: Throwable) : Outcome<Nothing>()
}
