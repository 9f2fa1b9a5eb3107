/*
 * Renders ImageContent like ImageAvatar, but with the gray avatar layout and an extra trailing
 * true argument to verifyContextAndLoad. It adds no click handling.
 */
package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistImageAvatarGrayViewBinding
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import kotlin.reflect.KClass

/**
 * Both placeholder arguments are no_photo_placeholder.
 */
class ImageAvatarGray(
    container: ViewGroup,
    attachToRoot: Boolean = false
): ContentView<ImageContent, AlchemistImageAvatarGrayViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_image_avatar_gray_view,
    attachToRoot = attachToRoot,
    bind = {
        imageViewLogo.verifyContextAndLoad(it.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder, true)
    }
) {
    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class
}
