/*
 * Renders ImageContent as an avatar in the avatar layout, using only the constructor's bind
 * lambda, and adds no click handling.
 */
package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistImageAvatarViewBinding
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import kotlin.reflect.KClass

/**
 * verifyContextAndLoad gets no_photo_placeholder for both of its placeholder arguments, so a
 * single fallback drawable is used in either case.
 */
class ImageAvatar(
    container: ViewGroup,
    attachToRoot: Boolean = false
): ContentView<ImageContent, AlchemistImageAvatarViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_image_avatar_view,
    attachToRoot = attachToRoot,
    bind = {
        imageViewLogo.verifyContextAndLoad(it.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
    }
) {
    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class
}
