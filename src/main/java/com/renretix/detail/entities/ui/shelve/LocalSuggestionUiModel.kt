package com.renretix.detail.entities.ui.shelve

/**
 * A search suggestion of the shop detail: a recent search of the user ([isRecentlySearched], read
 * from the local store) or the query being searched. [searchQuery] is the text searched, the
 * suggestion's own text unless given apart.
 */
data class LocalSuggestionUiModel(
    val text: String = "",
    val shopId: Long = 0,
    val isRecentlySearched: Boolean = false,
    val isSuggested: Boolean = false,
    val searchQuery: String = text,
) {
    var userId: Long = 0

    /** The query the suggestion list filters and highlights with. */
    val query: String get() = searchQuery
}
