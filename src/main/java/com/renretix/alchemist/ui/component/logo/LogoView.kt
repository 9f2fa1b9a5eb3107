package com.renretix.alchemist.ui.component.logo

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.loadImage

internal class LogoView(container: ViewGroup) : ContentView<ImageContent>(
    container = container,
    layoutId = R.layout.alchemist_image_generic
) {
    override fun getDataSource() = ImageContent::class

    /**
     * The base render runs first, then the click listener is attached so that it carries the
     * component being rendered.
     */
    override fun render(component: ComponentData) {
        super.render(component)
        layout {
            // The listener is replaced on every render, so a reused view reports clicks for its
            // latest component only.
            slImageViewHeaderImage.setOnClickListener { click(component) }
        }
    }

    /**
     * Loads the image from the content URL, with placeholder drawables for the loading and
     * fallback states and corner radius 8.
     */
    override fun updateContent(content: ImageContent) {
        layout {
            slImageViewHeaderImage.loadImage(
                url = content.imageUrl,
                placeholderId = R.drawable.no_photo_placeholder_45,
                imageId = R.drawable.no_photo_placeholder,
                radius = 8
            )
        }
    }
}
