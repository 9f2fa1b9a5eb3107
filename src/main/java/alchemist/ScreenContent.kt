package alchemist

import androidx.compose.runtime.Composable

/** What a broker screen draws for each of its states: while loading, its loaded [T], and on error. */
interface ScreenContent<T> {
    @Composable
    fun loading()

    @Composable
    fun data(data: T)

    @Composable
    fun OnError()
}
