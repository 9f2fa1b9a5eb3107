/*
 * Shows an image card through ImageItemViewV2 and reports taps to a ComponentEventViewModel
 * obtained with componentViewModel. render first lets the base class render the model. It then
 * finds iv_image_card in the view root and sets a click listener that passes the rendered model to
 * itemClicked.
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
open class ImageCardComponentV2(container: ViewGroup, attachToRoot: Boolean = true) :
    UiComponent<Component>(container, attachToRoot) {

    private val viewModel: ComponentEventViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return ImageItemViewV2(container, attachToRoot)
    }

    override fun render(model: Component) {
        super.render(model)
        // Each render replaces the previous listener, so a tap always reports the most recently
        // rendered model.
        view.root.findViewById<ImageView>(R.id.iv_image_card).setOnClickListener {
            viewModel.itemClicked(model)
        }
    }
}
