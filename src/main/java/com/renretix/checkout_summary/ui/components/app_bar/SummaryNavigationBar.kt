/*
 * Shows a flat top bar inside the Fenix theme, with a back arrow on the left and a title centered
 * over the full bar width. Tapping the arrow calls the optional onIconClick, and with null it does
 * nothing. The title comes from appBar's title and falls back to a fixed Spanish string when
 * appBar or its title is null.
 */
package com.renretix.checkout_summary.ui.components.app_bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme

@Composable
fun SummaryNavigationBar(
    appBar: BottomNavigationService?,
    onIconClick: (() -> Unit)?,
) {
    FenixTheme {
        // Elevation 0 removes the bar's own shadow, so it sits flat on the surface color.
        TopAppBar(
            backgroundColor = getFenixColorTheme().shapeColorSurfacePrimary,
            elevation = 0.dp
        ) {
            // The Box centers by default and the icon overrides this with CenterStart, so the
            // title stays centered on the whole width rather than on the space right of the icon.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = getFenixSizingTheme().spacingComponentXlarge,
                        vertical = getFenixSizingTheme().spacingComponentLarge
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Remembered so the same source survives recomposition. Paired with indication
                // null, taps on the arrow show no ripple.
                val interactionSource = remember { MutableInteractionSource() }

                // Icono de flecha izquierda
                FenixIcon(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onIconClick?.invoke() }
                        )
                        .semantics(mergeDescendants = false) {
                            // The tag lets UI tests find the arrow, and with mergeDescendants
                            // false this node does not merge its children's semantics.
                            testTag = "navigation_icon"
                        },
                    resource = getFenixIconTheme().icon_arrowleft_outline,
                    size = getFenixSizingTheme().iconSizeMedium,
                    colors = getFenixColorTheme().iconColorPrimary
                )

                // Título
                FenixText(
                    modifier = Modifier.align(Alignment.Center),
                    text = appBar?.title ?: "Confirmá tu pedido",
                    textStyle = getFenixTypographyTheme().textTitleSmall,
                    color = getFenixColorTheme().textColorPrimary,
                )
            }
        }
    }
}
