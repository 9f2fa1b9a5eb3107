/*
 * Reads the localized recently-searched title from the wrapped context's resources each time it is
 * accessed.
 */
package com.renretix.shoplist.search.suggestedSearch

import android.content.Context
import com.renretix.shoplist.R

class SearchSuggestedContextWrapper(val context: Context) {
    val recentlyTitle: String
        get() = context.resources.getString(R.string.search_recently_title)
}
