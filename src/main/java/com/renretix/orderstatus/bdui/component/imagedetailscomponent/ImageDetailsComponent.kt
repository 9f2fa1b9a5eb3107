package com.renretix.orderstatus.bdui.component.imagedetailscomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.DataBindingView
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.orderstatus.databinding.ImageDetailsViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.parametersOf

/**
 * The [ImageDetailsComponent] class represents a UI component that displays image details.
 *
 * It inherits the [BaseComponent] class and implements the method
 * to display the [UIView]. It also manages the [ImageDetailsViewModel] to handle the logic and user events.
 */
@ExperimentalCoroutinesApi
@FlowPreview
internal class ImageDetailsComponent : BaseComponent<Component>() {

    /**
     * The view model receives this component's event bus, so events it emits stay on the same bus
     * as the component.
     */
    private val viewModel by componentViewModel<ImageDetailsViewModel> { parametersOf(eventBus) }

    /**
     * Obtains the view associated with the component.
     *
     * @param container (ViewGroup) Container where the component view will be placed.
     * @param attachToRoot (Boolean) If the view should be attached to the container.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        // The callback forwards each loaded component to the view model, which handles logic after
        // binding.
        val imageDetailsView: DataBindingView<Component, ImageDetailsViewBinding> = ImageDetailsView(
            container,
            attachToRoot,
            { component -> viewModel.onViewLoaded(component) },
        )
        // The view is added to the container here even when attachToRoot is false, so a caller
        // that adds the returned root again would hit an IllegalStateException for a view that
        // already has a parent.
        container.addView(imageDetailsView.root)
        return imageDetailsView
    }
}
