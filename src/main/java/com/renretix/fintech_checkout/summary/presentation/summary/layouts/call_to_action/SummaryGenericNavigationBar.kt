/*
 * Draws a header bar for the checkout summary: a surface-colored box holding a padded column with
 * a back-arrow icon, followed by the caller's content. A tap on the icon calls onNavigationClick,
 * and all colors, spacing and icon sizes are read from the Fenix theme values.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.call_to_action

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
internal fun SummaryGenericNavigationBar(
    onNavigationClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The fenix theme values used below are all read inside this FenixTheme block.
    FenixTheme {
        Box(
            modifier = Modifier
                .background(
                    color = fenixColorTheme.shapeColorSurfacePrimary,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The column fills the available width, so the background box, which has no size
            // modifier of its own, takes that width too.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = fenixSizingTheme.spacingComponentXlarge,
                        vertical =fenixSizingTheme.spacingComponentLarge
                    ),
                verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing10),
                horizontalAlignment = Alignment.Start,
            ) {
                // Remembered so the same interaction source is kept across recompositions instead
                // of being recreated on each one.
                val iconInteractionSource = remember { MutableInteractionSource() }
                // Indication is null, so a tap shows no ripple; the "navigation_icon" test tag
                // lets UI tests find and click this icon.
                FenixIcon(
                    modifier = Modifier
                        .clickable(
                            indication = null,
                            onClick = { onNavigationClick() },
                            interactionSource = iconInteractionSource
                        )
                        .semantics { testTag = "navigation_icon" },
                    icon = fenixIconTheme.icon_arrowleft_outline,
                    size = fenixSizingTheme.iconSizeMedium,
                    color = fenixColorTheme.iconColorPrimary
                )
                // The caller's content sits below the icon, spaced from it by spacing10 and
                // sharing the column's padding.
                content()
            }
        }
    }
}
