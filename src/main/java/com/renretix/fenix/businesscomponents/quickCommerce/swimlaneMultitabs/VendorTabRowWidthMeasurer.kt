package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Takes the width of the given [LayoutCoordinates] and places it, in dp, in the given [rowWidth]. */
internal class VendorTabRowWidthMeasurer(
    private val density: Density,
    private val rowWidth: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    /**
     * Written on each layout pass, so the state follows any later change of the row width.
     */
    override fun invoke(coordinates: LayoutCoordinates) = Unit.also {
        with(density) {
            val width = coordinates.size.width
            // The size is in pixels, so it is converted with the current density; for example 300
            // px at density 2.0 becomes 150 dp.
            rowWidth.value = width.toDp()
        }
    }
}
