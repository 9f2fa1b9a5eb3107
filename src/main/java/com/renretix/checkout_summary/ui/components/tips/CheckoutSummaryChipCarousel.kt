/*
 * Lays out a full-width row that scrolls sideways and holds chips supplied by the caller. On each
 * composition of the row, a fresh scope object is built from the chip type and the selection rule.
 * The content lambda then runs with that scope as its receiver, so the chips drawn inside use
 * those settings. A fixed gap follows the last chip.
 */
package com.renretix.checkout_summary.ui.components.tips

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixChipType

@Composable
fun CheckoutSummaryChipCarousel(
    type: FenixChipType,
    alwaysOneSelected: Boolean = true,
    content: @Composable CheckoutSummaryChipCarouselScope.() -> Unit
) {
    // The scroll position is remembered across recompositions of this function.
    val scrollState: ScrollState = rememberScrollState()
    Row(
        modifier = Modifier.fillMaxWidth(1f).horizontalScroll(state = scrollState, enabled = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val chipCarouselScope = CheckoutSummaryChipCarouselScope(type = type, alwaysOneSelected = alwaysOneSelected)
        chipCarouselScope.content()
        // Trailing space after the last chip
        Spacer(modifier = Modifier.width(10.dp))
    }
}
