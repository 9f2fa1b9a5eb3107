/*
 * Shows a component's image in the generic image layout and reports taps on it as clicks carrying
 * the bound component data. bind sets the tap listener after the base binding runs, and
 * renderContent loads content.image into the same image view.
 */
package com.renretix.alchemist.ui.component.logo

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistImageGenericBinding
import kotlin.reflect.KClass
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.verifyContextAndLoad

internal class LogoView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<ImageContent, AlchemistImageGenericBinding>(
    container = container,
    layoutId = R.layout.alchemist_image_generic,
    attachToRoot = attachToRoot
) {
    /**
     * Declares ImageContent as the content type this view renders.
     */
    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // The listener captures the component from this bind call, and setting a new one
            // replaces the old, so each rebind makes taps report the newest data.
            slImageViewHeaderImage.setOnClickListener { click(component) }
        }
    }

    override fun renderContent(content: ImageContent) {
        layout {
            // One placeholder drawable shows while loading and a different one if loading fails.
            slImageViewHeaderImage.verifyContextAndLoad(
                url = content.image,
                placeholderResId = R.drawable.no_photo_placeholder_45,
                errorResId = R.drawable.no_photo_placeholder
            )
        }
    }
}
