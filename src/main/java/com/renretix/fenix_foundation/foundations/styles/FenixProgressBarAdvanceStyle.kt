package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/** Look of the advance progress bar: its height, corners, fill colour and track colour. */
data class FenixProgressBarAdvanceStyle(
    val height: Dp,
    val borderRadius: Dp,
    val progressColor: Color,
    val trackColor: Color,
) {
    companion object {
        @Composable
        fun defaultStyle(): FenixProgressBarAdvanceStyle = FenixProgressBarAdvanceStyle(
            height = LocalSizingTheme.current.size01,
            borderRadius = LocalSizingTheme.current.borderRadiusSmall,
            progressColor = LocalColorTheme.current.shapeColorSurfaceCommunicationProgressComplete,
            trackColor = LocalColorTheme.current.shapeColorSurfaceCommunicationProgressIncomplete,
        )

        /** A goal that is met: the fill turns to the positive feedback colour. */
        @Composable
        fun reached(): FenixProgressBarAdvanceStyle =
            defaultStyle().copy(progressColor = LocalColorTheme.current.shapeColorSurfaceFeedbackPositive)

        /** A goal still open: the plain progress colours. */
        @Composable
        fun notReached(): FenixProgressBarAdvanceStyle = defaultStyle()
    }
}
