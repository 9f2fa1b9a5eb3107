/*
 * Renders a server-driven search bar whose typed text lives in local Compose state. The content
 * supplies the starting text, the hint, the coordinates and a style name, and the style name picks
 * the SearchBarStyle. Each text change writes into the remembered state, which recomposes the bar
 * with the new value.
 */
package com.renretix.fenix_bdui.v2.components.searchbar

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

internal class FenixSearchBarView : ComponentRenderer<FenixSearchBarContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixSearchBarContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Current text of the search bar, seeded once from the content
        val input = remember { mutableStateOf(content.text) }
        // The incoming modifier and the coordinates are applied to the search bar itself instead
        // of the wrapper.
        StyleableContentWrapping(
            content = content
        ) {
            // Style names must match exactly: "special" gives specialStyle(), while "Special" or
            // any other value throws during composition.
            val style = when (content.style) {
                "default" -> SearchBarStyle.defaultStyle()
                "special" -> SearchBarStyle.specialStyle()
                else -> throw IllegalArgumentException("Invalid style")
            }
            // The bar shows input.value, and its callback only updates that state, so edits stay
            // in this renderer and are never written back into content.
            FenixSearchBar(
                style = style,
                text = input.value,
                placeholder = content.hint,
                modifier = CoordinatesMapper.map(modifier, content.coordinates()),
                onTextChange = { input.value = it }
            )
        }
    }
}
