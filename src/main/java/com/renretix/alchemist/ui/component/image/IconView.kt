/*
 * Displays IconContent as an icon with a caption. The bind lambda passed to ContentView loads
 * image into iconView and sends the nullable text to iconTv through setTextOrHide.
 */
package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistIconViewBinding
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.load
import com.renretix.alchemist.ui.view.setTextOrHide
import kotlin.reflect.KClass

class IconView(
    container: ViewGroup,
    attachToRoot: Boolean = false
): ContentView<IconContent, AlchemistIconViewBinding>(
    container = container,
    layoutId = R.layout.alchemist_icon_view,
    attachToRoot = attachToRoot,
    bind = {
        iconView.load(it.image)
        iconTv.setTextOrHide(it.text)
    }
) {
    override val dataSource: KClass<IconContent>
        get() = IconContent::class
}
