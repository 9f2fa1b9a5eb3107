package com.renretix.shoplist.alchemist.ui.component.tag

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.ui.view.TagModifier

/**
 * Function for creating an instance of [TagView].
 *
 * @param container ViewGroup in which the view will be placed.
 * @param attach indicating if it will be immediately added to the container.
 * @param modifier modification to apply to the view.
 */
fun tagView(
    container: ViewGroup,
    attach: Boolean,
    modifier: TagModifier.() -> Unit = {},
): TagView {
    // The modifier is run on each content update, after the text is set, so preset colors reapply
    // every bind.
    return TagView(container, attach, modifier)
}

/**
 * Sets only the text color, so the layout's own background stays.
 */
fun tagDefault(
    container: ViewGroup,
    attach: Boolean,
) = tagView(container, attach) {
    setTextColor(R.color.night_blue_1)
}

/**
 * Shares the dark text color of the default tag and adds a lighter background.
 */
fun tagWarning(
    container: ViewGroup,
    attach: Boolean,
) = tagView(container, attach) {
    setTextColor(R.color.night_blue_1)
    setBackgroundColor(R.color.limon_lighter_1)
}

fun tagDanger(
    container: ViewGroup,
    attach: Boolean,
) = tagView(container, attach) {
    setTextColor(R.color.night_blue_1)
    setBackgroundColor(R.color.atomic_tangerine)
}

fun tagBrand(
    container: ViewGroup,
    attach: Boolean,
) = tagView(container, attach) {
    setTextColor(R.color.red)
    setBackgroundColor(R.color.red_lighter_2)
}

fun tagDealRounded(
    container: ViewGroup,
    attach: Boolean,
) = tagView(container, attach) {
    setTextColor(R.color.blue_darker_3)
    setBackgroundColor(R.color.blue_lighter_2)
}

/**
 * Same colors as the rounded deal tag, plus a zero left dimension from setLeft.
 */
fun tagDealStraight(
    container: ViewGroup,
    attach: Boolean,
) = tagView(container, attach) {
    setLeft(R.dimen.dimen_0dp)
    setTextColor(R.color.blue_darker_3)
    setBackgroundColor(R.color.blue_lighter_2)
}
