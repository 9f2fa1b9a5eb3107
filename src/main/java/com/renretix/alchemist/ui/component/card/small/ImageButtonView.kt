package com.renretix.alchemist.ui.component.card.small

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.component.button.ImageButtonContent
import com.renretix.alchemist.ui.view.loadImage
import kotlin.reflect.KClass

/**
 * Root is not clickable; only the inner button forwards clicks, so taps outside it do nothing.
 */
internal class ImageButtonView(container: ViewGroup) :
    ContentView(container, R.layout.alchemist_image_button, clickable = false) {

    override fun getDataSource(): KClass<ImageButtonContent> {
        return ImageButtonContent::class
    }

    override fun bindComponent(component: ComponentData) {
        super.bindComponent(component)
        layout {
            // Listener is reset on every bind, so a recycled view always reports the component it
            // currently shows.
            button.setOnClickListener {
                click(component)
            }
        }
    }

    override fun bindContent(content: ComponentContent) {
        // Cast relies on getDataSource declaring ImageButtonContent; any other content type throws
        // ClassCastException here.
        content as ImageButtonContent
        layout {
            // Same placeholder serves while loading and when loading fails.
            image.loadImage(
                content.getImage(),
                R.drawable.no_photo_placeholder_45,
                R.drawable.no_photo_placeholder_45
            )
            title.text = content.title
        }
    }
}
