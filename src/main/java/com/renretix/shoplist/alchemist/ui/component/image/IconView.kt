/*
 * Shows an icon for IconContent data. The bind lambda passes the content's image string to the
 * load extension on iconView, inside the alchemist_image_view layout.
 */
package com.renretix.shoplist.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.baseui.extensions.load
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.view.ContentView
import com.renretix.shoplist.databinding.AlchemistImageViewBinding
import kotlin.reflect.KClass

class IconView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<IconContent, AlchemistImageViewBinding>(
    container,
    R.layout.alchemist_image_view,
    bind = { view, data ->
        view.iconView.load(data.image)
    },
    attachToRoot = attachToRoot,
) {
    // Reports IconContent as the handled class, matching the view's generic parameter.
    override fun getContentClazz(): KClass<IconContent> = IconContent::class
}
