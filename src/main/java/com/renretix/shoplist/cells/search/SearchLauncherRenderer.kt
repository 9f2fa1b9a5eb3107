/*
 * Renders the search launcher cell: each bind gives a new or reused SearchLauncherView the stored
 * click callback, then the model's user alias and login flag.
 */
package com.renretix.shoplist.cells.search

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.search.SearchLauncherUiModel
import com.renretix.shoplist.component.SearchLauncherView
import javax.inject.Inject

internal class SearchLauncherRenderer @Inject constructor() : ViewRenderer<SearchLauncherUiModel, SearchLauncherView>(
    SearchLauncherUiModel::class) {

    /**
     * Defaults to a no-op. It is read at bind time, so a callback set later reaches only views
     * bound after that.
     */
    private var searchBarClicked: () -> Unit = {}

    fun onSearchBarClicked(onClick: () -> Unit) {
        this.searchBarClicked = onClick
    }

    override fun bind(view: SearchLauncherView, model: SearchLauncherUiModel, position: Int) {
        view.setOnSearchBarClicked(searchBarClicked)
        view.update(model.userAlias, model.isLogged)
    }

    override fun create(parent: ViewGroup): SearchLauncherView {
        return SearchLauncherView(parent.context)
    }
}
