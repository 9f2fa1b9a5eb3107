/*
 * Key function that ignores its argument and returns null for every input.
 */
package com.renretix.search_x.presentation.compose.searchresults

import jy2.l_2

object SearchResultsItemKeyDefault : l_2<Any, Any?> {
    override fun invoke(index: Any): Any? = null
}
