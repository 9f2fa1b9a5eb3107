package com.renretix.search.suggestions.presentation.viewmodel

/**
 * Where a searched query came from: a suggestion, a recent search or the typed text.
 */
enum class SearchOrigin {
    SUGGESTION,
    RECENT_SEARCH,
    TEXT,
}
