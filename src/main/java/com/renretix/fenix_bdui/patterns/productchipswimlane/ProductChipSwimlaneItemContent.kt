package com.renretix.fenix_bdui.patterns.productchipswimlane

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI

/**
 * Every item is cast to ComposableChild, so a list holding any other type throws ClassCastException
 * on render.
 */
fun productChipSwimlaneItemContent(
    items: List<Any>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val model = items[index] as ComposableChild
    model.UI()
}
