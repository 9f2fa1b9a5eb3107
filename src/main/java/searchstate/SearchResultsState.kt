package searchstate

import com.renretix.alchemist_one.engine.ui.ComposableChild

/**
 * What the search results show: the [header] (the filters over the results), the [results] found,
 * the [nullPage] shown when none is found, and the page's [errors] content. A state with neither
 * results nor null page is loading.
 */
data class SearchResultsState(
    val header: List<ComposableChild>? = null,
    val results: List<ComposableChild>? = null,
    val nullPage: List<ComposableChild>? = null,
    val errors: Map<String, Any>? = null,
) {
    fun headerComponents(): List<ComposableChild>? = header

    fun resultComponents(): List<ComposableChild>? = results

    fun fallbackComponents(): List<ComposableChild>? = nullPage
}
