/*
 * Connects an ImageButtonView to ButtonViewModel. getView builds the view and registers a click
 * callback that hands the clicked ComponentData to handleClick, which turns it into a dialog or
 * deep link event.
 */
package com.renretix.alchemist.ui.component.button

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.card.small.ImageButtonView

/**
 * Component that shows an image button and forwards its clicks to [ButtonViewModel].
 */
internal class ImageButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> = ImageButtonView(container, attachToRoot).apply {
        // The lambda's argument is the ComponentData passed to handleClick.
        setClick { viewModel.handleClick(it) }
    }
}
