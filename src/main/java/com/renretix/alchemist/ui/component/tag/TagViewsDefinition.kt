package com.renretix.alchemist.ui.component.tag

import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.view.TagModifier

/**
 * Creates a [TagView] with a common configuration, allowing fine-tuning via a [modifier] lambda.
 *
 * This helper function simplifies the instantiation of [TagView].
 *
 * @param container The [ViewGroup] that will be the parent of this tag's root view.
 * @param attachToRoot Whether the tag view is attached to [container] when inflated.
 * @param modifier A lambda applied to a [TagModifier] instance to set custom
 * styles and properties on the tag.
 * @return A new, configured [TagView] instance.
 */
internal fun tagView(
    container: ViewGroup,
    attachToRoot: Boolean,
    modifier: TagModifier.() -> Unit,
): TagView {
    // The TagModifier receiver lambda is passed as a plain function value, which TagView later
    // gives to applyModifier on each bind.
    return TagView(container, attachToRoot, modifier)
}

/**
 * A default tag that only sets the text color.
 */
internal fun tagDefault(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    // Only the text color is set; every other property keeps the layout's values.
    textColor(R.color.night_blue_1)
}

/**
 * A tag variant using the brand colors.
 */
internal fun tagBrand(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    // The 4dp corner radius is set before fullyRounded; the order of the two calls follows the
    // order of the modifier steps.
    cornerRounded(R.dimen.dimen_4dp)
    fullyRounded()
    paddingLeft(DimenParams.FOUR.dimen)
    paddingRight(DimenParams.FOUR.dimen)
    paddingTop(DimenParams.ZERO.dimen)
    // The bottom padding is one step larger than the zero top padding, so the text sits slightly
    // above center.
    paddingBottom(DimenParams.ONE.dimen)
    textSize(DimenParams.TWELVE.dimen)
    textColor(R.color.fenix_night_blue_1)
    backgroundColor(R.color.fenix_blue_lighter_1)
}

/**
 * A tag variant used to indicate warnings.
 */
internal fun tagWarning(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    // The warning and danger variants share size, padding, margins and auto adjustment; they
    // differ only in colors.
    textColor(R.color.night_blue_1)
    backgroundColor(R.color.fenix_limon_darker_1)
    // A 20dp size with auto adjustment on lets the tag grow past that size for longer text.
    size(R.dimen.dimen_20dp)
    paddingLeft(DimenParams.EIGHT.dimen)
    paddingRight(DimenParams.EIGHT.dimen)
    marginTop(DimenParams.EIGHT.dimen)
    marginBottom(DimenParams.EIGHT.dimen)
    autoAdjustment(true)
    textSize(DimenParams.TEN.dimen)
}

/**
 * A tag variant used to indicate errors or dangers.
 */
internal fun tagDanger(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    size(R.dimen.dimen_20dp)
    autoAdjustment(true)
    textSize(DimenParams.TEN.dimen)
    textColor(R.color.fenix_night_blue_1)
    paddingLeft(DimenParams.EIGHT.dimen)
    paddingRight(DimenParams.EIGHT.dimen)
    marginTop(DimenParams.EIGHT.dimen)
    marginBottom(DimenParams.EIGHT.dimen)
    backgroundColor(R.color.french_gray_2)
}

/**
 * A square tag variant with 4dp rounded corners.
 */
internal fun tagSquare(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    size(R.dimen.dimen_20dp)
    cornerRounded(R.dimen.dimen_4dp)
    fullyRounded()
    textColor(R.color.fenix_night_blue_1)
    textSize(DimenParams.TWELVE.dimen)
    textFont(R.font.segma_regular)
    // Auto adjustment is off here, so the tag stays at the 20dp size whatever the text length.
    autoAdjustment(false)
    paddingLeft(DimenParams.SIX.dimen)
    paddingRight(DimenParams.SIX.dimen)
    paddingTop(DimenParams.TWO.dimen)
    paddingBottom(DimenParams.TWO.dimen)
}

/**
 * A tag variant for deals that only sets text and background colors.
 */
internal fun tagDealStraight(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    textColor(R.color.blue_darker_3)
    backgroundColor(R.color.blue_lighter_2)
}

/**
 * A tag variant for deals with a fixed 20dp size.
 */
internal fun tagDealRounded(container: ViewGroup, attachToRoot: Boolean) = tagView(container, attachToRoot) {
    // The deal variant uses a zero corner radius despite its name.
    cornerRounded(R.dimen.dimen_0dp)
    size(R.dimen.dimen_20dp)
    autoAdjustment(false)
    textColor(R.color.fenix_night_blue_1)
    backgroundColor(R.color.limon)
}
