/*
 * Hosts the search bar in the component framework: getView builds a SearchView and registers this
 * component as its listener, so the bar's taps come back here. Each tap becomes a SearchBarEvent
 * handed to the view model for navigation. A search tap is also tracked before it navigates.
 * Navigation relies on the action targets that renderer stores for every model.
 */
package com.renretix.new_verticals_home.view.component.search

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SearchComponent : BaseComponent<ComponentData>(), SearchView.OnSearchInteraction {

    private val viewModel: SearchViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        SearchView(container).also { it.addInteraction(this) }

    override fun renderer(model: ComponentData) {
        super.renderer(model)
        // The bar's search, cancel and filter taps open the targets of this component's actions.
        viewModel.saveTargetUrlForActions(model)
    }

    override fun onSearchClick() {
        viewModel.trackSearchClicked()
        viewModel.navigate(SearchBarEvent.Search)
    }

    override fun onFilterClick() {
        viewModel.navigate(SearchBarEvent.Filter)
    }

    override fun onCancelClick() {
        viewModel.navigate(SearchBarEvent.Cancel)
    }
}
