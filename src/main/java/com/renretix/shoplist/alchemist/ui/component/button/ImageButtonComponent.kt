/*
 * Builds an image button view for a Component and routes its taps to ImageButtonViewModel. getView
 * creates the view through imageButton and registers a click handler. The handler forwards the
 * tapped Component to viewModel.onClick, which picks the event to send. The view model comes from
 * the componentViewModel property delegate.
 */
package com.renretix.shoplist.alchemist.ui.component.button

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.lifecycle.componentViewModel
import com.renretix.shoplist.alchemist.ui.imageButton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class ImageButtonComponent(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : BaseComponent<Component>(container, attachToRoot) {
    private val viewModel: ImageButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        imageButton(container, attachToRoot) {
            setOnClick { viewModel.onClick(it) }
        }
}
