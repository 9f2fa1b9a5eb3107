/*
 * Shows one ImageContent image in the generic image layout and reports taps on it together with
 * the bound component. renderContent loads the picture, and bind adds the click listener after the
 * base class has done its own binding.
 */
package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistImageGenericBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import kotlin.reflect.KClass

class GenericImageView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<ImageContent, AlchemistImageGenericBinding>(container, R.layout.alchemist_image_generic, attachToRoot = attachToRoot) {

    /**
     * The listener captures the component passed to this call, so each rebind replaces it with one
     * that reports the latest data.
     */
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            slImageViewHeaderImage.setOnClickListener { click(component) }
        }
    }

    override fun renderContent(content: ImageContent) = layout {
        slImageViewHeaderImage.verifyContextAndLoad(content.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
    }

    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class
}
