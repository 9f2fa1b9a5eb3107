/*
 * Lays out chips in a full-width horizontal row that the user can scroll, passing the chip type to
 * the content through a LocationChipCarouselScope, so any Chips call inside draws chips of that
 * type.
 */
package com.renretix.location_flows.core.delivery.views.compose.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixChipType

@Composable
internal fun LocationFenixCarousel(
    type: FenixChipType,
    content: @Composable LocationChipCarouselScope.() -> Unit,
) {
    val state = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(state, reverseScrolling = true),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LocationChipCarouselScope(type).content()
        // Trailing gap after the last chip, inside the scrollable area.
        Spacer(Modifier.width(10.dp))
    }
}
