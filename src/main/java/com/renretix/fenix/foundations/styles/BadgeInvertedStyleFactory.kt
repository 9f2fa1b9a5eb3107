/*
 * Supplies the inverted badge's partial style for each state from the current LocalColorTheme.
 * invoke is @Composable because reading CompositionLocal.current is only allowed during
 * composition.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.styles.PartialBadgeStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

internal object BadgeInvertedStyleFactory : @Composable (
    BadgeStyle.State,
) -> PartialBadgeStyle {

    @Composable
    override fun invoke(
        state: BadgeStyle.State,
    ): PartialBadgeStyle =
        when (state) {
            // Both states keep the primary surface as the shape color. Only the text color
            // changes: the loud action color here, and the branded color for accent.
            BadgeStyle.State.default -> PartialBadgeStyle(
                shapeColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                textColor = LocalColorTheme.current.textColorActionEnabledLoud,
            )
            BadgeStyle.State.accent -> PartialBadgeStyle(
                shapeColor = LocalColorTheme.current.shapeColorSurfacePrimary,
                textColor = LocalColorTheme.current.textColorBranded,
            )
        }
}
