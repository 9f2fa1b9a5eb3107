package com.renretix.alchemist.ui.component.image

import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.loadImage
import com.renretix.alchemist.ui.view.setTextOrHide
import databinding.IconViewBinding
import kotlin.reflect.KClass

/**
 * Async mode is chosen by the caller. A null text hides the label through setTextOrHide instead of
 * leaving it empty.
 */
class IconView(
    container: ViewGroup,
    async: Boolean
): ContentView<IconContent, IconViewBinding>(
    container = container,
    layoutResId = R.layout.alchemist_icon_view,
    asyncView = async,
    contentBinder = {
        iconView.loadImage(it.image)
        iconTv.setTextOrHide(it.text)
    }
) {
    override fun contentClass(): KClass<IconContent> = IconContent::class
}
