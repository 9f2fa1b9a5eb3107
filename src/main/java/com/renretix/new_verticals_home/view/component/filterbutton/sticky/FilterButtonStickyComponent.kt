/*
 * Builds the sticky variant of the small filter button. It creates a FilterStickyButtonView and
 * routes that view's clicks to this component's FilterSmallButtonViewModel.
 */
package com.renretix.new_verticals_home.view.component.filterbutton.sticky

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.new_verticals_home.view.component.filterbutton.FilterSmallButtonViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class FilterButtonStickyComponent : BaseComponent<ComponentData>() {

    /**
     * Resolved on first click, not at construction, so no Koin lookup happens for components
     * whose button is never tapped.
     */
    private val viewModel: FilterSmallButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return FilterStickyButtonView(container, attachToRoot).apply {
            // Each call to getView makes a new view, and each one hands the value it receives from
            // a click directly to viewModel.onClick.
            setClick { viewModel.onClick(it) }
        }
    }
}
