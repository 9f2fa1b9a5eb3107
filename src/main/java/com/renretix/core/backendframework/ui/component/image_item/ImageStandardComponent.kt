/*
 * Connects the standard image layout to click events: getView builds an ImageStandardView, and
 * render lets the base class render the model, then makes the whole root view send that model to
 * ComponentEventViewModel.itemClicked.
 */
package com.renretix.core.backendframework.ui.component.image_item

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ImageStandardComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(
    container,
    attachToRoot
) {
    private val viewModel: ComponentEventViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return ImageStandardView(container, attachToRoot)
    }

    override fun render(model: Component) {
        super.render(model)
        // Unlike the quilted component, the listener covers the entire root; each render replaces
        // it, so clicks carry the latest model.
        view.root.setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
