/*
 * Wraps SearchBarView in a CompatContentView that builds the bar and binds SearchContent into it.
 * The three bar clicks go to an optional OnSearchInteraction. That interaction can be given to the
 * constructor or set later with addInteraction.
 */
package com.renretix.new_verticals_home.view.component.search

import android.view.ViewGroup
import com.renretix.alchemist.core.component.view.CompatContentView
import kotlin.reflect.KClass

class SearchView(
    container: ViewGroup,
    interaction: OnSearchInteraction? = null,
) : CompatContentView<SearchContent, SearchBarView>(
    container = container,
    build = { SearchBarView(this) },
    content = { content ->
        bind(content)
    },
) {
    // Each callback reads this field when the click happens, so addInteraction takes effect at
    // once. While it is null, clicks are ignored.
    private var interaction: OnSearchInteraction? = interaction

    init {
        customView.setOnSearchClicked {
            this.interaction?.onSearchClick()
        }
        customView.setOnFilterClicked {
            this.interaction?.onFilterClick()
        }
        customView.setOnCancelClicked {
            this.interaction?.onCancelClick()
        }
    }

    fun addInteraction(interaction: OnSearchInteraction) {
        this.interaction = interaction
    }

    override val contentClazz: KClass<SearchContent>
        get() = SearchContent::class

    interface OnSearchInteraction {
        fun onSearchClick()
        fun onFilterClick()
        fun onCancelClick()
    }
}
