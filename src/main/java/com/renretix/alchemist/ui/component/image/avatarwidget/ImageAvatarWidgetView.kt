/*
 * Shows ImageContent as a clickable avatar. It reuses the plain avatar layout but forces the image
 * to a fixed square size. The constructor's lambda resizes the image and then loads it, while the
 * overridden bind adds the click listener.
 */
package com.renretix.alchemist.ui.component.image.avatarwidget

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistImageAvatarViewBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.dpToPx
import com.renretix.alchemist.ui.view.verifyContextAndLoad
import androidx.core.view.updateLayoutParams
import kotlin.reflect.KClass

class ImageAvatarWidgetView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<ImageContent, AlchemistImageAvatarViewBinding>(container,
    R.layout.alchemist_image_avatar_view,
    attachToRoot = attachToRoot,
    bind = {
    imageViewLogo.updateLayoutParams {
        // Both sides use DimenParams.FORTY converted from dp to pixels on imageViewLogo, which
        // overrides the size set in the layout.
        height = imageViewLogo.dpToPx(DimenParams.FORTY.dimen)
        width  = imageViewLogo.dpToPx(DimenParams.FORTY.dimen)
    }
    imageViewLogo.verifyContextAndLoad(it.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
}) {

    // The listener is set after super.bind and captures this component, so a rebind replaces it.
    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            imageViewLogo.setOnClickListener { click(component) }
        }
    }

    override val dataSource: KClass<ImageContent>
        get() = ImageContent::class
}
