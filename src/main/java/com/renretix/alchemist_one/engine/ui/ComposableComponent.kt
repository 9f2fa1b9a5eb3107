package com.renretix.alchemist_one.engine.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders this [ComposableChild] with the renderer that the current [ComponentComposeDictionary]
 * provides for its type.
 */
@Composable
fun ComposableChild.UI(
    modifier: Modifier = Modifier
) {
    // Reading the local here means the renderer comes from the nearest provided task, not from the
    // component itself.
    val task = LocalComponentComposeDictionary.current
    val renderer = task[type]
    renderer.render(
        modifier = modifier,
        content = content,
        children =  children,
        interactions = interactions
    )
}
