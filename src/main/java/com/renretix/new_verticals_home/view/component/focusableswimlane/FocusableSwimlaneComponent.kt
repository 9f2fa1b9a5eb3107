package com.renretix.new_verticals_home.view.component.focusableswimlane

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.lifecycleOwnerOf
import com.renretix.new_verticals_home.businesslogic.viewmodels.FocusableSwimlaneViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class FocusableSwimlaneComponent : BaseComponent<ComponentData>(), SwimlaneInteraction {

    /**
     * Resolved on first use and not synchronized, so it must only be touched from one thread. The
     * lifecycle owner of this component is passed as the view model's parameter.
     */
    private val viewModel: FocusableSwimlaneViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinProvider().getKoin().get<FocusableSwimlaneViewModel> { parametersOf(lifecycleOwnerOf(this)) }
    }

    /**
     * Delegates the decision to the view model; positions arrive one-based.
     */
    override fun shouldTrackPosition(positionOneBased: Int): Boolean =
        viewModel.shouldTrackPosition(positionOneBased)

    override fun createView(container: ViewGroup): UIView =
        FocusableSwimlaneView(container, this)

    /**
     * Exists only to give this class access to the Koin container.
     */
    private class KoinProvider : KoinComponent
}
