package com.renretix.alchemist.ui.component.image.avatarwidget

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.component.image.ImageContent
import com.renretix.alchemist.ui.view.dimenToPx
import com.renretix.alchemist.ui.view.loadImage
import com.renretix.baseui.extensions.updateLayoutParams
import databinding.ImageAvatarBinding
import kotlin.reflect.KClass

/**
 * Not async, so it renders synchronously. The layout is shared with ImageAvatar, and this view
 * resizes it at bind time.
 */
class ImageAvatarWidgetView(
    container: ViewGroup
) : ContentView<ImageContent, ImageAvatarBinding>(container,
    R.layout.alchemist_image_avatar_view,
    asyncView = false,
    contentBinder = {
    imageViewLogo.updateLayoutParams {
        // Height and width are both set from DimenParams.FORTY and converted to pixels, so the
        // logo stays square whatever size the shared layout declares.
        height = imageViewLogo.dimenToPx(DimenParams.FORTY.getDimen())
        width  = imageViewLogo.dimenToPx(DimenParams.FORTY.getDimen())
    }
    imageViewLogo.loadImage(it.image, R.drawable.no_photo_placeholder, R.drawable.no_photo_placeholder)
}) {

    // Calls super before attaching the listener, so every click passes the component from this
    // render.
    override fun renderer(component: ComponentData) {
        super.renderer(component)
        layout {
            imageViewLogo.setOnClickListener { click(component) }
        }
    }

    override fun contentClass(): KClass<ImageContent> = ImageContent::class
}
