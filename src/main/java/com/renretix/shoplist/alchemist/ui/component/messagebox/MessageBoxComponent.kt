/*
 * Shows a message box in the given container and turns taps on it into close requests. getView
 * builds the view with messageBox, and its click handler passes the tapped Component on to
 * MessageBoxViewModel.
 */
package com.renretix.shoplist.alchemist.ui.component.messagebox

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.lifecycle.componentViewModel
import com.renretix.shoplist.alchemist.ui.messageBox
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class MessageBoxComponent(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : BaseComponent<Component>(
    container,
    attachToRoot
) {

    private val viewModel: MessageBoxViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        messageBox(container, attachToRoot) {
            setOnClick {
                // The view model, not this class, decides what a click does; currently it closes
                // the clicked component.
                viewModel.onItemClicked(it)
            }
        }
}
