/*
 * Draws a bottom-sheet basket screen from a caller-owned FenixBottomSheetScaffoldState, whose
 * content, title and showHandler values decide what the sheet shows. The area behind the sheet is
 * a full-size shade whose alpha follows the bottom sheet state and animates toward each new
 * target. The close button, a tap on the shade (when allowed) and the system back press all call
 * the same onBackClick. After the first composition a launched effect calls scaffoldState.onInit
 * once.
 */
package com.renretix.basket.alchemistone.component.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixBottomSheetScaffoldState
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.clickableArea
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

import kotlinx.coroutines.delay

import styles.BasketScaffoldStyle

/**
 * The caller owns scaffoldState and decides in onBackClick what closing means; this function never
 * changes the sheet position itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun BasketScaffold(
    scaffoldState: FenixBottomSheetScaffoldState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // Every size and color comes from the default style, so callers cannot override handle, corner
    // or title styling here.
    val style = BasketScaffoldStyle.default()
    val sheetCornerRadius = style.sheetCornerRadius
    val sheetBackgroundColor = style.sheetBackgroundColor
    val handlerShapeColor = style.handlerShapeColor
    val handlerShapeBorderRadius = style.handlerShapeBorderRadius
    val handlerShapeWidth = style.handlerShapeWidth
    val handlerShapeHeight = style.handlerShapeHeight
    val handlerShapePaddingTop = style.handlerShapePaddingTop
    val handlerShapePaddingBottom = style.handlerShapePaddingBottom
    val baseShadeColor = style.shadeColor
    // The style's own alpha is the ceiling for every shade alpha computed below.
    val shadeAlpha = baseShadeColor.alpha
    val titleTypography = style.titleTypography

    val bottomSheetState: BottomSheetState = scaffoldState.bottomSheetScaffoldState.bottomSheetState
    val progress = bottomSheetState.e()

    // The shade fades in while the sheet opens and fades out while it closes
    val targetShadeColor = if (bottomSheetState.d() != BottomSheetValue.Collapsed) {
        // With a progress of exactly 1 the full style alpha is kept.
        if (progress == 1.0f) {
            baseShadeColor.copy(alpha = shadeAlpha)
        } else {
            // Alpha shrinks as progress grows: with shadeAlpha 0.5 and progress 0.4 the target
            // alpha is 0.5 - 0.2 = 0.3.
            baseShadeColor.copy(alpha = shadeAlpha - progress * shadeAlpha)
        }
    } else if (progress == 1.0f) {
        // In the Collapsed case a progress of 1 leaves no shade at all.
        Color.Transparent
    } else {
        // Alpha grows with progress: with shadeAlpha 0.5 and progress 0.4 the target alpha is 0.2.
        baseShadeColor.copy(alpha = shadeAlpha * progress)
    }
    // Jumps between targets, such as when the branch above changes, are animated rather than
    // applied at once.
    val shadeColor = animateColorAsState(targetShadeColor)

    // A transparent scaffold background leaves the shade layer as the only tint behind the sheet.
    val backgroundColor = Color.Transparent

    BottomSheetScaffold(
        sheetContent = {
            val state = scaffoldState.content.value
            val showHandler = scaffoldState.showHandler.value

            if (showHandler) {
                // The handle bar is drawn only while showHandler is true, centered with its style
                // padding above and below.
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

            val title = scaffoldState.title.value

            if (title != null) {
                // The 72dp title row gives the text 48dp of padding on each side so centered text
                // does not run under the close button at the end.
                Box(
                    modifier = Modifier.fillMaxWidth().height(72.dp).padding(start = 4.dp, end = 4.dp)
                ) {
                    FenixText(
                        modifier = Modifier.align(Alignment.Center).padding(start = 48.dp, end = 48.dp),
                        text = title,
                        textStyle = titleTypography,
                        color = fenixColorTheme.textColorPrimary,
                    )
                    FenixIconButton(
                        icon = LocalIconTheme.current.icon_close_outline,
                        modifier = Modifier.align(Alignment.CenterEnd).testTag("BasketHubCloseIconButton"),
                        iconButtonStyle = IconButtonStyle.default(),
                        onIconButtonClick = { onBackClick() },
                        isEnabled = true,
                        hasHuggableSize = false
                    )
                }
                FenixDivider()
            }

            state.content(this)
        },
        modifier = modifier.testTag("BasketScaffold").fillMaxWidth(),
        scaffoldState = scaffoldState.bottomSheetScaffoldState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius),
        sheetBackgroundColor = sheetBackgroundColor,
        backgroundColor = backgroundColor,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                var shadeModifier = Modifier.fillMaxSize().background(shadeColor.value, RectangleShape)
                // The shade receives the tap handler that calls onBackClick only when f() is true.
                if (bottomSheetState.f()) {
                    shadeModifier = shadeModifier.clickableArea(false, { onBackClick() })
                }
                Box(modifier = shadeModifier)
            }
        }
    )

    // Back handling is always enabled, so the system back press is routed to onBackClick whatever
    // the sheet state.
    BackHandler(enabled = true, onBack = { onBackClick() })

    // The constant key makes this effect run once when the composable enters composition, not on
    // every recomposition.
    LaunchedEffect("init") {
        // Waits one frame tick before notifying the state
        delay(1L)
        scaffoldState.onInit()
    }
}
