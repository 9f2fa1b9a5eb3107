/*
 * Wraps a SearchFiltersBarView as a content view. Whenever SearchContent is bound, its hint and
 * filterable flag are placed into a SearchFiltersBarUiModel. The bar's search and filter clicks
 * are forwarded to the current OnSearchInteraction.
 */
package com.renretix.shoplist.view.component.search

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.view.CompatContentView
import com.renretix.shoplist.view.customviews.SearchFiltersBarView
import com.renretix.shoplist.view.uimodels.SearchFiltersBarUiModel
import kotlin.reflect.KClass

class SearchView(
    container: ViewGroup,
    interaction: OnSearchInteraction? = null
) : CompatContentView<SearchContent, SearchFiltersBarView>(
    container = container,
    view = { context -> SearchFiltersBarView(context) },
    bind = { view, content ->
        view.bind(
            SearchFiltersBarUiModel(
                0,
                content.hint,
                content.filterable
            )
        )
    }
) {
    override val contentClazz: KClass<SearchContent>
        get() = SearchContent::class

    private var interaction: OnSearchInteraction? = interaction

    // The lambdas read the interaction field at click time, so a listener set later by
    // addInteraction still gets clicks. While the field is null, clicks do nothing.
    init {
        customView.onSearchClicked = {
            this.interaction?.onSearchClick()
        }
        customView.onFilterClicked = {
            this.interaction?.onFilterClick()
        }
    }

    fun addInteraction(interaction: OnSearchInteraction) {
        this.interaction = interaction
    }

    interface OnSearchInteraction {
        fun onSearchClick()
        fun onFilterClick()
    }
}
