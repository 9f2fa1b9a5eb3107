/*
 * Lays out chips in one horizontally scrolling row that fills the available width, with content
 * added through a FenixChipCarouselScope DSL. Each recomposition builds a fresh scope from the
 * chip type and icon position and runs the content lambda inside the row. A trailing spacer after
 * the content keeps space after the last chip when the row is scrolled to its end. The withCheck
 * infix is shorthand for building enabled chip descriptors.
 */
package com.renretix.fenix.molecules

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
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.molecules.FenixChipCarouselScope.ChipDescriptor
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
public fun FenixChipCarousel(
    type: FenixChipType,
    iconPosition: ChipIconPosition = ChipIconPosition.Left,
    content: @Composable FenixChipCarouselScope.() -> Unit,
) {
    // The scroll position is remembered across recompositions but not saved, so it resets if the
    // composable leaves and re-enters composition.
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The scope object is stateless apart from the two settings, so recreating it on each
        // recomposition is cheap; chip state lives in the remembered values inside Chips.
        FenixChipCarouselScope(type, iconPosition).content()
        val spacerSize = LocalSizingTheme.current.spacing04

        // Added after the content, not between chips; Chips already spaces its own items.
        Spacer(Modifier.width(spacerSize))
    }
}

/**
 * Always produces an enabled descriptor with no custom icon, e.g. "Music" withCheck true gives
 * label "Music", checked true.
 */
public infix fun String.withCheck(check: Boolean): ChipDescriptor = ChipDescriptor(this, check, true)
