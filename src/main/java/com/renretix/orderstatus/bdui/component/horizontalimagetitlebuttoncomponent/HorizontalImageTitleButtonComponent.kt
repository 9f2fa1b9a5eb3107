/*
 * Builds the view for the horizontal image, title and button element and sends its clicks to a
 * view model. getView creates the view, adds its root to the given container and passes in a
 * callback. That callback hands the clicked component to the view model, which is created with the
 * component's event bus.
 */
package com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent

import android.view.ViewGroup

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.lifecycle.eventBus

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import org.koin.core.parameter.parametersOf

@FlowPreview
@ExperimentalCoroutinesApi
class HorizontalImageTitleButtonComponent : BaseComponent<Component>() {

    private val viewModel: HorizontalImageTitleButtonViewModel by componentViewModel { parametersOf(eventBus) }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return HorizontalImageTitleButtonView(container, attachToRoot) { component ->
            viewModel.onViewClicked(component)
        }.also {
            container.addView(it.root)
        }
    }
}
