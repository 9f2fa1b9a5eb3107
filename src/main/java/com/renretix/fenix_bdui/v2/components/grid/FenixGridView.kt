package com.renretix.fenix_bdui.v2.components.grid

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.food.FenixGrid
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix.getIconOrNull

/**
 * Renders GridContent as a FenixGrid inside the content's style wrapper.
 */
class FenixGridView : ComponentRenderer<GridContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: GridContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(content = content, modifier = modifier) {
            // Null children render an empty grid. Each child is rendered through UI; the grid lays
            // them out two a row whatever columns says. A missing icon name or variant defaults to
            // "discount" and "outline". If no icon has that name, the theme's discount outline icon
            // is used, so the header icon is never null.
            FenixGrid(
                content = children?.map { child -> @Composable { child.UI() } } ?: emptyList(),
                title = content.title,
                icon = getIconOrNull(
                    name = content.iconName ?: "discount",
                    style = content.iconVariant ?: "outline",
                ) ?: getFenixIconTheme().icon_discount_outline,
            )
        }
    }
}
