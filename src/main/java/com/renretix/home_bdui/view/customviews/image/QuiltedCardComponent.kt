/*
 * Wraps QuiltedCardView as a clickable card that reports taps to a ComponentEventViewModel. render
 * draws the model through the base class, then sets a click listener on the container view. When
 * the card is tapped, the listener passes the model to the view model.
 */
package com.renretix.home_bdui.view.customviews.image

import android.view.ViewGroup
import android.widget.FrameLayout

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.getEventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home_bdui.R

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import org.koin.core.parameter.parametersOf

@FlowPreview
@ExperimentalCoroutinesApi
class QuiltedCardComponent(container: ViewGroup, attachToRoot: Boolean = true) : UiComponent<Component>(container, attachToRoot) {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return QuiltedCardView(container, attachToRoot)
    }

    // Resolved from the root Koin scope, bound to this component's event bus
    private val eventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block runs on the first click, not at construction. NONE skips locking, so it
        // relies on clicks arriving on one thread.
        object : PeyaKoinComponent {}.getKoin().get<ComponentEventViewModel> { parametersOf(getEventBus()) }
    }


    override fun render(model: Component) {
        // Runs before the click listener is set, so the layout is already filled when the listener
        // is attached.
        super.render(model)
        with (view.root) {
            val container: FrameLayout = findViewById(R.id.container_view)
            // Each render replaces the previous listener, so a click always reports the most
            // recently rendered model.
            container.setOnClickListener{
                eventViewModel.itemClicked(model)
            }
        }

    }
}
