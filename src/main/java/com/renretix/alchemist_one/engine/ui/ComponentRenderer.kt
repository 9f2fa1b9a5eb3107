package com.renretix.alchemist_one.engine.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Draws one server-driven component type from its mapped [content], its [children] and the
 * [interactions] the server attached to it.
 */
interface ComponentRenderer<T : ComponentContent> {
    @Composable
    fun render(modifier: Modifier, content: T, children: List<ComposableChild>?, interactions: Interactions?)
}
