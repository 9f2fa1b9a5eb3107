package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI

/** Components drawn above a screen's list (its header), top to bottom, each by its type's renderer. */
@Composable
fun HeaderComponentsSetup(header: List<ComposableChild>) {
    Column {
        header.forEach { it.UI() }
    }
}
