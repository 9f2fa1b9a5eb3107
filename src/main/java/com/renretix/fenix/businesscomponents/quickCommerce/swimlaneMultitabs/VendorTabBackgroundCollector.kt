package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.c_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import styles.VendorTabStyle

/**
 * Changes the tab-background color to [VendorTabStyle.pressedBackgroundColor], and then back to
 * [VendorTabStyle.defaultBackgroundColor] with a short delay, each time a [c_2.b_2] is detected.
 */
internal class VendorTabBackgroundCollector(
    private val style: VendorTabStyle,
    private val backgroundColor: MutableState<Color>
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Only c_2.b_2 triggers the flash; every other interaction type is ignored.
        if (value is c_2.b_2) {
            backgroundColor.value = style.pressedBackgroundColor()
            // The delay suspends the collector, so further interactions queue until the color is
            // restored; each press always ends on the default color.
            delay(200L)
            backgroundColor.value = style.defaultBackgroundColor()
        }
    }
}
