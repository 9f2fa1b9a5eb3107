package com.renretix.shoplist.view.support

import android.view.ViewGroup
import com.renretix.shoplist.view.customviews.SearchFiltersBarView
import com.renretix.shoplist.view.uimodels.SearchFiltersBarUiModel
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

/**
 * Both click handlers default to no-ops and nothing here reassigns them: the list that registers
 * the renderer sets them, or bound bars get empty callbacks.
 */
class SearchFiltersBarRenderer : ViewRenderer<SearchFiltersBarUiModel, SearchFiltersBarView>(SearchFiltersBarUiModel::class) {
    var onSearch: () -> Unit = {}
    var onFilter: () -> Unit = {}
    /**
     * Casts throw if the view or model is not the expected type.
     */
    override fun bind(view: SearchFiltersBarView, model: SearchFiltersBarUiModel, position: Int) {
        view.apply {
            bind(model)
            setOnSearchClicked(onSearch)
            setOnFilterClicked(onFilter)
        }
    }

    override fun create(parent: ViewGroup): SearchFiltersBarView {
        return SearchFiltersBarView(parent.context)
    }
}
