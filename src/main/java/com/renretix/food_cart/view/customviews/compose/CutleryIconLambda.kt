/*
 * Holds a changed mask so CutleryIcon can be called again as a (Composer, Int) function; each call
 * sets the mask's lowest bit and ignores the Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.food_cart.view.customviews.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CutleryIconLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        CutleryIcon(
            composer = composer,
            updateChangedFlags(changed or 1),
        )
    }
}
