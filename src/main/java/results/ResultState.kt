package results

/** The outcome of a use case: its data, or the error that stopped it. */
sealed class ResultState<out T> {
    class Success<out T>(private val data: T) : ResultState<T>() {
        fun data(): T = data
    }

    class Error(private val error: Throwable? = null) : ResultState<Nothing>() {
        fun error(): Throwable? = error
    }
}
