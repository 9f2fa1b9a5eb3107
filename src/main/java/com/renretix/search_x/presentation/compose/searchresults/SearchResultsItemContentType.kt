/*
 * Maps an index to a content type by passing items[index] to the given function.
 */
package com.renretix.search_x.presentation.compose.searchresults

import jy2.l_2

class SearchResultsItemContentType(
    private val contentType: l_2<Any, Any?>,
    private val items: List<Any>
) : l_2<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
