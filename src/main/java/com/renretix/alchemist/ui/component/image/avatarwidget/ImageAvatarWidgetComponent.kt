/*
 * Creates an ImageAvatarWidgetView and forwards each click on it to viewModel.handleClick.
 */
package com.renretix.alchemist.ui.component.image.avatarwidget

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

class ImageAvatarWidgetComponent : BaseComponent<ComponentData>() {
    private val viewModel: ButtonViewModel by componentViewModel()

    /**
     * Each call builds a new view and wires its click callback before returning it.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = ImageAvatarWidgetView(container, attachToRoot).apply {
        setClick {
            viewModel.handleClick(it)
        }
    }
}
