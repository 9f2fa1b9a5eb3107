/*
 * Shows a loading placeholder inside a modal bottom sheet that opens already expanded and can only
 * be expanded or hidden. JokerBottomSheetSkeleton owns the sheet state and a coroutine scope.
 * BottomSheetContent lays out a header, a skeleton list and a tiers bar that sits across the
 * header's bottom edge. The close icon and the back key both only hide the sheet. A LaunchedEffect
 * that watches the settled sheet value then calls onDismiss, so the caller is told only after the
 * sheet has reached Hidden.
 */
package com.renretix.joker.view.customviews.compose.convergence

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.joker.view.customviews.compose.SkeletonContent
import com.renretix.joker.view.customviews.compose.TierSkeleton
import com.renretix.joker.view.customviews.compose.fleetingdiscounts.FleetingDiscountsTimerSkeleton
import kotlinx.coroutines.launch

@Composable
fun JokerBottomSheetSkeleton(
    numberOfShops: Int,
    withHeader: Boolean,
    onDismiss: () -> Unit,
) {
    // Starting at Expanded shows the sheet at once. With skipHalfExpanded the sheet moves only
    // between Expanded and Hidden.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    // hide() is a suspend function, so each close path launches it in this scope. The scope is
    // tied to this composition and is cancelled when the composition leaves.
    val coroutineScope = rememberCoroutineScope()

    FenixTheme {
        // The trailing content lambda is empty, so only the scrim covers the screen behind the
        // sheet. The scrim is the theme's secondary background at 0.76 alpha.
        ModalBottomSheetLayout(
            sheetContent = {
                Surface(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    BottomSheetContent(
                        numberOfShops = numberOfShops,
                        withHeader = withHeader,
                        onCloseClick = {
                            coroutineScope.launch { modalSheetState.hide() }
                        }
                    )
                }
            },
            sheetState = modalSheetState,
            sheetContentColor = Color.Transparent,
            scrimColor = LocalColorTheme.current.shapeColorBackgroundSecondary.copy(alpha = 0.76f)
        ) {}
    }

    // This is enabled only while the sheet is visible. Once it is hidden, back presses fall
    // through to other handlers instead of being swallowed.
    BackHandler(enabled = modalSheetState.isVisible) {
        coroutineScope.launch { modalSheetState.hide() }
    }

    // Keyed on currentValue, the effect restarts each time the sheet settles in a new state.
    // onDismiss therefore fires once per arrival at Hidden. It does not fire on first composition,
    // where the value is Expanded.
    LaunchedEffect(modalSheetState.currentValue) {
        val shouldDismiss = modalSheetState.currentValue == ModalBottomSheetValue.Hidden
        if (shouldDismiss) {
            onDismiss()
        }
    }
}

@Composable
fun BottomSheetContent(
    numberOfShops: Int,
    withHeader: Boolean,
    onCloseClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
    ) {
        // platinum is the reference for the tiers bar. main is the reference for the skeleton
        // list.
        val (header, platinum, main) = createRefs()
        val spacingLayoutSmall = LocalSizingTheme.current.spacingLayoutSmall

        BottomSheetHeader(
            onCloseClick = onCloseClick,
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // Half of the tiers bar hangs below the header's bottom edge. The 36dp top padding keeps
        // the list below that overhang, and the list is capped at 491dp tall.
        SkeletonContent(
            modifier = Modifier
                .padding(top = 36.dp)
                .heightIn(max = 491.dp)
                .constrainAs(main) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(header.bottom)
                },
            numberOfShops = numberOfShops,
            withHeader = withHeader
        )

        // This is placed after SkeletonContent, so it draws above both the header and the list
        // where they overlap.
        TiersBarView(
            modifier = Modifier.constrainAs(platinum) {
                this.start.linkTo(parent.start, margin = spacingLayoutSmall)
                this.end.linkTo(parent.end, margin = spacingLayoutSmall)
                // Top and bottom both on the header's bottom edge, so the bar is centered across it
                this.top.linkTo(header.bottom)
                this.bottom.linkTo(header.bottom)

                // fillToConstraints sizes the bar to the span between the start and end links,
                // inset by spacingLayoutSmall on each side.
                this.width = Dimension.fillToConstraints
            }
        )
    }
}

@Composable
fun BottomSheetHeader(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The final Xlarge spacer gives the header a coloured band at its bottom, and the tiers bar is
    // centred over that band.
    Column(
        modifier = modifier
            .background(LocalColorTheme.current.shapeColorSurfaceCommunicationDeal)
            .fillMaxWidth()
            .padding(horizontal = LocalSizingTheme.current.spacingComponentSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetHandle()

        BottomSheetTopBar(onCloseClick)

        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))

        FenixText(
            text = stringResource(R.string.joker_bottom_sheet_title),
            style = LocalTypographyTheme.current.textTitleMedium,
            textColor = LocalColorTheme.current.textColorPrimary,
            modifier = Modifier.padding(bottom = LocalSizingTheme.current.spacingComponentMedium)
        )

        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingLayoutXlarge))
    }
}

@Composable
fun BottomSheetTopBar(
    onCloseClick: () -> Unit,
) {
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current

    // CenterEnd pins the close icon to the right edge. The Row fills the full width, so the timer
    // and title stay centred on the whole sheet, not on the space left of the icon.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = sizingTheme.spacingComponentLarge),
            horizontalArrangement = Arrangement.Center
        ) {
            FleetingDiscountsTimerSkeleton(contentDescription = stringResource(R.string.joker_timer_skeleton))

            Spacer(modifier = Modifier.width(sizingTheme.spacingComponentMedium))

            FenixText(
                text = stringResource(R.string.fleeting_discounts_title),
                style = LocalTypographyTheme.current.textTitleSmall,
                textColor = colorTheme.textColorPrimary,
            )
        }

        val iconCloseOutline = fenixIconTheme.icon_close_outline
        val iconColorPrimary = colorTheme.iconColorPrimary
        val iconSizeMedium = sizingTheme.iconSizeMedium

        // clickable comes before padding, so the touch area includes the end padding as well as
        // the icon itself.
        FenixIcon(
            icon = iconCloseOutline,
            sizeModifier = iconSizeMedium,
            tintColor = iconColorPrimary,
            modifier = Modifier
                .clickable { onCloseClick() }
                .padding(end = sizingTheme.spacingComponentMedium)
        )
    }
}

/**
 * This emits two spacers and a bar without its own container. They stack vertically because the
 * caller places them inside the header's Column.
 */
@Composable
fun BottomSheetHandle() {
    val shapeColorSurfaceActionActivatedEnabled = LocalColorTheme.current.shapeColorSurfaceActionActivatedEnabled
    val size12 = LocalSizingTheme.current.size12
    val size01 = LocalSizingTheme.current.size01
    val spacing06 = LocalSizingTheme.current.spacing06
    val spacing02 = LocalSizingTheme.current.spacing02
    val borderRadiusCircle = LocalSizingTheme.current.borderRadiusCircle

    Spacer(modifier = Modifier.height(spacing06))

    Box(
        modifier = Modifier
            .width(size12)
            .height(size01)
            .background(
                color = shapeColorSurfaceActionActivatedEnabled,
                shape = RoundedCornerShape(borderRadiusCircle)
            )
    )

    Spacer(modifier = Modifier.height(spacing02))
}

@Composable
fun TiersBarView(
    modifier: Modifier = Modifier,
) {
    // One shape is shared by the shadow and the background, so the shadow follows the same rounded
    // corners as the fill.
    val shape = RoundedCornerShape(LocalSizingTheme.current.borderRadius03)

    // Shadow is applied before background so it is drawn behind the filled shape. In the gradient,
    // Float.POSITIVE_INFINITY is resolved by linearGradient to the drawn width or height, so the
    // end points land on the bar's corners whatever its size.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 8.dp, shape = shape)
            .background(
                // Diagonal gradient from the bottom-left to the top-right corner
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.White,
                        LocalColorTheme.current.shapeColorSurfaceCommunicationDeal
                    ),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                ),
                shape = shape
            )
            .padding(
                horizontal = LocalSizingTheme.current.spacingComponentSmall,
                vertical = LocalSizingTheme.current.spacingComponentMedium
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There are three tier placeholders with a separator between each pair. SpaceAround
        // spreads the five children evenly along the bar.
        TierSkeleton()
        TierSeparator()
        TierSkeleton()
        TierSeparator()
        TierSkeleton()
    }
}

@Composable
fun TierSeparator() {
    // This draws a 1dp by 42dp vertical line in the secondary surface colour, with horizontal
    // padding that keeps neighbouring tiers apart.
    Box(
        modifier = Modifier
            .padding(horizontal = LocalSizingTheme.current.spacingComponentSmall)
            .height(42.dp)
            .width(1.dp)
            .background(LocalColorTheme.current.shapeColorSurfaceSecondary)
    )
}
