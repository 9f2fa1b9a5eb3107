/*
 * Wraps the Fenix BottomSheetScaffold so that a scrim behind the sheet fades with the sheet's drag
 * progress. The sheet is built from ScaffoldState: an optional line handle, an optional title,
 * then the caller's content lambda. All styling is read from BottomSheetStyle.current. Swiping is
 * disabled, so the sheet moves only when its state is driven from code.
 */
package com.renretix.location_flows.gated_communities.delivery.views.scaffold

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.BottomSheetHandlerType
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.organisms.bottomsheet.BottomSheetScaffold
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.BottomSheetStyle

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GatedCommunityScaffold(
    scaffoldState: ScaffoldState,
    modifier: Modifier = Modifier
) {
    // Style values are read again on each recomposition, so the scrim, handle and title follow the
    // current theme.
    val theme = BottomSheetStyle.current

    val sheetCornerRadius = theme.sheetCornerRadius
    val sheetContainerColor = theme.sheetBackgroundColor
    val handlerShapeColor = theme.handlerColor
    val handlerShapeBorderRadius = theme.handlerCornerRadius
    val handlerShapeWidth = theme.handlerWidth
    val handlerShapeHeight = theme.handlerHeight
    val handlerShapePaddingTop = theme.handlerTopSpacing
    val handlerShapePaddingBottom = theme.handlerBottomSpacing
    val shadeColor = theme.scrimColor

    // Set just below to a target colour for the scrim animation.
    var backgroundColor: Color

    val titleStyle = theme.titleStyle

    val state = scaffoldState.sheetState.bottomSheetState
    // The branches below treat a progress of exactly 1.0f as the sheet being at rest.
    val progress = state.draggableState.progress

    // The shade fades with the sheet's drag progress, depending on where the sheet currently rests.
    backgroundColor = if (state.currentValue == SheetValue.Collapsed) {
        // Collapsed and at rest gives a transparent scrim. While moving, alpha grows with
        // progress, e.g. shade alpha 0.5 at progress 0.4 gives 0.2.
        if (progress == 1.0f) {
            Color.Transparent
        } else {
            shadeColor.copy(alpha = progress * shadeColor.alpha)
        }
    } else {
        // For any value other than Collapsed, at rest the full shade alpha is used. While moving,
        // alpha shrinks, e.g. 0.5 - 0.4 * 0.5 = 0.3.
        if (progress == 1.0f) {
            shadeColor.copy(alpha = shadeColor.alpha)
        } else {
            shadeColor.copy(alpha = shadeColor.alpha - progress * shadeColor.alpha)
        }
    }

    // Eases between successive target colours, so jumps such as the switch between branches show
    // as a transition.
    val animatedColor by animateColorAsState(
        targetValue = backgroundColor,
        label = "ColorAnimation"
    )

    // Fills the whole content area; it is used only for the scrim layer.
    val mModifier = Modifier
        .fillMaxSize()

    // The transparent container lets only the scrim show behind the sheet. The sheet column is
    // kept between size26 and the screen height minus size14, so it never covers the full screen.
    BottomSheetScaffold(
        modifier = modifier.fillMaxWidth(),
        scaffoldState = scaffoldState.sheetState,
        sheetContent = {
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp.dp
            val handler = scaffoldState.sheetContent
            val title = scaffoldState.title
            val type = scaffoldState.handlerType

            Column(
                modifier = Modifier
                    .heightIn(
                        min = FenixSizingTheme.size26,
                        max = screenHeight - FenixSizingTheme.size14
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The handle and its spacers are drawn only for the LINE type; any other type
                // draws no handle.
                if (type.value == BottomSheetHandlerType.LINE) {
                    Spacer(Modifier.height(handlerShapePaddingTop))

                    Box(
                        Modifier
                            .width(handlerShapeWidth)
                            .height(handlerShapeHeight)
                            .align(Alignment.CenterHorizontally)
                            .background(
                                color = handlerShapeColor,
                                shape = RoundedCornerShape(handlerShapeBorderRadius)
                            )
                    )

                    Spacer(Modifier.height(handlerShapePaddingBottom))
                }

                // A null title skips the row. A non-null title gets a fixed 72dp row with the text
                // centered and padded horizontally.
                title.value?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(72.dp)
                    ) {
                        FenixText(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = FenixSizingTheme.spacing08),
                            text = it,
                            style = titleStyle,
                            color = FenixColorTheme.textColorPrimary
                        )
                    }
                }

                // The caller's content runs in this Column's scope, so it can use column
                // modifiers. Reading value here means a newly set content is shown on
                // recomposition.
                handler.value.content(this)
            }
        },
        sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius),
        sheetContainerColor = sheetContainerColor,
        containerColor = Color.Transparent,
        sheetSwipeEnabled = false,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The scrim layer, painted with the animated colour behind the sheet.
                Box(
                    modifier = mModifier.background(
                        animatedColor
                    )
                )
            }
        },
    )
}
