package com.renretix.alchemist.ui.component.image.smallAvatar

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.loadImage
import com.renretix.alchemist.ui.view.toPixels
import com.renretix.baseui.extensions.updateLayoutParams
import com.renretix.alchemist.databinding.ImageAvatarBinding
import kotlin.reflect.KClass

/**
 * The async flag comes from the caller, and the content is rendered by applying render to the
 * image of each bound ImageContent.
 */
class ImageAvatarSmall(container: ViewGroup, value: Boolean): ContentView<ImageContent, ImageAvatarBinding>(
    container = container,
    layoutId = R.layout.alchemist_image_avatar_view,
    bindContent = { content -> render(content.image) },
    async = value
 ) {

    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class
}

/**
 * Forces the avatar to a square of FORTY_SIX on both sides before loading, so it has a fixed size
 * whatever the layout gives.
 */
private fun ImageAvatarBinding.render(value: String) {
    imageViewLogo.updateLayoutParams {
        height = imageViewLogo.toPixels(DimenParams.FORTY_SIX.dimen)
        width = imageViewLogo.toPixels(DimenParams.FORTY_SIX.dimen)
    }
    // The same placeholder shows while loading and on failure.
    imageViewLogo.loadImage(value, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
}
