/*
 * Lays out a full-width row of chips that scrolls sideways. The content lambda runs with a
 * LocationChipCarouselScope receiver that holds the given chip type, so every chip built inside it
 * uses that one type.
 */
package com.renretix.user_checkin_addresses.core.delivery.components.chips

import androidx.compose.foundation.horizontalScroll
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
fun LocationFenixCarousel(
    type: FenixChipType,
    content: @Composable LocationChipCarouselScope.() -> Unit
) {
    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        verticalAlignment = Alignment.Top,
    ) {
        // A new scope is built on each recomposition, but it holds only the type, so no selection
        // state is lost.
        val scopeReceiver = LocationChipCarouselScope(type)
        scopeReceiver.content()
        // Adds a 10dp gap after the last chip at the scrolled end of the row.
        Spacer(modifier = Modifier.width(10.dp))
    }
}
