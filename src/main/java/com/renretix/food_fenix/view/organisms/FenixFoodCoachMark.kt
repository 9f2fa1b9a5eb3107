/*
 * Shows a one-step coach mark over a piece of UI, covering everything except one highlighted
 * child. A child tagged with notifyViewDimension measures its root position and size in dp after
 * layout. It passes them up through a composition local callback to FenixFoodCoachMark, which
 * stores them in state. That state write recomposes the host, which then draws a full-size cover
 * with a rectangular hole and places the coach mark beside the hole using padding computed from
 * those dimensions.
 */
package com.renretix.food_fenix.view.organisms

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixCoachmarckStep
import com.renretix.fenix.molecules.FenixCoachmark
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fenix_foundation.foundations.styles.CoachmarkStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

/**
 * The default is null, so notifyViewDimension used outside a FenixFoodCoachMark has no callback
 * and reports nothing. Being static, providing it does not track reads; the host provides one
 * remembered object for its lifetime.
 */
private val LocalCoachMarkItemDrewCallBack = staticCompositionLocalOf<CoachMarkItemDrewCallBack?> { null }

/**
 * Draws a coach mark over [content]. Once a descendant marked with [notifyViewDimension]
 * reports its dimensions, everything outside that descendant is covered and, when
 * [coachMarkInfo] is set, the coach mark is shown next to it according to [alignment].
 * Tapping the covered area or closing the coach mark dismisses it.
 * This component needs access to the window (the context must be an Activity)
 * to change the window statusBar color.
 */
@Composable
fun FenixFoodCoachMark(
    modifier: Modifier = Modifier,
    alignment: CoachMarkAlignment = CoachMarkAlignment.Top(),
    coachMarkInfo: FenixCoachmarckStep? = null,
    content: @Composable () -> Unit = {},
) {
    // Stays null until a tagged child reports, so nothing is covered on the first frames. There is
    // a single slot, so with several tagged children the last one to report wins.
    val viewRectDimensions = remember {
        mutableStateOf<ViewDimensions?>(null)
    }
    // Remembered so every recomposition provides the same callback instance to the children.
    val coachMarkRectCallBack = remember {
        object : CoachMarkItemDrewCallBack {
            override fun onItemDrew(viewDimensions: ViewDimensions) {
                viewRectDimensions.value = viewDimensions
            }
        }
    }
    BoxWithConstraints(modifier, contentAlignment = Alignment.TopStart) {
        // Only ever set to true here, so once dismissed the cover stays hidden for as long as this
        // BoxWithConstraints remains in composition.
        var dissmiss by remember { mutableStateOf(false) }
        CompositionLocalProvider(LocalCoachMarkItemDrewCallBack provides coachMarkRectCallBack) {
            content()
        }
        val context = LocalView.current.context
        // The cast throws when the view's context is not an Activity, which is why the component
        // requires one.
        val window = (context as Activity).window

        // Reading the state here means each report from a child recomposes this block with the new
        // rectangle.
        val rectDimensions = viewRectDimensions.value
        if (!dissmiss && rectDimensions != null) {
            window.statusBarColor = Color.Transparent.toArgb()
            val density = LocalDensity.current
            // The hole uses root-relative offsets, so it lines up with the child when this box
            // itself starts at the root origin. Tapping anywhere on the cover dismisses it.
            RectangleWithRectHole(
                modifier = Modifier.fillMaxSize().clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    enabled = true,
                    role = null,
                ) { dissmiss = true },
                color = LocalColorTheme.current.shapeColorBackgroundSecondary,
                xOffset = with(density) { rectDimensions.x.toPx() },
                yOffset = with(density) { rectDimensions.y.toPx() },
                width = with(density) { rectDimensions.width.toPx() },
                height = with(density) { rectDimensions.height.toPx() },
            )
            // Without step info, only the cover with its hole is shown.
            coachMarkInfo?.let { coachMark ->
                val coachmarkSizing = CoachmarkStyle.defaultStyle()
                val alignModifier = when (alignment) {
                    is CoachMarkAlignment.Bottom -> Modifier.align(Alignment.BottomStart)
                    is CoachMarkAlignment.Top, is CoachMarkAlignment.Left -> Modifier.align(Alignment.TopStart)
                    is CoachMarkAlignment.Right -> Modifier.align(Alignment.TopEnd)
                }
                // Gap between the highlighted view and the coach mark.
                val spacing = 5.dp
                // Start padding that centers the coach mark horizontally on the highlighted view.
                val centeredStart =
                    rectDimensions.width / 2 + rectDimensions.x - coachmarkSizing.width / 2
                // Example for Top with offset 0: a view at y=100dp that is 40dp tall gives top =
                // 40 + 100 + 5 = 145dp, just under the view. With x=100dp, width 200dp and a
                // 160dp-wide coach mark, the start is 100 + 100 - 80 = 120dp. For Bottom with
                // maxHeight 800dp and y=300dp, bottom = 800 - 295 = 505dp, so the coach mark ends
                // 5dp above the view. For Right with maxWidth 400dp, x=300dp and width 60dp, end =
                // 40dp, so its right edge meets the view's right edge.
                val paddingValues = when (alignment) {
                    is CoachMarkAlignment.Bottom -> PaddingValues(
                        start = centeredStart,
                        bottom = alignment.offset + (maxHeight - (rectDimensions.y - spacing)),
                    )

                    is CoachMarkAlignment.Top -> PaddingValues(
                        start = centeredStart,
                        top = alignment.offset + (rectDimensions.height + rectDimensions.y + spacing),
                    )

                    is CoachMarkAlignment.Left -> PaddingValues(
                        start = alignment.offset + rectDimensions.x,
                        top = rectDimensions.height + rectDimensions.y + spacing,
                    )

                    is CoachMarkAlignment.Right -> PaddingValues(
                        top = rectDimensions.height + rectDimensions.y + spacing,
                        end = alignment.offset + (maxWidth - (rectDimensions.width + rectDimensions.x)),
                    )
                }
                Box(
                    modifier = Modifier.wrapContentSize()
                        .then(alignModifier)
                        .then(Modifier.padding(paddingValues))
                        .clickable(enabled = false) {},
                ) {
                    // The percentage passed to Top positions the arrow along the coach mark: 0 for Left
                    // and 100 for Right, matching the start and end alignment used above.
                    val arrowShape = when (alignment) {
                        is CoachMarkAlignment.Bottom -> PointDirection.Bottom(0)
                        is CoachMarkAlignment.Top -> PointDirection.Top()
                        is CoachMarkAlignment.Left -> PointDirection.Top(0)
                        is CoachMarkAlignment.Right -> PointDirection.Top(100)
                    }
                    // Receives a one-element list of steps and 0, and its callback sets the same
                    // dismiss flag as tapping the cover.
                    FenixCoachmark(
                        coachmarkSizing,
                        arrowShape,
                        listOf(coachMark),
                        0,
                        { dissmiss = true },
                    )
                }
            }
        }
    }
}

/**
 * Spacer gives an empty, size-filling layout whose only job is to draw the path.
 */
@Composable
private fun RectangleWithRectHole(
    modifier: Modifier,
    color: Color,
    xOffset: Float,
    yOffset: Float,
    width: Float,
    height: Float,
) {
    Spacer(
        modifier = modifier.drawWithCache {
            // Inner rectangle (the hole) followed by the outer rectangle covering the whole area.
            val path = Path()
            // The line from the origin to the hole corner is later retraced back, so it encloses
            // no area.
            path.moveTo(0f, 0f)
            // The hole is traced clockwise on screen (y grows downward).
            path.lineTo(xOffset, yOffset)
            path.lineTo(xOffset + width, yOffset)
            path.lineTo(xOffset + width, yOffset + height)
            path.lineTo(xOffset, yOffset + height)
            path.lineTo(xOffset, yOffset)
            path.lineTo(0f, 0f)
            // The outer rectangle is traced the opposite way. With the default nonzero fill rule,
            // the opposite windings cancel inside the hole, leaving it unpainted.
            path.lineTo(0f, this@drawWithCache.size.height)
            path.lineTo(this@drawWithCache.size.width, this@drawWithCache.size.height)
            path.lineTo(this@drawWithCache.size.width, 0f)
            path.close()

            // drawWithCache keeps this path and reruns the block only when the drawing size or
            // state read inside it changes.
            onDrawBehind {
                drawPath(path, color)
            }
        },
    )
}

/**
 * This modifier notifies the position in root and the size of the element it is placed on
 * to the enclosing [FenixFoodCoachMark], which leaves that area uncovered when it is shown.
 */
internal fun Modifier.notifyViewDimension(): Modifier = this.composed {
    // Null outside a FenixFoodCoachMark, in which case the measured values are kept but never
    // reported.
    val coachMarkRectCallBack = LocalCoachMarkItemDrewCallBack.current
    val density = LocalDensity.current
    val viewDimen = remember {
        mutableStateOf<ViewDimensions?>(null)
    }

    // Reporting happens during composition. onGloballyPositioned writes viewDimen, that write
    // recomposes this block, and this check then forwards the values. So the host learns of a new
    // position one recomposition after layout.
    if (viewDimen.value != null && coachMarkRectCallBack != null) {
        viewDimen.value?.let { coachMarkRectCallBack.onItemDrew(it) }
    }
    // Runs after every layout that moves or resizes the element. It converts the pixel root
    // position and pixel size to dp with the current density.
    onGloballyPositioned { layoutCoordinates ->
        viewDimen.value = ViewDimensions(
            with(density) {
                (layoutCoordinates.positionInRoot().x).toDp()
            },
            with(density) {
                (layoutCoordinates.positionInRoot().y).toDp()
            },
            with(density) {
                (layoutCoordinates.size.height).toDp()
            },
            with(density) {
                (layoutCoordinates.size.width).toDp()
            },
        )
    }
}
