/*
 * Binds server-sent content to a bordered image button layout: an optional image with a fallback,
 * an optional styled title, an optional border color, and padding on the parent container. The
 * bind lambda fills the views from the content, and renderer then wires the button click to report
 * the rendered Component.
 */
package com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.extensions.notNull
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent.model.ImageBorderButtonContent
import com.renretix.orderstatus.databinding.ImageBorderButtonViewBinding
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.reflect.KClass

internal class ImageBorderButtonView(container: ViewGroup, attachToRoot: Boolean = false, private val onViewClicked: (Component) -> Unit = {}) : ContentView<ImageBorderButtonContent, ImageBorderButtonViewBinding>(
    container,
    R.layout.image_border_button_view,
    bind = { imageBorderButtonContent ->
        val binding = this
        imageBorderButtonContent.image?.let { model ->
            with(binding.image) {
                // A null fall_back_name becomes an empty string before the fallback resource is
                // looked up; the image is made visible only when an image model exists.
                setImage(
                    model.url,
                    OrderStatusImageHelper.getFallbackImageRes(model.fall_back_name ?: "")
                )
                setVisible()
            }
        }
        imageBorderButtonContent.title?.let { title ->
            with(binding.title) {
                text = title.text
                alchemistPhoenixStyle(title.typography_color, title.typography_token)
            }
        }
        imageBorderButtonContent.borderColor?.let { borderColor ->
            val gradientDrawable = binding.imageBorderButton.background as GradientDrawable
            // The layout background must be a GradientDrawable, or the cast above throws; the
            // stroke is 2 px wide, and parseColor throws IllegalArgumentException on an
            // unrecognized color string.
            gradientDrawable.setStroke(2, Color.parseColor(borderColor))
        }
        if (imageBorderButtonContent.styles.notNull()) {
            imageBorderButtonContent.styles?.let { styles ->
                container.setPadding(
                    AlchemistViewHelper.dpToPx(styles.padding?.left ?: 24, container.context),
                    AlchemistViewHelper.dpToPx(styles.padding?.top ?: 22, container.context),
                    AlchemistViewHelper.dpToPx(styles.padding?.right ?: 22, container.context),
                    AlchemistViewHelper.dpToPx(styles.padding?.bottom ?: 22, container.context)
                )
            }
        } else {
            // With no styles, the same defaults as above apply: 24 dp on the left and 22 dp on the
            // other sides.
            container.setPadding(
                AlchemistViewHelper.dpToPx(24, container.context),
                AlchemistViewHelper.dpToPx(22, container.context),
                AlchemistViewHelper.dpToPx(22, container.context),
                AlchemistViewHelper.dpToPx(22, container.context)
            )
        }
    },
    attachToRoot = attachToRoot
) {
    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            run {
                // The listener captures this render's component, so each re-render replaces it
                // with one that reports the latest component.
                imageBorderButton.setOnClickListener {
                    onViewClicked(component)
                }
            }
        }
    }

    override val dataSource: KClass<ImageBorderButtonContent>
        get() = ImageBorderButtonContent::class
}
