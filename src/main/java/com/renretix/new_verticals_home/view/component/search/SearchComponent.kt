package com.renretix.new_verticals_home.view.component.search

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel

class SearchComponent : BaseComponent<ComponentData>(), SearchView.Listener {

    private val viewModel: SearchViewModel by componentViewModel()

    override fun getView(container: ViewGroup): UIView<ComponentData> =
        SearchView(container).also { it.setListener(this) }

    override fun updateComponent(component: ComponentData) {
        // Incoming data goes straight to the view model; nothing is kept here.
        viewModel.setComponent(component)
    }

    override fun initialize() {
        // The Initialize event is sent before load() is called.
        viewModel.send(SearchEvent.Initialize)
        viewModel.load()
    }

    override fun onSearchClicked() {
        viewModel.send(SearchEvent.SearchClicked)
    }

    override fun clearSearch() {
        viewModel.send(SearchEvent.ClearSearch)
    }
}
