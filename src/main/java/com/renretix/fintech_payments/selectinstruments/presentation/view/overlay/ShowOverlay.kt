/*
 * Dims the screen around a carousel to spotlight it, and shows a coachmark tooltip beneath it.
 * ShowOverlay reads the carousel and top bar layout coordinates from shared MutableState holders.
 * It stacks dimmed bands above, beside and below a clear band lined up with the carousel, and
 * passes taps to action. A tap on the clear band reports true, and a tap on any dimmed band or the
 * FenixCoachmark callback reports false. RoundRectangleHole paints only the corners of the clear
 * band, so the cut-out looks rounded. Nothing is drawn until the carousel coordinates report a
 * nonzero height.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.overlay

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.CoachMarkText
import com.renretix.fenix.molecules.FenixCoachmark
import com.renretix.fenix_foundation.foundations.shapes.FenixShape
import com.renretix.fintech_payments.selectinstruments.presentation.view.SelectInstrumentActivity
import coachmark.InstrumentCoachmark
import fenix.CoachmarkColors

/**
 * Width of each dimmed side strip beside the clear band. RoundRectangleHole also subtracts it
 * twice, so its rectangle matches the middle slot of the row.
 */
private val COLUMN_SIZE = 20.dp

/**
 * Builds the tooltip from the InstrumentCoachmark text. The lint suppression covers
 * mutableStateOf(0.5f), which holds a boxed Float.
 */
@SuppressLint("AutoboxingStateCreation")
@Composable
fun Coackmark(
    instrumentCoachmark: InstrumentCoachmark,
    action: (Boolean) -> Unit,
) {
    // There is one entry, and a null title or description becomes an empty string.
    val list = listOf(
        CoachMarkText(
            instrumentCoachmark.title.orEmpty(),
            instrumentCoachmark.description.orEmpty(),
        ),
    )
    val shape = FenixShape.Tooltip()
    // remember keeps the same state object across recompositions, even though a new shape is
    // created on each pass.
    val offsetState = remember { mutableStateOf(0.5f) }
    shape.setOffsetState(offsetState)
    val colors = CoachmarkColors.default()
    // The callback passed last always reports false to action.
    FenixCoachmark(
        colors,
        shape,
        list,
        0,
        { action(false) },
    )
}

// Draws the background everywhere except a rounded rectangle hole at the top left
@Composable
fun RoundRectangleHole(height: Dp, background: Color) {
    // These values are in pixels on the canvas, not dp.
    val cornerRadius = CornerRadius(x = 20f, y = 20f)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Takes the screen width minus both side strips. With a 360dp screen at density 2, this gives
    // 320dp, which becomes 640px plus 1, or 641px.
    val widthPxNormal = screenWidth.dp - COLUMN_SIZE - COLUMN_SIZE
    val width = with(LocalDensity.current) { widthPxNormal.toPx() } + 1f
    // Adds one pixel, just as width does, so the drawn rectangle reaches one pixel past the
    // requested size.
    val heightInPx = 1 + with(LocalDensity.current) { height.toPx() }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize(),
    ) {
        // ClipOp.Difference leaves out the inside of the rounded rectangle. The rectangle drawn
        // below has the same bounds, so only the four corner areas outside the 20px radii get
        // colour.
        clipPath(
            path = Path().apply {
                addRoundRect(
                    roundRect = RoundRect(
                        left = 0f,
                        top = 0f,
                        right = width,
                        bottom = heightInPx,
                        topLeftCornerRadius = cornerRadius,
                        topRightCornerRadius = cornerRadius,
                        bottomRightCornerRadius = cornerRadius,
                        bottomLeftCornerRadius = cornerRadius,
                    ),
                )
            },
            clipOp = ClipOp.Difference,
        ) {
            drawRect(
                brush = SolidColor(background),
                size = Size(width = width, height = heightInPx),
            )
        }
    }
}

/**
 * Spotlights the carousel. Both holders must already hold measured coordinates, or the null checks
 * below fall back to 0.
 */
@Composable
fun ShowOverlay(
    carouselLayoutCoordinator: MutableState<LayoutCoordinates?>?,
    topBarLayoutCoordinator: MutableState<LayoutCoordinates?>,
    instrumentCoachmark: InstrumentCoachmark,
    action: (Boolean) -> Unit,
) {
    val offset = carouselLayoutCoordinator?.value?.positionInRoot()
    val sizeForTopBackground = carouselLayoutCoordinator?.value?.size?.height ?: 0
    // A null holder or null coordinates give 0dp here, and the check below then skips the whole
    // overlay.
    val height2 = with(LocalDensity.current) { sizeForTopBackground.toDp() }
    val sizeTopBar = topBarLayoutCoordinator.value?.size?.height?.toFloat() ?: 0f
    // The top inset is TOP_PADDING plus the top bar height. For example, with 16dp at density 2
    // and a 112px bar, this is 32 + 112 = 144px, or 72dp.
    val paddingTop = (with(LocalDensity.current) { SelectInstrumentActivity.TOP_PADDING.toPx() } + sizeTopBar).toInt()
    val paddingTopDp = with(LocalDensity.current) { paddingTop.toDp() }
    // The carousel's top edge in root coordinates, converted to dp. It is 0 when the position is
    // unknown.
    val offsetY = with(LocalDensity.current) { (offset?.y?.toInt() ?: 0).toDp() }
    val spacing = 6.dp
    val overlayColor = Color.Black.copy(alpha = 0.76f)

    if (height2 > 0.dp) {
        Column(
            Modifier
                .fillMaxSize(),
        ) {
            // Its padding plus its height add up to offsetY minus spacing. For example, a carousel
            // at 200dp with 72dp padding gives a 122dp box, which ends 6dp above the carousel.
            Box(
                modifier = Modifier
                    .padding(top = paddingTopDp)
                    .height(offsetY - spacing - paddingTopDp)
                    .fillMaxWidth()
                    .testTag("topBackground")
                    .background(overlayColor)
                    .clickable { action(false) },
            )
            // This is the carousel height minus 32dp, so a 150dp carousel gives a 118dp clear
            // band.
            val newHeight = height2 - spacing - 26.dp
            Row(
                modifier = Modifier
                    .height(newHeight)
                    .fillMaxWidth(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(COLUMN_SIZE)
                        .background(overlayColor)
                        .testTag("firstColumn")
                        .clickable { action(false) },
                )
                // Takes all the width the two side strips leave. This is the only area that
                // reports true.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("spacer")
                        .fillMaxHeight()
                        .clickable { action(true) },
                ) {
                    // Given the same height as the row, so its corners line up with the band's
                    // edges.
                    RoundRectangleHole(newHeight, overlayColor)
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(COLUMN_SIZE)
                        .testTag("secondColumn")
                        .background(overlayColor)
                        .clickable { action(false) },
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // In the Column this box comes after the row and has no fixed height, so it takes
                // the height that is left.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .background(overlayColor)
                        .testTag("bottomBackground")
                        .clickable { action(false) },
                )
                // Drawn over the dimmed bottom area, 16dp below the clear band and centred
                // horizontally.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .wrapContentHeight()
                        .testTag("coachmarkBox")
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    Coackmark(instrumentCoachmark, action)
                }
            }
        }
    }
}
