/*
 * Builds the view for the filter button component with fixed top, start and bottom margins taken
 * from DimensionParams, and connects its clicks to a FilterSmallButtonViewModel obtained through
 * componentViewModel.
 */
package com.renretix.new_verticals_home.view.component.filterbutton

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.new_verticals_home.view.component.DimensionParams
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class FilterSmallButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: FilterSmallButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        FilterSmallButtonView(container, attachToRoot).apply {
            configure {
                top(DimensionParams.TWELVE.dimen)
                start(DimensionParams.SEVENTEEN_AND_HALF.dimen)
                bottom(DimensionParams.SIXTEEN.dimen)
            }
            // The handler receives the ComponentData the view was rendered with and hands it to
            // the view model, which turns the filter action into a bus event.
            setClick { viewModel.onClick(it) }
        }
}
