/*
 * Server-driven UI component that builds the bordered image button view, adds it to the container,
 * and sends each click to a view model.
 */
package com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.databinding.ImageBorderButtonViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

@ExperimentalCoroutinesApi
@FlowPreview
internal class ImageBorderButtonComponent : BaseComponent<Component>() {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        // Each click passes the clicked Component to the view model; because viewModel is lazy,
        // the first click is what resolves it from Koin.
        val view: DataBindingView<Component, ImageBorderButtonViewBinding> = ImageBorderButtonView(container, attachToRoot) { viewClicked ->
            viewModel.onViewClicked(viewClicked)
        }
        container.addView(view.root)
        return view
    }

    // Resolved from the root Koin scope, parameterized with this component's event bus
    private val viewModel: ImageBorderButtonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips synchronization, so the first access must come from a single thread; no
        // qualifier is given, only the event bus as a parameter.
        object : PeyaKoinComponent {}.getKoin().get<ImageBorderButtonViewModel>(null) { parametersOf(eventBus) }
    }
}
