package presearch

import com.renretix.alchemist_one.engine.ui.ComposableChild

/**
 * What the pre-search shows: its [content] (the lists of searches to pick, under the [header]: the
 * recent searches) and the page's [extraData].
 */
data class PreSearchResultsState(
    val content: List<ComposableChild>?,
    val header: List<ComposableChild>?,
    val extraData: Map<String, Any>?,
)
