/*
 * Builds the large button view for its container and sends each tap to a ButtonViewModel obtained
 * through componentViewModel, so the view itself holds no tap handling.
 */
package com.renretix.alchemist.ui.component.button.large

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

class LargeButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        val largeButton = LargeButton(container, attachToRoot)

        // Each tap passes the tapped component data to handleClick.
        largeButton.setClick { viewModel.handleClick(it) }

        return largeButton
    }
}
