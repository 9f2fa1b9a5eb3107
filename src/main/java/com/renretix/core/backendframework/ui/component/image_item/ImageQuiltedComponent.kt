/*
 * Connects the quilted image layout to click events: getView builds an ImageQuiltedView, and each
 * render lets the base class render the model first, then puts a listener on the iv_image_card
 * image that sends that model to ComponentEventViewModel.itemClicked.
 */
package com.renretix.core.backendframework.ui.component.image_item

import android.view.ViewGroup
import android.widget.ImageView
import com.renretix.core.R
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.lifecycle.componentViewModel
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ImageQuiltedComponent(
    container: ViewGroup,
    attachToRoot: Boolean = true
) : UiComponent<Component>(
    container,
    attachToRoot
) {
    private val viewModel: ComponentEventViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return ImageQuiltedView(container, attachToRoot)
    }

    override fun render(model: Component) {
        super.render(model)
        // Only the image is clickable here, not the whole root; setOnClickListener replaces any
        // earlier listener, so after repeated renders a click reports the latest model.
        view.root.findViewById<ImageView>(R.id.iv_image_card).setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
