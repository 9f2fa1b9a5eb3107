package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/** Look of an image thumbnail: its corners and border colour. */
data class ThumbnailImageStyle(
    val cornerRadius: Dp,
    val borderColor: Color,
) {
    companion object {
        @Composable
        fun default(): ThumbnailImageStyle = ThumbnailImageStyle(
            cornerRadius = LocalSizingTheme.current.borderRadius03,
            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
        )

        /** The same rounded image look under the preset names its callers use (there is no square variant). */
        @Composable
        fun defaultStyle(): ThumbnailImageStyle = default()

        @Composable
        fun standard(): ThumbnailImageStyle = default()
    }
}

/**
 * Shape of an image thumbnail: [square] has the image thumbnail's rounded corners, [circle] is
 * fully round; both take the primary stroke colour for their border.
 */
data class ThumbnailStyle(
    val cornerRadius: Dp,
    val borderColor: Color,
) {
    companion object {
        val square: ThumbnailStyle
            @Composable
            get() = ThumbnailStyle(
                cornerRadius = LocalSizingTheme.current.borderRadius03,
                borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
            )

        val circle: ThumbnailStyle
            @Composable
            get() = ThumbnailStyle(
                cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
                borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
            )
    }
}

/** Look of an icon thumbnail: corners, surface, border and icon colours for each variant. */
data class ThumbnailIconStyle(
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val borderColor: Color,
    val iconColor: Color,
) {
    companion object {
        @Composable
        fun neutral(): ThumbnailIconStyle = ThumbnailIconStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
            iconColor = LocalColorTheme.current.iconColorPrimary,
        )

        @Composable
        fun accent(): ThumbnailIconStyle = ThumbnailIconStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
            borderColor = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
            iconColor = LocalColorTheme.current.iconColorInverted,
        )

        @Composable
        fun plus(): ThumbnailIconStyle = ThumbnailIconStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
            borderColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
            iconColor = LocalColorTheme.current.iconColorInverted,
        )

        @Composable
        fun inverted(): ThumbnailIconStyle = ThumbnailIconStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
            iconColor = LocalColorTheme.current.iconColorPrimary,
        )
    }
}

/** Look of a text thumbnail: corners, surface, border and text colours for each variant. */
data class ThumbnailLabelStyle(
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
) {
    companion object {
        @Composable
        fun neutral(): ThumbnailLabelStyle = ThumbnailLabelStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
            borderColor = LocalColorTheme.current.shapeColorStrokePrimary,
            textColor = LocalColorTheme.current.textColorPrimary,
        )

        @Composable
        fun accent(): ThumbnailLabelStyle = ThumbnailLabelStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
            borderColor = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
            textColor = LocalColorTheme.current.textColorInverted,
        )

        @Composable
        fun plus(): ThumbnailLabelStyle = ThumbnailLabelStyle(
            cornerRadius = LocalSizingTheme.current.borderRadiusCircle,
            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
            borderColor = LocalColorTheme.current.shapeColorSurfaceActionBrandedEnabled,
            textColor = LocalColorTheme.current.textColorInverted,
        )
    }
}
