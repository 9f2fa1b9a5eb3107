package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import typography.Typography

import colors.StateColors

/**
 * Style values for a small product entry. The four defaulted fields read fixed Fenix theme
 * objects, not the theme's composition locals, so they do not follow a theme swapped in by a
 * provider.
 */
data class ProductEntrySStyle(
    val contentWidth: SizingTheme.Size,
    val contentHeight: SizingTheme.Size,
    val cornerRadius: SizingTheme.BorderRadiusSize,
    val borderWidth: SizingTheme.BorderWidthSize,
    val imageLeadingMargin: SizingTheme.SpacingSize,
    val imageTrailingMargin: SizingTheme.SpacingSize,
    val imageBottomMargin: SizingTheme.SpacingSize,
    val imageHeight: SizingTheme.ShapeSize,
    val titleTopMargin: SizingTheme.SpacingSize,
    val titleTrailingMargin: SizingTheme.SpacingSize,
    val titleLeadingMargin: SizingTheme.SpacingSize,
    val titleTypography: Typography,
    val imageTopMargin: SizingTheme.SpacingSize = FenixSizingTheme.spacingComponentSmall,
    val titleBottomMargin: SizingTheme.SpacingSize = FenixSizingTheme.spacingComponentMedium,
    val shapeColor: ColorTheme.ShapeColor = FenixColorTheme.shapeColorSurfaceActionDefaultPressed,
    val borderColor: ColorTheme.ShapeColor = FenixColorTheme.shapeColorStrokeActionPressedDefault,
    // Resolves the surface and border colors for a given state.
    private val getState: @Composable (state: State) -> StateColors,
) {
    /**
     * Lower-case names are part of the API, and each value needs a branch in the getState lambda
     * passed by standard().
     */
    enum class State { enabled, selected, pressed }

    companion object {
        @Composable
        fun standard(): ProductEntrySStyle {
            return ProductEntrySStyle(
                contentWidth = LocalSizingTheme.current.size27,
                contentHeight = LocalSizingTheme.current.size27,
                cornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                borderWidth = LocalSizingTheme.current.borderWidthThin,
                imageLeadingMargin = LocalSizingTheme.current.spacingComponentMedium,
                imageTrailingMargin = LocalSizingTheme.current.spacingComponentNone,
                imageBottomMargin = LocalSizingTheme.current.spacingComponentNone,
                imageHeight = LocalSizingTheme.current.shapeSizeAction16,
                titleTopMargin = LocalSizingTheme.current.spacingComponentSmall,
                titleTrailingMargin = LocalSizingTheme.current.spacingComponentSmall,
                titleLeadingMargin = LocalSizingTheme.current.spacingComponentMedium,
                titleTypography = LocalTypographyTheme.current.textBaseMedium,
                getState = { state ->
                    when (state) {
                        // Enabled and selected share the enabled surface and differ only in
                        // border, so selection shows only through the stroke.
                        State.enabled -> StateColors(
                            LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            LocalColorTheme.current.shapeColorStrokeActionEnabledDefault
                        )

                        // Selected uses the same border as pressed but keeps the enabled surface.
                        State.selected -> StateColors(
                            LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )

                        // Pressed is the only state with the pressed surface color.
                        State.pressed -> StateColors(
                            LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                    }
                })
        }
    }
}
