/*
 * Supplies a component's view by delegating to the image helper, passing the container and attach
 * flag through unchanged. The coroutine opt-in annotations require callers to opt in to those
 * experimental APIs as well.
 */
package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.image
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ImageComponent : BaseComponent<Component>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return image(container, attachToRoot)
    }

}
