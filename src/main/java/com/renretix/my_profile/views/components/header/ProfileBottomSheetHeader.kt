/*
 * Builds a header that stacks, top to bottom, a rounded grab bar, a navigation bar carrying the
 * title and close action, and a full-width hairline divider. Only the title and close callback
 * come from the caller and pass straight to the navigation bar; the grab bar and divider use theme
 * sizes and colours alone.
 */
package com.renretix.my_profile.views.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix.molecules.FenixNavigationBar
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun ProfileBottomSheetHeader(
    title: String,
    onCloseClick: () -> Unit
) {
    // Horizontal centring keeps the narrow grab bar in the middle while the full-width children
    // span the column.
    Column(
        modifier = Modifier
            .padding(top = fenixSizingTheme.spacing06)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileBottomSheetDrag()
        ProfileBottomSheetNavigation(
            title = title,
            onCloseClick = onCloseClick
        )
        ProfileBottomSheetDivider()
    }
}

@Composable
fun ProfileBottomSheetDrag() {
    // CircleShape on a rectangle wider than it is tall rounds its ends into a pill, forming the
    // grab bar.
    Spacer(
        modifier = Modifier
            .width(fenixSizingTheme.shapeSizeAction12)
            .height(fenixSizingTheme.shapeSizeAction01)
            .background(color = fenixColorTheme.shapeColorSurfaceActionOncontentPressed, shape = CircleShape)
    )
}

@Composable
fun ProfileBottomSheetNavigation(title: String, onCloseClick: () -> Unit) {
    // The close callback is wired to the bar's icon button, so tapping that icon is the only way
    // this header invokes it.
    FenixNavigationBar(
        title = title,
        titleTypography = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
        titleColor = fenixColorTheme.textColorPrimary,
        navigationIconColor = fenixColorTheme.shapeColorSurfacePrimary,
        iconButtonCallback = onCloseClick
    )
}

@Composable
fun ProfileBottomSheetDivider() {
    // The height is the thin border width, so this draws a single hairline rule across the full
    // width.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.borderWidthThin)
            .background(fenixColorTheme.shapeColorStrokePrimary, RectangleShape)
    )
}
