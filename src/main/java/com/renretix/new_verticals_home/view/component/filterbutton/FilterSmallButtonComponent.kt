package com.renretix.new_verticals_home.view.component.filterbutton

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.new_verticals_home.view.component.DimensionParams

/**
 * Builds the filter button view with fixed margins and routes its clicks to the view model.
 */
class FilterSmallButtonComponent :
    BaseComponent<ComponentData.ComressedComponentData>() {

    private val viewModel: FilterSmallButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup): UIView = FilterSmallButtonView(container).apply {
        margin {
            top(DimensionParams.TWELVE.getDimen())
            start(DimensionParams.SEVENTEEN_AND_HALF.getDimen())
            bottom(DimensionParams.SIXTEEN.getDimen())
        }
        // The click callback hands back the component data, which carries the action used by the
        // view model.
        setClick { viewModel.onClick(it) }
    }

}
