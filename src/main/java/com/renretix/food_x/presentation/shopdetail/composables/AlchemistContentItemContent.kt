/*
 * Wraps a ComposableChild so that invoking it with a b1.b_2 receiver renders that child's UI.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI

internal class AlchemistContentItemContent (private val itemContent: ComposableChild) {
    @Composable
    operator fun b1.b_2.invoke() {
        itemContent.UI()
    }
}
