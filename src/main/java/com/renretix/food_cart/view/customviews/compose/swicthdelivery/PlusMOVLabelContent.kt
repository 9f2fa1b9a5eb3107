/*
 * Holds a label's text, modifier and changed and default flags so PlusMOVLabel can be called again
 * later through a (Composer, Int) lambda.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlusMOVLabelContent(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, pressed: Int) {
        // The pressed argument is unused; the captured changed flags, with the low bit set, and
        // the defaults are forwarded instead.
        PlusMOVLabel(updateChangedFlags(changed or 1), defaults, composer, modifier, text)
    }
}
