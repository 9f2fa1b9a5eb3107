package com.renretix.shoplist.view.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.shoplist.view.customviews.SearchFiltersBar
import model.SearchFiltersBarModel
import com.renretix.baseui.components.adapters.renderer.ViewRenderer

/**
 * Both click handlers default to no-ops and nothing here reassigns them, so bound bars get empty
 * callbacks.
 */
class SearchFiltersBarRenderer : ViewRenderer<SearchFiltersBarModel, SearchFiltersBar>(SearchFiltersBarModel::class) {
    private var onSearch: () -> Unit = {}
    private var onFilter: () -> Unit = {}
    /**
     * Casts throw if the view or model is not the expected type.
     */
    override fun bindView(i: Int, view: View, model: Any) {
        (view as SearchFiltersBar).apply {
            bind(model as SearchFiltersBarModel)
            setOnSearchClicked(onSearch)
            setOnFilterClicked(onFilter)
        }
    }

    override fun createView(parent: RecyclerView): View {
        return SearchFiltersBar(parent.context)
    }
}
