/*
 * Looks up the content type for an index; an index outside items throws.
 */
package com.renretix.search_x.presentation.compose.searchresults

import jy2.l_2

class SearchResultsItemContentTypeAlt(
    private val contentType: l_2<Any, Any?>,
    private val items: List<Any>
) : l_2<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
