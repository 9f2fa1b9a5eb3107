/*
 * Converts each reported pixel size to dp with the given density and stores it in the MutableState
 * the shared ref holds; at density 2.0, 720 by 300 px becomes 360 by 150 dp.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

@Suppress("FunctionNaming")
internal class RealStateSizeListener(
    private val realStateSize: Ref.ObjectRef<MutableState<DpSize>>,
    private val density: Density
) :
    (IntSize) -> Unit {
    override fun invoke(intSize: IntSize) {
        realStateSize.element.value =
            with(density) {
                DpSize(
                    width = intSize.width.toDp(),
                    height = intSize.height.toDp()
                )
            }
    }
}
