package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadImageFlag
import databinding.ImageAvatarGrayBinding
import kotlin.reflect.KClass

/**
 * Same as ImageAvatar but loads through loadImageFlag, passing a final flag set to true, with its
 * own gray layout.
 */
class ImageAvatarGray(
    container: ViewGroup,
    async: Boolean
): ContentView<ImageContent, ImageAvatarGrayBinding>(
    container = container,
    layoutResId = R.layout.alchemist_image_avatar_gray_view,
    asyncView = async,
    contentBinder = {
        imageViewLogo.loadImageFlag(it.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder, true)
    }
) {
    override fun contentClass(): KClass<ImageContent> = ImageContent::class
}
