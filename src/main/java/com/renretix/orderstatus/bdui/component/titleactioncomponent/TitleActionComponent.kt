/*
 * Builds the title-action component. Its view model comes from Koin, with the component's event
 * bus as its parameter. getView creates a TitleActionView whose click callback forwards the
 * clicked Component to that view model.
 */
package com.renretix.orderstatus.bdui.component.titleactioncomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@FlowPreview
@ExperimentalCoroutinesApi
internal class TitleActionComponent : BaseComponent<Component>() {

    /**
     * Koin's inject is lazy, so the view model is first resolved when a click reaches the
     * callback, not when the component is built.
     */
    private val viewModel: TitleActionViewModel by object : PeyaKoinComponent {}.inject {
        parametersOf(eventBus)
    }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {

        val view = TitleActionView(container, attachToRoot) { component -> viewModel.onViewClicked(component) }
        container.addView(view.root)

        return view
    }
}
