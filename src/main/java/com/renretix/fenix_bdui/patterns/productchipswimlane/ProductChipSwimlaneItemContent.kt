package com.renretix.fenix_bdui.patterns.productchipswimlane

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import models.ComponentModel
import views.Render

/**
 * Every item is cast to ComponentModel, so a list holding any other type throws ClassCastException
 * on render.
 */
fun productChipSwimlaneItemContent(
    items: List<Any>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val model = items[index] as ComponentModel
    model.Render()
}
