/*
 * Builds the screen's top bar: a TopAppBar on the primary surface colour, padded at both ends by
 * the medium component spacing, holding the back button and then the search bar. Back taps go to
 * onBackClick, and the search bar gets the interaction handler so it can report its own taps.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.root.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.qc_shop_detail.presentation.screen_interactions.InteractionHandler

@Composable
fun RootAppBar(
    modifier: Modifier = Modifier,
    interactionHandler: InteractionHandler,
    elevation: Dp,
    onBackClick: () -> Unit = {}
) {
    val colorScheme = LocalColorTheme.current
    val spacing = LocalSizingTheme.current
    TopAppBar(
        backgroundColor = colorScheme.shapeColorSurfacePrimary,
        elevation = elevation,
        contentPadding = PaddingValues(
            start = spacing.spacingComponentMedium,
            end = spacing.spacingComponentMedium,
        ),
        modifier = modifier,
    ) {
        // Shadows the outer spacing with a fresh theme read and sets the gap between the back
        // button and the search bar.
        val spacing = LocalSizingTheme.current
        BackButton(
            modifier = i_2.B(Modifier),
            onClick = onBackClick,
        )
        QCSearchbar(
            modifier = i_2.e(Modifier, 1f)
                .padding(start = spacing.spacingComponentMedium),
            interactionHandler = interactionHandler
        )
    }
}
