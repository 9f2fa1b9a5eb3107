/*
 * Shows an image and a title for ImageButtonContent and reports taps on the button as a click
 * carrying the bound component. bind wires the tap listener each time a component is bound, while
 * renderContent fills the image and title from the content.
 */
package com.renretix.alchemist.ui.component.button.large

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.button.ImageButtonContent
import com.renretix.alchemist.databinding.AlchemistLargeImageButtonBinding
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import kotlin.reflect.KClass

internal class LargeImageButtonView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<ImageButtonContent, AlchemistLargeImageButtonBinding>(
    container = container,
    layoutId = R.layout.alchemist_large_image_button,
    attachToRoot = attachToRoot,
) {
    override val dataSource: KClass<ImageButtonContent>
        get() = ImageButtonContent::class

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // The listener captures this component, and a view keeps only one click listener, so
            // taps always report the most recently bound component.
            button.setOnClickListener {
                click(component)
            }
        }
    }

    override fun renderContent(content: ImageButtonContent) {
        layout {
            image.verifyContextAndLoad(content.image)
            title.text = content.title
        }
    }

}
