/*
 * Draws a bottom sheet over a full-screen shade whose opacity follows the sheet's offset, with an
 * optional drag line, an optional title row and the content supplied by scaffoldState. All the
 * displayed state (sheet state, content, title, handler type, header options) is read from
 * scaffoldState, so changing those values changes what is drawn. Four paths end the flow: the
 * close button, a tap on the shade while expanded, the sheet collapsing after it was shown, and
 * system back. Each of them calls scaffoldState.hide(focusManager, true) first and then
 * onBackClick.
 */
package com.renretix.location_flows.home_header.delivery.views.compose.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.BottomSheetHandlerType
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.atoms.clickableNoIndication
import com.renretix.fenix.organisms.bottomsheet.BottomSheetScaffold
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import scaffoldstyle.ScaffoldStyle

@Composable
fun LocationFlowScaffold(
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // Every dimension and color below comes from the default scaffold style, read again on each
    // composition.
    val style = ScaffoldStyle.defaultStyle()
    val cornerRadius = style.cornerRadius
    val sheetBackgroundColor = style.sheetBackgroundColor
    val handlerShapeColor = style.handlerShapeColor
    val handlerShapeBorderRadius = style.handlerShapeBorderRadius
    val handlerShapeWidth = style.handlerShapeWidth
    val handlerShapeHeight = style.handlerShapeHeight
    val handlerShapePaddingTop = style.handlerShapePaddingTop
    val handlerShapePaddingBottom = style.handlerShapePaddingBottom
    val overlayColor = style.shadeColor
    val overlayAlpha = overlayColor.alpha
    val titleTypography = style.titleTypography
    val bottomSheetState = scaffoldState.sheetState().bottomSheetState()
    // The offset value drives the shade alpha below, and 1f is handled as a special case in both
    // branches.
    val progress = bottomSheetState.offset().value

    // Shade fades with the sheet's movement
    val targetShadeColor = if (bottomSheetState.value() != SheetValue.Collapsed) {
        if (progress == 1f) {
            overlayColor.copy(alpha = overlayAlpha)
        } else {
            overlayColor.copy(alpha = overlayAlpha - progress * overlayAlpha)
        }
    } else if (progress == 1f) {
        Color.Transparent
    } else {
        overlayColor.copy(alpha = overlayAlpha * progress)
    }
    // Animating toward the target smooths the jumps that happen when the sheet value or the 1f
    // special case switches branches.
    val shadeColor = animateColorAsState(targetShadeColor, label = "ColorAnimation")
    val focusManager = LocalFocusManager.current

    BottomSheetScaffold(
        scaffoldState.sheetState(),
        {
            // The sheet is at least size26 tall and at most the screen height minus size14, so it
            // never covers the full screen height.
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            Column(
                modifier = Modifier.heightIn(
                    fenixSizingTheme.size26,
                    screenHeight - fenixSizingTheme.size14
                )
            ) {
                // These values are read inside the sheet lambda, so changes to them recompose the
                // sheet content.
                val sheetContent = scaffoldState.sheetContent().value
                val title = scaffoldState.title().value
                // The drag line and its spacing above and below appear only for the LINE handler
                // type.
                if (scaffoldState.handlerType().value == BottomSheetHandlerType.LINE) {
                    Spacer(modifier = Modifier.height(handlerShapePaddingTop))
                    Box(
                        modifier = Modifier
                            .width(handlerShapeWidth)
                            .height(handlerShapeHeight)
                            .align(Alignment.CenterHorizontally)
                            .background(handlerShapeColor, RoundedCornerShape(handlerShapeBorderRadius))
                    )
                    Spacer(modifier = Modifier.height(handlerShapePaddingBottom))
                }
                // The header row exists only when a title is set, and the divider under it goes
                // away with it.
                if (title != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(72.dp)
                            .padding(start = 4.dp, end = 4.dp)
                    ) {
                        // The 48dp horizontal padding keeps the centered title clear of the close
                        // button placed at CenterEnd.
                        FenixText(
                            Modifier
                                .align(Alignment.Center)
                                .padding(start = 48.dp, end = 48.dp),
                            title,
                            titleTypography,
                            fenixColorTheme.textColorPrimary
                        )
                        if (scaffoldState.headerOptions().value.closeVisible()) {
                            FenixIconButton(
                                LocalIconTheme.current.icon_close_outline,
                                Modifier.align(Alignment.CenterEnd),
                                IconButtonStyle.defaultStyle(),
                                true,
                                false
                            ) {
                                // The sheet is hidden before the caller is notified, the same
                                // order used by every exit path.
                                scaffoldState.hide(focusManager, true)
                                onBackClick()
                            }
                        }
                    }
                    FenixDivider()
                }
                // The content runs in the Column's scope, so it is laid out under the handle and
                // header.
                sheetContent.content.invoke(this)
            }
        },
        modifier.fillMaxWidth(),
        RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        sheetBackgroundColor,
        Color.Transparent
    ) {
        // Dim background
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val shade = Modifier
                .fillMaxSize()
                .background(shadeColor.value, RectangleShape)
            // Tapping the shade closes the flow only in the Expanded state. In other states the
            // shade has no click handling.
            Box(
                modifier = if (bottomSheetState.value() == SheetValue.Expanded) {
                    shade.clickableNoIndication {
                        scaffoldState.hide(focusManager, true)
                        onBackClick()
                    }
                } else {
                    shade
                }
            )
        }
    }

    // Null marks that the effect has not run yet, so the first run, even with a collapsed sheet,
    // does not close the flow.
    var currentState by remember { mutableStateOf<SheetValue?>(null) }
    LaunchedEffect(bottomSheetState.value()) {
        // Closes the flow once the sheet collapses after having been shown
        if (currentState != null) {
            if (bottomSheetState.value() == SheetValue.Collapsed) {
                scaffoldState.hide(focusManager, true)
                onBackClick()
            }
        }
        // The value is stored after the check, so only later changes to Collapsed trigger the
        // close.
        currentState = bottomSheetState.value()
    }

    // The handler is always enabled, so system back closes the sheet and calls onBackClick instead
    // of reaching other back handlers.
    BackHandler(enabled = true) {
        scaffoldState.hide(focusManager, true)
        onBackClick()
    }
}
