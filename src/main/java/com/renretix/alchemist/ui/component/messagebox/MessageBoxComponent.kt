/*
 * Creates a MessageBoxView and connects its click callback to onItemClicked on a
 * MessageBoxViewModel obtained through componentViewModel.
 */
package com.renretix.alchemist.ui.component.messagebox

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel

class MessageBoxComponent : BaseComponent<ComponentData>() {

    private val viewModel by componentViewModel<MessageBoxViewModel>()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        // attachToRoot is passed through unchanged, so the caller decides whether the view is
        // attached to container when it is inflated.
        return MessageBoxView(container, attachToRoot).apply {
            // Clicking the message box sends a CLOSE action
            setClick { viewModel.onItemClicked(it) }
        }
    }
}
