package com.renretix.new_verticals_home.view.component.search

import com.renretix.alchemist.core.component.data.Content

/**
 * The content of the shop list's search bar (the SEARCH_BAR type): the filters' badge, the hint,
 * and whether the bar offers filtering and cancelling.
 */
interface SearchModel : Content {
    val badge: String
    val hint: String
    val filterable: Boolean
    val cancellable: Boolean
}
