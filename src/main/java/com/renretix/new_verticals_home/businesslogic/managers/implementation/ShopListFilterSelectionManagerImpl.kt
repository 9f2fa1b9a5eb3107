/*
 * Keeps selected filters in memory as one pipe-joined string per parameter and turns them into a
 * URL query. mutableMapOf is a LinkedHashMap, so parameters keep the order in which they were
 * first applied.
 */
package com.renretix.new_verticals_home.businesslogic.managers.implementation

import android.net.Uri
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.new_verticals_home.businesslogic.managers.ShopListFilterSelectionManager

class ShopListFilterSelectionManagerImpl : ShopListFilterSelectionManager {
    private val filtersMap = mutableMapOf<String, String>()

    override fun applyFilter(param: String, value: String) {
        if (filtersMap.containsKey(param)) {
            // Applying "b" then "c" to one param gives "b|c". There is no duplicate check, so a
            // repeated value is appended again.
            filtersMap[param] += PIPE.toString() + value
        } else {
            filtersMap[param] = value
        }
    }

    override fun cleanFilters() {
        filtersMap.clear()
    }

    override fun getFiltersQuery(): String {
        val builder = Uri.Builder()
        filtersMap.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        // Uri.Builder encodes each pair, and query returns the decoded text. A null query, as when
        // no filters exist, becomes an empty string.
        return builder.build().query ?: ""
    }

    override fun removeFilter(param: String, value: String) {
        // Removing "b" from "a|b|c" matches "|b" and leaves "a|c". Removing "a" from "a|b" matches
        // "a|" and leaves "b".
        if (filtersMap[param]?.contains(PIPE + value).toNotNullable()) {
            filtersMap[param] = filtersMap[param]?.replace(PIPE + value, String.empty()).toNotNullable()
        } else if (filtersMap[param]?.contains("$value|").toNotNullable()) {
            filtersMap[param] = filtersMap[param]?.replace("$value|", String.empty()).toNotNullable()
        } else {
            // Neither form matched, as with a sole value, so the whole parameter is dropped.
            filtersMap.remove(param)
        }
    }

    companion object {
        private const val PIPE = '|'
    }
}
