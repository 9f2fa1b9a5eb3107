/*
 * Wraps a fixed TimerView call, with its text, modifier and flag values, as a function of a
 * Composer and an Int. The call can then be run again later, and the Int argument is ignored.
 */
package com.renretix.joker.view.customviews.compose.fleetingdiscounts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeflags.ComposeChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * The captured fields never change, so every invocation renders the same time string with the same
 * modifier.
 */
internal class TimerViewLambda(
    private val timeString: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        i: Int,
    ) {
        // The lowest bit is always set in the stored changed flags before they are passed on
        // through updateChangedFlags.
        TimerView(
            ComposeChangedFlags.updateChangedFlags(this.changed or 1),
            this.defaultFlags,
            composer,
            this.modifier,
            this.timeString,
        )
    }
}
