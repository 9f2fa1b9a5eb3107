/*
 * Puts the search bar inside a component. It builds a SearchView, registers itself as the view's
 * click listener, and turns each search or filter click into a SearchBarEvent. That event goes to
 * the component's SearchViewModel, which decides what is sent on the event bus.
 */
package com.renretix.shoplist.view.component.search

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.lifecycle.componentViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class SearchComponent(container: ViewGroup, attachToRoot: Boolean = false) :
    BaseComponent<Component>(container, attachToRoot), SearchView.OnSearchInteraction {

    private val viewModel by componentViewModel<SearchViewModel>()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        searchView(container) {
            // Without this call, the view's click callbacks have no target and every click is
            // dropped.
            addInteraction(this@SearchComponent)
            layout {
                margin {
                    bottom = 24f
                }
            }
        }

    override fun onFilterClick() {
        viewModel.navigate(SearchBarEvent.Filter)
    }

    override fun onSearchClick() {
        viewModel.navigate(SearchBarEvent.Search)
    }
}
