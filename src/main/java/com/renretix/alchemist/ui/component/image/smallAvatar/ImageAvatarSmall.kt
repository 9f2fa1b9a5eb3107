/*
 * Shows an ImageContent's image URL in an avatar view. The ContentView base inflates the avatar
 * layout, and its bind lambda passes the content's image to render, which resizes the logo view to
 * equal width and height and loads the URL into it.
 */
package com.renretix.alchemist.ui.component.image.smallAvatar

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.dpToPx
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import androidx.core.view.updateLayoutParams
import com.renretix.alchemist.databinding.AlchemistImageAvatarViewBinding
import kotlin.reflect.KClass

class ImageAvatarSmall(container: ViewGroup, attachToRoot: Boolean = false): ContentView<ImageContent, AlchemistImageAvatarViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_image_avatar_view,
    bind = { content -> render(content.image) },
    attachToRoot = attachToRoot
 ) {

    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class
}

private fun AlchemistImageAvatarViewBinding.render(value: String) {
    imageViewLogo.updateLayoutParams {
        height = imageViewLogo.dpToPx(DimenParams.FORTY_SIX.dimen)
        width = imageViewLogo.dpToPx(DimenParams.FORTY_SIX.dimen)
    }
    // The same drawable serves as both placeholder and error image, so a missing or failed photo
    // looks the same as one still loading.
    imageViewLogo.verifyContextAndLoad(value, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
}
