/*
 * Supplies a Koin definition for a highlight UI component that renders a Component in a
 * HighlightView. Clicks on the view's handler_view child, not its root, go to a
 * ComponentEventViewModel. That view model is fetched from the global Koin container with the
 * component's eventBus and is created only on the first click.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.components.HighlightComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.view.View
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.lifecycle.eventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home_bdui.R
import com.renretix.home_bdui.view.customviews.joker.HighlightView
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

internal val highlightComponent: Scope.(DefinitionParameters) -> UiComponent<Component> =
    { (parent: ViewGroup, withPaddings: Boolean) ->
        HighlightComponent(parent, withPaddings)
    }

class HighlightComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(
    container,
    attachToRoot
) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access, made from the click listener,
     * must stay on one thread.
     */
    private val viewModel: ComponentEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        object : PeyaKoinComponent {}.getKoin().get(
            parameters = { parametersOf(eventBus) },
        )
    }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        HighlightView(
            container,
            attachToRoot
        )

    override fun render(model: Component) {
        super.render(model)

        // Each render replaces the previous listener, so a tap reports the model of the latest
        // render.
        view.root.findViewById<View?>(R.id.handler_view).setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
