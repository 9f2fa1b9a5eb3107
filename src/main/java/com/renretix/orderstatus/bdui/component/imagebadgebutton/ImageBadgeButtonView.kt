/*
 * Renders an image with an optional counter badge from ImageBadgeButtonContent and reports clicks
 * with the rendered component. The bind lambda given to ContentView fills the binding from the
 * content. renderer runs the base rendering first and then attaches the click listener. The badge
 * is hidden when the counter text is null or empty and shown with its text and style otherwise.
 */
package com.renretix.orderstatus.bdui.component.imagebadgebutton

import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.imagebadgebutton.model.ImageBadgeButtonContent
import com.renretix.orderstatus.databinding.ImageBadgeButtonViewBinding
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.reflect.KClass

class ImageBadgeButtonView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {}
) : ContentView<ImageBadgeButtonContent, ImageBadgeButtonViewBinding>(
    container = container,
    layoutId = R.layout.image_badge_button_view,
    bind = { content ->
        val binding = this
        content.image?.let {
            // Loads the URL with a local placeholder chosen from the fallback name, passing an
            // empty string when that name is null.
            binding.image.setImage(
                url = it.url,
                placeHolder = OrderStatusImageHelper.getFallbackImageRes(it.fall_back_name.orEmpty())
            )
            // Set only when an image is present; without one the enabled state is left untouched.
            binding.image.isEnabled = content.enabled
        }

        if (content.remainingCounter?.text.isNullOrEmpty()) binding.badge.visibility = View.GONE

        content.remainingCounter?.let { label ->
            if (!label.text.isNullOrEmpty()) {
                binding.badge.text = label.text
                binding.badge.alchemistPhoenixStyle(
                    label.typography_color,
                    label.typography_token
                )
                // Setting VISIBLE explicitly brings back a badge that an earlier bind of the same
                // view set to GONE.
                binding.badge.visibility = View.VISIBLE
            }
        }
    },
    attachToRoot = attachToRoot
) {

    override val dataSource: KClass<ImageBadgeButtonContent> = ImageBadgeButtonContent::class

    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            // setOnClickListener replaces any earlier listener, so each render leaves one listener
            // that reports the latest component.
            imageBadgeButtonContainer.setOnClickListener {
                // Drop the extra child stacked over the button before reporting the click
                if (imageBadgeButtonContainer.childCount == 2) {
                    imageBadgeButtonContainer.removeViewAt(1)
                }
                onViewClicked(component)
            }
        }
    }
}
