/*
 * Plugs the image-badge button into the component framework. getView builds the view, adds its
 * root to the container itself, and sends each click to a view model obtained through
 * componentViewModel.
 */
package com.renretix.orderstatus.bdui.component.imagebadgebutton

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ImageBadgeButtonComponent : BaseComponent<Component>() {

    private val viewModel: ImageBadgeButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        // The lambda gets the rendered Component from the view and hands it to the view model,
        // which emits that component's events.
        val view = ImageBadgeButtonView(container, attachToRoot) { viewModel.onViewClicked(it) }
        container.addView(view.root)
        return view
    }
}
