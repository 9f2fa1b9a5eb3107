/*
 * Captures a modifier, a description, a button label, a click handler and flags so
 * PreOrderIntervalRow can be called again later through a (Composer, Int) lambda.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PreOrderIntervalRowContent(private val modifier: Modifier, private val description: String, private val buttonLabel: String,private val onButtonClick: () -> Unit, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // The incoming Int is ignored; the captured changed flags are forwarded with the low bit
        // set, together with the defaults.
        PreOrderIntervalRow(updateChangedFlags(changed or 1), defaults, composer, modifier, description, buttonLabel, onButtonClick)
    }
}
