package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadImage
import databinding.GenericImageBinding
import kotlin.reflect.KClass

/**
 * Renders an ImageContent synchronously (asyncView = false), with the no-photo placeholder shown
 * while loading and on failure.
 */
class GenericImageView(
    container: ViewGroup
) : ContentView<ImageContent, GenericImageBinding>(container, R.layout.alchemist_image_generic, asyncView = false) {

    /**
     * Calls super first, then attaches the click listener so each render binds it to the current
     * component.
     */
    override fun renderer(component: ComponentData) {
        super.renderer(component)
        layout {
            slImageViewHeaderImage.setOnClickListener { click(component) }
        }
    }

    override fun safeContent(content: ImageContent) = layout {
        slImageViewHeaderImage.loadImage(content.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
    }

    override fun contentClass(): KClass<ImageContent> = ImageContent::class
}
