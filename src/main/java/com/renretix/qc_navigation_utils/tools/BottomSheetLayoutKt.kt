package com.renretix.qc_navigation_utils.tools

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import theme.FenixTheme

/**
 * Modal bottom sheet layout that hosts navigation sheet content.
 */
@ExperimentalMaterialApi
@Composable
fun BottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = RoundedCornerShape(
        topStart = FenixSizingTheme.borderRadius05,
        topEnd = FenixSizingTheme.borderRadius05
    ),
    sheetElevation: Dp = 16.dp,
    sheetBackgroundColor: Color = FenixTheme.colors.backgroundColor,
    scrimColor: Color = FenixTheme.colors.scrimColor,
    content: @Composable () -> Unit
) {
    // Dragging and swiping are switched off, so the sheet opens and closes only through the
    // navigator's sheet state. Content color is derived from the background color so text stays
    // readable against it.
    ModalBottomSheetLayout(
        sheetContent = bottomSheetNavigator.sheetContent,
        sheetState = bottomSheetNavigator.sheetState,
        sheetGesturesEnabled = false,
        modifier = modifier,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = contentColorFor(sheetBackgroundColor),
        scrimColor = scrimColor,
        content = content
    )
}
