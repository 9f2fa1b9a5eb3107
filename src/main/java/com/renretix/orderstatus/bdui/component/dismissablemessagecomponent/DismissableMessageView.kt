/*
 * Binds a dismissable message: a close-button image with a fallback resource chosen by name, a
 * styled title and subtitle, and background and left-border colors. Unlike the centered label
 * view, absent fields are skipped rather than hidden, so the layout's defaults stay in place.
 * Colors are parsed with Color.parseColor and written into the existing backgrounds, which must be
 * GradientDrawable instances or the cast throws. After base rendering, renderer wires the close
 * button to the onViewClicked callback, which by default does nothing.
 */
package com.renretix.orderstatus.bdui.component.dismissablemessagecomponent

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.model.DismissableMessageContent
import com.renretix.orderstatus.databinding.DismissableMessageViewBinding
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.reflect.KClass

class DismissableMessageView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {},
) : ContentView<DismissableMessageContent, DismissableMessageViewBinding>(
    container,
    R.layout.dismissable_message_view,
    bind = { content ->
        content.image?.let { image ->
            closeButton.setImage(
                image.url,
                OrderStatusImageHelper.getFallbackImageRes(image.fall_back_name ?: "")
            )
        }
        content.title?.let {
            messageTitle.text = it.text
            messageTitle.alchemistPhoenixStyle(it.typography_color, it.typography_token)
        }
        content.subtitle?.let {
            messageSubtitle.text = it.text
            messageSubtitle.alchemistPhoenixStyle(it.typography_color, it.typography_token)
        }
        content.backgroundColor?.let {
            (dismissableMessageLayout.background as GradientDrawable).setColor(Color.parseColor(it))
        }
        content.borderColor?.let {
            (messageLeftBorder.background as GradientDrawable).setColor(Color.parseColor(it))
        }
    },
    attachToRoot = attachToRoot
) {
    override val dataSource: KClass<DismissableMessageContent> = DismissableMessageContent::class

    // The click listener is set again on each render and captures the component passed in, so a
    // click reports the most recently rendered component to the callback.
    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            closeButton.setOnClickListener {
                onViewClicked(component)
            }
        }
    }
}
