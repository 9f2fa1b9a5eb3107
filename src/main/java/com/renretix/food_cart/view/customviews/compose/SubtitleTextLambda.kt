/*
 * Stores SubtitleText's text, modifier, changed mask and defaults mask so the call can be run
 * again as a (Composer, Int) function. Each call sets the changed mask's lowest bit, passes
 * defaults unchanged and ignores the Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.food_cart.view.customviews.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SubtitleTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        SubtitleText(
            text = text,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults,
        )
    }
}
