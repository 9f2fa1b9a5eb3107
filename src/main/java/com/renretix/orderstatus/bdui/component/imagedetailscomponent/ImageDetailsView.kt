/*
 * Renders a server-driven component made of an image, a title and a subtitle. The bind lambda
 * given to ContentView sets the image's URL and fallback, its square size and its corner shape,
 * then the title and subtitle text and typography. renderer first runs the base rendering. Inside
 * layout it then builds any child components into childContainer and only then calls onViewLoaded,
 * so the callback sees the children already attached.
 */
package com.renretix.orderstatus.bdui.component.imagedetailscomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.core.manager.ComponentProviderImpl
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.extensions.capitalize
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.imagedetailscomponent.model.IImageDetailsContent
import com.renretix.orderstatus.databinding.ImageDetailsViewBinding
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.reflect.KClass

internal class ImageDetailsView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewLoaded: (Component) -> Unit = { },
) : ContentView<IImageDetailsContent, ImageDetailsViewBinding>(
    container = container,
    layoutId = R.layout.image_details_view,
    bind = { content ->
        val binding = this
        content.imageContainer?.let{
            it.image?.let{ image ->
                binding.image.setImage(image.url,
                    OrderStatusImageHelper.getFallbackImageRes(image.fall_back_name ?: ""),
                )
            }
            it.size?.let{ size ->
                val peyaSize = OrderStatusImageHelper.getImagePxFromInt(container.resources, size.toInt())
                // Width and height get the same value, so the image is always square when a size
                // is given.
                binding.image.apply{
                    layoutParams.width = peyaSize
                    layoutParams.height = peyaSize
                    // The layout params are changed in place, so a layout pass has to be requested
                    // for the new size to take effect.
                    requestLayout()
                }
            }
            // Corner size in percent: 50 turns the image into a circle
            if (it.isCircle == true) {
                OrderStatusImageHelper.drawShapeableImageViewCorners(
                    50f,
                    binding.image
                )
            } else {
                // Any image not flagged as a circle, including one whose flag is null, gets 10
                // percent rounded corners.
                OrderStatusImageHelper.drawShapeableImageViewCorners(
                    10f,
                    binding.image
                )
            }
        }

        content.title?.let {
            with(binding.titleText) {
                // Only the title is capitalized, and the subtitle text is set exactly as received.
                text = it.text.capitalize()
                alchemistPhoenixStyle(
                    it.typography_color,
                    it.typography_token
                )
            }
        }

        content.subTitle?.let {
            with(binding.subtitleText) {
                text = it.text
                // The subtitle is made visible only when subtitle content exists, while this code
                // never changes the title's visibility.
                setVisible()
                alchemistPhoenixStyle(
                    it.typography_color,
                    it.typography_token
                )
            }
        }
    },
    attachToRoot = attachToRoot,
) {

    // Each read of this getter builds a new ComponentProviderImpl wrapped in an already
    // initialized Lazy.
    val componentProvider: Lazy<ComponentProvider>
        get() = lazyOf(ComponentProviderImpl())

    override val dataSource: KClass<IImageDetailsContent>
        get() = IImageDetailsContent::class

    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            AlchemistViewHelper.handleChildrenViews(
                component = component,
                componentProviderLazy = componentProvider,
                parent = childContainer
            )
            // The callback runs last, after the child views have been handled.
            onViewLoaded(component)
        }
    }
}
