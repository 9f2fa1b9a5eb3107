/*
 * Builds an image radio button view and relays check changes to one optional listener. The view
 * reports user checks back through onRadioButtonCheck. Its render callback calls onRender, which
 * fires the listener with true for checked content, so items that start selected are announced as
 * well.
 */
package com.renretix.alchemist.ui.component.imageradiobutton

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ImageRadioButtonComponent :
    BaseComponent<Component>(),
    ImageRadioButtonView.OnRadioButtonInteraction
{
    // Receives the component, its checked state and a third argument that this class always passes
    // as null; while unset, events are dropped.
    var onCheckedChangeListener: ((Component, Boolean, Boolean?) -> Unit)? = null

    // Unchecked content, or content of another type, produces no call.
    internal fun onRender(component: Component) {
        (component.content as? ImageRadioButtonContent)?.let { content ->
            if (content.checked) {
                onCheckedChangeListener?.invoke(component, true, null)
            }
        }
    }

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return ImageRadioButtonView(container, attachToRoot, this).apply {
            layout {
                radioButton.apply {
                    // Width and height take the same pixel size, so the image stays square.
                    val dimen = resources.getDimensionPixelSize(R.dimen.dimen_24dp)
                    imageWidth = dimen
                    imageHeight = dimen
                }
            }

            renderCallback = {
                this@ImageRadioButtonComponent.onRender(it)
            }
        }
    }

    override fun onRadioButtonCheck(component: Component, checked: Boolean) {
        onCheckedChangeListener?.invoke(component, checked, null)
    }
}
