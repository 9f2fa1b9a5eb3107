package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadImage
import databinding.ImageAvatarBinding
import kotlin.reflect.KClass

/**
 * Avatar renderer that shows the no-photo placeholder both while loading and when the load fails.
 * Async mode is chosen by the caller.
 */
class ImageAvatar(
    container: ViewGroup,
    async: Boolean
): ContentView<ImageContent, ImageAvatarBinding>(
    container = container,
    layoutResId = R.layout.alchemist_image_avatar_view,
    asyncView = async,
    contentBinder = {
        imageViewLogo.loadImage(it.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
    }
) {
    override fun contentClass(): KClass<ImageContent> = ImageContent::class
}
