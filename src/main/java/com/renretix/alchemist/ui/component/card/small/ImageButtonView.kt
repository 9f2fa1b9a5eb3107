/*
 * Renders ImageButtonContent into the alchemist_image_button layout. dataSource names the content
 * class. bind makes taps on the button report the bound ComponentData through click. renderContent
 * loads the image and sets the title.
 */
package com.renretix.alchemist.ui.component.card.small

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistImageButtonBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.button.ImageButtonContent
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import kotlin.reflect.KClass

internal class ImageButtonView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<ImageButtonContent, AlchemistImageButtonBinding>(
        container, R.layout.alchemist_image_button, attachToRoot = attachToRoot
    ) {

    override val dataSource: KClass<ImageButtonContent>
        get() = ImageButtonContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // setOnClickListener replaces the previous listener, so on each bind the button
            // switches to reporting the newly bound component.
            button.setOnClickListener {
                click(component)
            }
        }
    }

    override fun renderContent(content: ImageButtonContent) {
        layout {
            // Both fallback drawable arguments are the same no_photo_placeholder_45 resource.
            image.verifyContextAndLoad(
                content.image,
                R.drawable.no_photo_placeholder_45,
                R.drawable.no_photo_placeholder_45
            )
            title.text = content.title
        }
    }
}
