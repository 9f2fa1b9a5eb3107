/*
 * Builds the image-link component's view as an ImageLinkView with top and horizontal spacing from
 * DimenParams. Taps on that view go to a ButtonViewModel obtained through componentViewModel.
 */
package com.renretix.alchemist.ui.component.imagelink

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.button.ButtonViewModel

class ImageLinkComponent: BaseComponent<ComponentData>() {

    private val viewModel: ButtonViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return ImageLinkView(container, attachToRoot).apply {
            configure {
                top(DimenParams.TWENTY_THREE.dimen)
                horizontal(DimenParams.TWENTY.dimen)
            }
            // Each click on this view is forwarded to the view model's handleClick with the
            // lambda's link argument.
            setClick { link -> viewModel.handleClick(link) }
        }
    }
}
