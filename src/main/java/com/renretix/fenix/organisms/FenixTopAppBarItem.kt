/*
 * Describes what a top app bar can show at its start, middle and end as sealed classes of data
 * classes. Because each slot is sealed, a when over one slot can cover every choice without an
 * else branch.
 */
package com.renretix.fenix.organisms

import com.renretix.fenix_foundation.foundations.theme.IconTheme

object FenixTopAppBarItem {

    sealed class StartItem {
        /**
         * The compatible starting items in Top App Bar are limited to BACK and CLOSE buttons.
         */
        data class IconButton(val type: Type, val onClick: () -> Unit) : StartItem() {
            enum class Type {
                BACK,
                CLOSE,
            }
        }
    }

    sealed class MidItem {
        data class Title(
            val text: String,
        ) : MidItem()

        /**
         * Holds the text shown and reports each edit through onTextChange, while placeholder may
         * be null.
         */
        data class SearchBar(
            val text: String,
            val placeholder: String?,
            val onTextChange: (String) -> Unit,
        ) : MidItem()
    }

    sealed class EndItem {
        data class TextButton(
            val text: String,
            val onClick: () -> Unit,
        ) : EndItem()

        data class IconButton(val icon: IconTheme.Icon, val onClick: () -> Unit) : EndItem()

        data class SearchButton(val onClick: () -> Unit) : EndItem()
    }

    /**
     * Offers the same middle choices as MidItem, but its search bar also takes onSearch, which
     * does nothing unless a callback is given.
     */
    sealed class MidItemV2 {
        data class Title(
            val text: String,
        ) : MidItemV2()

        data class SearchBar(
            val text: String,
            val placeholder: String?,
            val onSearch: (String) -> Unit = {},
            val onTextChange: (String) -> Unit,
        ) : MidItemV2()
    }
}
