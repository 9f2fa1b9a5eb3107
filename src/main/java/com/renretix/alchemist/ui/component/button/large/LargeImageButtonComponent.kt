/*
 * Builds a large image button view, sends its taps to a ButtonViewModel as the large text button
 * does, and gives all four of its edges one value before returning it.
 */
package com.renretix.alchemist.ui.component.button.large

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel

class LargeImageButtonComponent : BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        val largeImageButton = LargeImageButtonView(container, attachToRoot)

        largeImageButton.apply {
            setClick { viewModel.handleClick(it) }

            // All four sides take the same 6.0f, so every edge matches, and the values are set
            // here, before the view is returned.
            configure {
                top = 6.0f
                bottom = 6.0f
                start = 6.0f
                end = 6.0f
            }
        }

        return largeImageButton
    }
}
