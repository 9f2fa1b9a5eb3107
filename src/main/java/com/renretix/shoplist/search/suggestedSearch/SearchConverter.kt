/*
 * Filters recent searches against typed text using a case-insensitive substring match, and returns
 * the full list for null or short text.
 */
package com.renretix.shoplist.search.suggestedSearch

import com.renretix.models.models.db.RecentlySearchText
import java.util.Locale

class SearchConverter {
    companion object {
        private const val MIN_SIZE = 2
    }

    /**
     * Returns the recent searches containing the text, or all of them when the text is shorter than MIN_SIZE
     */
    private fun getRecentlySearchSuggested(
        text: String?, recentlyList: List<RecentlySearchText>
    ): List<RecentlySearchText> =
        text?.let {
            // Empty or one-character text returns the whole list. For example, "pi" keeps "Pizza"
            // because "PIZZA" contains "PI".
            if (text.length >= MIN_SIZE) {
                val recently = mutableListOf<RecentlySearchText>()
                for (item in recentlyList) {
                    // Both sides are uppercased with the default locale so that case does not
                    // affect the match.
                    val serverValue = item.getText().uppercase(Locale.getDefault())
                    val userValue = text.uppercase(Locale.getDefault())
                    if (serverValue.contains(userValue)) {
                        recently.add(item)
                    }
                }
                return recently
            }
            return recentlyList
        } ?: run {
            return recentlyList
        }

    /**
     * A null list is treated as empty, so the result is then empty whatever the text.
     */
    fun getListSuggested(
        recentlyList: List<RecentlySearchText>? = null, text: String?
    ): List<RecentlySearchText> = getRecentlySearchSuggested(text, recentlyList ?: emptyList())
}
