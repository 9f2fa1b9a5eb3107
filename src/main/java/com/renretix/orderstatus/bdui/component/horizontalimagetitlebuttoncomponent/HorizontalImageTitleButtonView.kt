/*
 * Renders a content model as an image, a styled title and a clickable container, including a
 * disabled look. The bind lambda fills the image and the title only when their content fields are
 * present, but it always applies the enabled flag to the container. renderer then adds a click
 * listener that reports the rendered component through the onViewClicked callback.
 */
package com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent.model.HorizontalImageTitleButtonContent
import com.renretix.orderstatus.databinding.HorizontalImageTitleButtonViewBinding
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper

open class HorizontalImageTitleButtonView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {},
) : ContentView<HorizontalImageTitleButtonContent, HorizontalImageTitleButtonViewBinding>
    (
    container = container,
    layoutId = R.layout.horizontal_image_title_button_view,
    bind = { content ->
        content.image?.let { image ->
            this.image.setImage(
                url = image.url,
                placeHolder = OrderStatusImageHelper.getFallbackImageRes(image.fall_back_name.orEmpty()),
            )
            // The image's enabled state is only updated when the content has an image.
            this.image.isEnabled = content.enabled
        }
        content.title?.let { title ->
            this.title.text = title.text
            this.title.alchemistPhoenixStyle(colorToken = title.typography_color, typographyToken = title.typography_token)

            // This runs after the style call, so the disabled color is the last text color
            // applied. Enabled titles keep the token color.
            if (!content.enabled) this.title.setTextColor(ContextCompat.getColor(container.context, R.color.primary_disabled))
        }
        horizontalImageTitleButtonContainer.isEnabled = content.enabled
    },
    attachToRoot = attachToRoot,
) {
    override val dataSource = HorizontalImageTitleButtonContent::class

    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            // The listener is set again on each render, so a click reports the component from the
            // latest render.
            horizontalImageTitleButtonContainer.setOnClickListener {
                onViewClicked(component)
            }
        }
    }
}
