/*
 * Shows one ImageContent image in a clickable area and passes taps on the whole root view to the
 * click callback set on this view. bind runs the base binding first and then attaches the root
 * click listener for that component. renderContent loads the image URL and shows the same
 * placeholder while it loads and when it fails.
 */
package com.renretix.alchemist.ui.component.imagelink.marginlessimage

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import com.renretix.alchemist.databinding.AlchemistImageClickareaBinding
import kotlin.reflect.KClass

internal class MarginLessImageButtonView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<ImageContent, AlchemistImageClickareaBinding>(
        container,
        R.layout.alchemist_image_clickarea,
        attachToRoot = attachToRoot
    ) {
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // The listener captures the component given to this bind, so binding again replaces it
            // with a listener for the new component.
            root.setOnClickListener {
                click(component)
            }
        }
    }

    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class

    override fun renderContent(content: ImageContent) {
        layout {
            slImageViewHeaderImage.verifyContextAndLoad(
                url = content.image,
                placeholderResId = R.drawable.no_photo_placeholder,
                errorResId = R.drawable.no_photo_placeholder
            )
        }
    }
}
