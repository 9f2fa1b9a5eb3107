/*
 * Renders one top-components row by index, sending each component to the generic renderer.
 */
package com.renretix.home_bdui.v2.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.alchemist.core.component.data.ComponentModel
import renderer.RenderComponent

class TopComponentsItemContent(
    private val items: List<ComponentModel>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // This is an exact, case-sensitive type match. A matching row draws nothing but keeps a
        // gap as tall as the theme's shapeSizeAction16 size.
        if (item.type == "UnknownContent") {
            Spacer(modifier = Modifier.height(fenixSizingTheme.shapeSizeAction16))
        } else {
            RenderComponent(component = item, modifier = Modifier)
        }
    }
}
