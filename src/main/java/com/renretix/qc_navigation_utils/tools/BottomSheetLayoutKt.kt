// BottomSheetNavigator.sheetState is internal to accompanist-navigation-material; this layout reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Modal bottom sheet layout that hosts navigation sheet content.
 */
@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun BottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = RoundedCornerShape(
        topStart = FenixSizingTheme.borderRadius05,
        topEnd = FenixSizingTheme.borderRadius05
    ),
    sheetElevation: Dp = 16.dp,
    sheetBackgroundColor: Color = FenixColorTheme.shapeColorBackgroundPrimary,
    scrimColor: Color = FenixColorTheme.shapeColorBackgroundSecondary,
    content: @Composable () -> Unit
) {
    // The sheet takes its content and state from the navigator, so showing or hiding it follows
    // navigation to sheet destinations, not this layout. Gestures are off, so the user cannot drag
    // or swipe the sheet. The content color comes from contentColorFor on the background. A
    // background that is not a known theme color falls back to the current content color. Shape,
    // elevation and colors default to the theme's radius and background tokens unless the caller
    // overrides them.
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
