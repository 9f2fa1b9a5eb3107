/*
 * Returns null for any argument, whatever its value or type.
 */
package com.renretix.search_x.presentation.compose.searchresults

import jy2.l_2

object SearchResultsItemKeyDefaultAlt : l_2<Any, Any?> {
    override fun invoke(index: Any): Any? = null
}
