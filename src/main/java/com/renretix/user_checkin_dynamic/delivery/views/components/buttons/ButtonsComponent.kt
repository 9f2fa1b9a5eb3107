/*
 * Renders a vertical stack of at most two full-width large buttons on a navy background, padded
 * and spaced by values from the current sizing theme. Each button is drawn only when its title is
 * non-null, with the primary one above the secondary, which uses the tertiary style. Clicks go
 * straight to the caller's callbacks.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize

/**
 * Usage example:
 *
 * ButtonsComponent(
 * primaryButtonTitle = "Primary Button Text",
 * secondaryButtonTitle = null, // Secondary button will not be rendered
 * onClickPrimaryButton = { /* ... action ... */ },
 * onClickSecondaryButton = { /* ... action ... */ }
 * )
 *
 *
 */
@Composable
internal fun ButtonsComponent(
    modifier: Modifier = Modifier,
    primaryButtonTitle: String?,
    secondaryButtonTitle: String?,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
) {
    val verticalSpacing = LocalSizingTheme.current.spacingComponentLarge
    val horizontalPadding = LocalSizingTheme.current.spacingLayoutMedium
    // Although named for the bottom, this value is passed as vertical padding, so the top edge
    // gets the same inset.
    val bottomPadding = LocalSizingTheme.current.spacingComponentXlarge

    // The caller's modifier comes first in the chain, and the background is set before padding, so
    // the navy fill also covers the padded area.
    Column(
        modifier =
            modifier
                .background(FenixColorTheme.colorNavy0)
                .padding(
                    horizontal = horizontalPadding,
                    vertical = bottomPadding,
                ),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With both titles null, the column still draws its background and padding, but holds no
        // buttons.
        if (primaryButtonTitle != null) {
            FenixButton(
                hierarchy = FenixButtonHierarchy.Primary,
                size = FenixButtonSize.Large,
                text = primaryButtonTitle,
                sizeDP = FenixSizingTheme.fillParent,
                onClick = { onClickPrimaryButton() },
            )
        }

        // A visible secondary button sits one verticalSpacing gap below the primary, because the
        // column is arranged with spacedBy.
        if (secondaryButtonTitle != null) {
            FenixButton(
                hierarchy = FenixButtonHierarchy.Tertiary,
                size = FenixButtonSize.Large,
                text = secondaryButtonTitle,
                sizeDP = FenixSizingTheme.fillParent,
                onClick = onClickSecondaryButton,
            )
        }
    }
}
