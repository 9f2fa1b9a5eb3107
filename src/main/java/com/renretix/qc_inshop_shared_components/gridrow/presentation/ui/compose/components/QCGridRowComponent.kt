/*
 * Lays out a grid row's child components side by side across the full width, with equal widths and
 * a fixed gap. Vertical padding comes from the row model's style. Horizontal padding comes from
 * the theme.
 */
package com.renretix.qc_inshop_shared_components.gridrow.presentation.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentChildren
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableComponent
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import componentmodels.Interactions
import com.renretix.models.extensions.orZero

internal class QCGridRowComponent : ComponentRenderer<GridRowModel> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: GridRowModel,
        children: ComponentChildren?,
        interactions: Interactions,
    ) {
        // The theme spacing sets the gap between neighbouring children only. No space is added
        // before the first child or after the last.
        val gap = fenixSizingTheme.spacing06

        // If the style or its vertical spacing is missing, that side gets 0 dp of padding.
        val paddingTop = content.style?.verticalSpacing?.top.orZero()
        val paddingBottom = content.style?.verticalSpacing?.bottom.orZero()

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = fenixSizingTheme.spacing08)
                .padding(top = paddingTop.dp, bottom = paddingBottom.dp),
            horizontalArrangement = Arrangement.spacedBy(gap),
            verticalAlignment = Alignment.Top
        ) {
            // Every child gets weight 1f, so they share the width equally after the gaps. Three
            // children each get a third of the width left over after two gaps. Null children leave
            // the row empty.
            children?.items?.forEach {
                ComposableComponent(
                    child = it,
                    modifier = Modifier.weight(1f),
                )
            }
            // An empty box takes the second half of the row so a single child keeps half the width.
            if (children != null && children.items.size == 1) {
                Box(
                    modifier = Modifier.weight(1f)
                ) { }
            }
        }
    }
}
