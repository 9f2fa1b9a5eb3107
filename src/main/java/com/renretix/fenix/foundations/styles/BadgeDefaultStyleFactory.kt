/*
 * Supplies the badge's partial style for a given state. Colors are read from LocalColorTheme at
 * call time, so the result follows whatever theme is provided above the caller in the composition.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.styles.PartialBadgeStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

internal object BadgeDefaultStyleFactory : @Composable (
    BadgeStyle.State,
) -> PartialBadgeStyle {

    @Composable
    override fun invoke(
        state: BadgeStyle.State,
    ): PartialBadgeStyle =
        when (state) {
            // Both states share the inverted text color and differ only in shape color: the
            // secondary surface here, and the tertiary surface for accent.
            BadgeStyle.State.default -> PartialBadgeStyle(
                shapeColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
                textColor = LocalColorTheme.current.textColorInverted,
            )
            BadgeStyle.State.accent -> PartialBadgeStyle(
                shapeColor = LocalColorTheme.current.shapeColorSurfaceTertiary,
                textColor = LocalColorTheme.current.textColorInverted,
            )
        }
}
