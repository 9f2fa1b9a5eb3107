/*
 * Renders the lazy-list row at a given index by passing that component unchanged, with a plain
 * Modifier, to the generic renderer.
 */
package com.renretix.home_bdui.v2.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist.core.component.data.ComponentModel
import renderer.RenderComponent

class PrimaryComponentsItemContent(
    private val items: List<ComponentModel>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        RenderComponent(component = item, modifier = Modifier)
    }
}
