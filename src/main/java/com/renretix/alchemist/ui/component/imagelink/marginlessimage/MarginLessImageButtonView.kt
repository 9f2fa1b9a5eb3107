package com.renretix.alchemist.ui.component.imagelink.marginlessimage

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.loadImage
import com.renretix.alchemist.databinding.AlchemistImageClickAreaBinding
import kotlin.reflect.KClass

internal class MarginLessImageButtonView(container: ViewGroup) :
    ContentView<ImageContent, AlchemistImageClickAreaBinding>(
        container,
        R.layout.alchemist_image_clickarea,
        attachToRoot = false
    ) {
    /**
     * The click listener is attached to the root here, after the base render, so the whole image
     * area is clickable and each render replaces the earlier listener.
     */
    override fun renderer(component: ComponentData) {
        super.renderer(component)
        layout {
            root.setOnClickListener {
                click(component)
            }
        }
    }

    override fun contentClass(): KClass<ImageContent> = ImageContent::class

    override fun safeContent(content: ImageContent) {
        layout {
            // The placeholder drawable is used for both loading and error, so a null or failed
            // image URL still fills the view.
            loadImage(
                imageView = slImageViewHeaderImage,
                url = content.image,
                placeholderDrawable = R.drawable.no_photo_placeholder,
                errorDrawable = R.drawable.no_photo_placeholder
            )
        }
    }
}
