package com.renretix.new_verticals_home.view.component.search

/**
 * The content of the shop list's search bar (the SEARCH_BAR type): the filters' badge, the hint,
 * and whether the bar offers filtering and cancelling. The same contract as [SearchContent],
 * which the search bar's views draw.
 */
typealias SearchModel = SearchContent
