/*
 * Builds the medium product entry's partial style for each state from the color, sizing and
 * opacity theme locals, each read at composition time. Each state sets a different subset of
 * fields, and any field a state omits keeps its constructor default.
 */
package com.renretix.fenix.foundations.styles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

internal object ProductEntryMDefaultStyleFactory : @Composable (
    ProductEntryMStyle.State,
) -> PartialProductEntryMStyle {

    @Composable
    override fun invoke(
        state: ProductEntryMStyle.State,
    ): PartialProductEntryMStyle =
        when (state) {
            // Default overrides nothing, so every field stays at its constructor default.
            ProductEntryMStyle.State.default -> PartialProductEntryMStyle()
            ProductEntryMStyle.State.hover -> PartialProductEntryMStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightHover,
            )
            // Pressed is the only state that sets padding: small horizontally and extra small
            // vertically.
            ProductEntryMStyle.State.pressed -> PartialProductEntryMStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightPressed,
                horizontalPadding = LocalSizingTheme.current.spacingComponentSmall,
                verticalPadding = LocalSizingTheme.current.spacingComponentXsmall,
            )
            // Disabled alone lowers the opacity and swaps the text color, on top of the disabled
            // highlight background.
            ProductEntryMStyle.State.disabled -> PartialProductEntryMStyle(
                backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionHighlightDisabled,
                opacity = LocalOpacityTheme.current.opacityDisabled,
                textColor = LocalColorTheme.current.textColorActionDisabledDefault,
            )
        }
}
