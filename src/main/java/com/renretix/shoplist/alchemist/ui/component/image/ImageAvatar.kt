/*
 * Shows an avatar for ImageContent data. The bind lambda loads the image string into
 * imageViewLogo. It passes no_photo_placeholder to the load builder as both the placeholder and
 * the error drawable, so a blank or failed image still shows that drawable.
 */
package com.renretix.shoplist.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.baseui.extensions.load
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistImageAvatarViewBinding
import kotlin.reflect.KClass

class ImageAvatar(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<ImageContent, AlchemistImageAvatarViewBinding>(
    container,
    R.layout.alchemist_image_avatar_view,
    bind = { view, data ->
        view.imageViewLogo.load(
            data.image,
            builder = {
                placeholder(R.drawable.no_photo_placeholder)
                error(R.drawable.no_photo_placeholder)
            }
        )
    },
    attachToRoot = attachToRoot
) {
    // Reports the base ImageContent type as the handled class, unlike IconView, which narrows it
    // to IconContent.
    override fun getContentClazz(): KClass<ImageContent> {
        return ImageContent::class
    }

}
