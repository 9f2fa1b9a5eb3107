/*
 * Creates a PickUpView and hands every click it reports to the component-scoped PickUpViewModel,
 * passing along the ComponentData the view was bound with.
 */
package com.renretix.shoplist.view.component.pickup

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Turns a map request on the pickup card into a navigation to the component's NAVIGATE target.
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class PickUpComponent : BaseComponent<ComponentData>() {

    /**
     * Supplied by the componentViewModel delegate rather than built here.
     */
    private val viewModel: PickUpViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        PickUpView(container).apply {
            // Set once when the view is created; later binds reuse this listener with whichever
            // component they receive.
            setClick { component -> viewModel.onClick(component) }
        }
}
