/*
 * Renders a tappable image banner. The ContentView base inflates the image-link layout and treats
 * the bound data as ImageLinkContent, per dataSource. bind also wires the banner's click listener
 * to click with the whole ComponentData. renderContent rewrites the image URL's query before
 * loading it.
 */
package com.renretix.alchemist.ui.component.imagelink

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.net.toUri
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import com.renretix.alchemist.databinding.AlchemistImageLinkBinding
import kotlin.reflect.KClass

class ImageLinkView(container: ViewGroup, attachToRoot: Boolean = false): ContentView<ImageLinkContent, AlchemistImageLinkBinding>(
    container = container,
    layoutId = R.layout.alchemist_image_link,
    attachToRoot = attachToRoot
) {

    override fun bind(component: ComponentData) {
        // Calling super first keeps the base binding. The listener is then replaced on every bind,
        // so a tap refers to the most recently bound component.
        super.bind(component)
        layout { slImageViewBannerImage.setOnClickListener { click(component) } }
    }

    override val dataSource: KClass<ImageLinkContent>
        get() = ImageLinkContent::class

    override fun renderContent(content: ImageLinkContent) {
        layout { slImageViewBannerImage.render(content.image) }
    }

    // Replaces the image URL's query with fixed quality and size parameters before loading it
    private fun ImageView.render(image: String) {
        var imageUrlForCarousel = image.toUri()
        val imageUri = imageUrlForCarousel
            .buildUpon()
            .clearQuery()
            .appendQueryParameter(QUALITY_PARAM, QUALITY_PARAM_VALUE)
            .appendQueryParameter(WIDTH_PARAM, WIDTH_PARAM_VALUE)
            .appendQueryParameter(HEIGHT_PARAM, HEIGHT_PARAM_VALUE)
        // For example, a URL ending in a.jpg?w=10 ends in a.jpg?quality=95&width=942&height=360;
        // any original query parameters are dropped.
        imageUrlForCarousel = imageUri.build()
        val imageUrl = imageUrlForCarousel.toString()
        // A failed load shows the same placeholder drawable as the loading state.
        verifyContextAndLoad(
            url = imageUrl,
            placeholderResId = R.drawable.no_photo_placeholder_75,
            errorResId = R.drawable.no_photo_placeholder_75)
    }

    companion object {
        private const val QUALITY_PARAM = "quality"
        private const val QUALITY_PARAM_VALUE = "95"
        private const val WIDTH_PARAM = "width"
        private const val WIDTH_PARAM_VALUE = "942"
        private const val HEIGHT_PARAM = "height"
        private const val HEIGHT_PARAM_VALUE = "360"
    }
}
