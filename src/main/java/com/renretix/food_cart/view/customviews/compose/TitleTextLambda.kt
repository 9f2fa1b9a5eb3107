/*
 * Stores TitleText's text, modifier and changed mask so the call can be run again as a (Composer,
 * Int) function. Each call sets the mask's lowest bit and ignores the incoming Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.food_cart.view.customviews.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TitleTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        TitleText(
            text = text,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}
