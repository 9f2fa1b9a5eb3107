package com.renretix.new_verticals_home.view.component.focusableswimlane

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.new_verticals_home.businesslogic.viewmodels.FocusableSwimlaneViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class FocusableSwimlaneComponent : BaseComponent<ComponentData>(), SwimlaneInteraction {

    /**
     * Resolved on first use, with the screen's event bus as the view model's parameter.
     */
    private val viewModel: FocusableSwimlaneViewModel by componentViewModel()

    /**
     * Delegates the decision to the view model; positions arrive one-based.
     */
    override fun shouldTrackPosition(positionOneBased: Int): Boolean =
        viewModel.shouldTrackPosition(positionOneBased)

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        FocusableSwimlaneView(container, this)
}

/** Decides which one-based positions of a swimlane are reported to tracking. */
interface SwimlaneInteraction {
    fun shouldTrackPosition(positionOneBased: Int): Boolean
}
