/*
 * Lays out chips in a full-width row that scrolls sideways. The caller's content runs with a
 * SummaryChipCarouselScope that carries the chip type and the alwaysOneSelected flag, and a fixed
 * gap follows the last chip.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixChipType

@Composable
fun SummaryFenixChipCarousel(
    type: FenixChipType,
    alwaysOneSelected: Boolean = true,
    content: @Composable (SummaryChipCarouselScope.() -> Unit)
) {
    // The state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
    ) {
        // This scope is not remembered, so a new one is built on every recomposition of the row.
        val scope = SummaryChipCarouselScope(
            type = type,
            alwaysOneSelected = alwaysOneSelected
        )
        // Content is composed inside the Row, so its chips sit side by side, before the trailing
        // spacer.
        scope.content()

        // Trailing space after the last chip
        Spacer(
            modifier = Modifier.width(10.dp),
        )
    }
}
