/*
 * Makes a whole swimlane card clickable. getView supplies a SwimlaneCardViewV2. render binds the
 * model through the base class, then reports taps to a ComponentEventViewModel that is resolved
 * lazily from Koin with the event bus.
 */
package com.renretix.home_bdui.view.customviews.swimlane

import android.view.ViewGroup

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.getEventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.core.PeyaKoinComponent

import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class SwimlaneCardComponentV2(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container,
    attachToRoot) {

    private val viewModel: ComponentEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        object : PeyaKoinComponent {}.getKoin().get { parametersOf(getEventBus()) }
    }
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return SwimlaneCardViewV2(container, attachToRoot)
    }

    override fun render(model: Component) {
        super.render(model)
        // The listener sits on the root, so a tap anywhere on the card counts. Each render
        // replaces the earlier listener, which keeps the reported model current.
        view.root.setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
