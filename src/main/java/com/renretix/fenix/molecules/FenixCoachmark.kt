/*
 * Draws a coachmark: a rounded bubble with a title, message, optional close button, step progress
 * and an action button, joined to a pointer arrow on one of its four sides. The bubble records its
 * layout coordinates in shared state, and a derived offset computed from them places the arrow
 * along the chosen edge. The arrow and the bubble's draw step both read that offset, and the draw
 * step cuts a gap in the border where the arrow joins. The final branch puts arrow and bubble in a
 * column or row by direction, pulling the bubble over the arrow for top and start arrows. A second
 * composable draws a horizontal bar filled to a fraction.
 */
package com.renretix.fenix.molecules

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.IntOffset

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.shapes.Arrow
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.ProgressStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

import com.renretix.fenix_foundation.foundations.styles.CoachmarkStyle

@Composable
fun FenixCoachmark(
    style: CoachmarkStyle,
    arrowSpecs: PointDirection,
    steps: List<FenixCoachmarckStep>,
    currentStep: Int,
    onNext: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    val cornerRadius = style.cornerRadius
    val borderWidth = style.borderWidth
    val borderColor = style.borderColor
    val backgroundColor = style.backgroundColor
    val coachmarkWidth = style.width
    val titleStyle = style.titleStyle
    val titleColor = style.titleColor
    val titleTopSpacing = style.titleTopSpacing
    val titleStartPadding = style.titleStartPadding
    val titleEndPadding = style.titleEndPadding
    val messageStyle = style.messageStyle
    val messageColor = style.messageColor
    val titleMessageSpacing = style.titleMessageSpacing
    val messageStartPadding = style.messageStartPadding
    val closeButtonPlaceholderWidth = style.closeButtonPlaceholderWidth
    val messageBottomSpacing = style.messageBottomSpacing
    val closeButtonTopPadding = style.closeButtonTopPadding
    val closeButtonEndPadding = style.closeButtonEndPadding
    val arrowWidth = style.arrowWidth
    val arrowHeight = style.arrowHeight
    val footerEndPadding = style.footerEndPadding
    val bottomSpacing = style.bottomSpacing
    val progressStartPadding = style.progressStartPadding
    val progressEndPadding = style.progressEndPadding
    val shadow = style.shadow
    // currentStep must be a valid index into steps, because title and message are read with
    // steps[currentStep], which throws for an index outside the list.
    val title = steps[currentStep].title
    val message = steps[currentStep].message

    // Written by the bubble's onGloballyPositioned callback after each layout; it stays null until
    // the first layout, so the arrow starts at a zero offset.
    val contentCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val density = LocalDensity.current
    // Position of the arrow along the bubble edge, taken from the measured content size
    val arrowOffset = remember(arrowSpecs, style, density) {
        // Keyed on arrowSpecs, style and density so the captured style values are refreshed;
        // because derivedStateOf reads contentCoordinates, the offset is recomputed whenever the
        // bubble's layout changes.
        derivedStateOf {
            val coordinates = contentCoordinates.value
            if (coordinates != null) {
                with(density) {
                    val position = arrowSpecs.position.value
                    // Twice arrowWidth is taken as the arrow's footprint along the edge, the same
                    // span the draw step uses for the border gap.
                    val arrowSizePx = arrowWidth.toPx() * 2
                    when (arrowSpecs) {
                        is PointDirection.Bottom, is PointDirection.Top -> {
                            val startPx = cornerRadius.toPx()
                            // The usable run is the edge length less both borders, both corner
                            // radii and the arrow footprint, scaled by position and shifted past
                            // one corner. With width 300px, border 1px, corner 8px and arrowWidth
                            // 8px the run is 300 - 2 - 16 - 16 = 266, so position 0.5 gives 133 +
                            // 8 = 141px and position 0 gives 8px.
                            IntOffset(
                                ((coordinates.size.width - borderWidth.toPx() * 2 - cornerRadius.toPx() * 2 - arrowSizePx) * position + startPx).toInt(),
                                0
                            )
                        }

                        is PointDirection.Start, is PointDirection.End -> {
                            val startPx = cornerRadius.toPx()
                            // Side arrows use the same formula on the bubble's height and set only
                            // y.
                            IntOffset(
                                0,
                                ((coordinates.size.height - borderWidth.toPx() * 2 - cornerRadius.toPx() * 2 - arrowSizePx) * position + startPx).toInt()
                            )
                        }
                    }
                }
            } else {
                // Zero until the bubble has been laid out once.
                IntOffset(0, 0)
            }
        }
    }
    val shape = RoundedCornerShape(cornerRadius)
    val closeLabel = stringResource(R.string.fenix_accessibility_coachmark_label)
    // The action reads as done on the last step and as next otherwise; with three steps, index 2
    // gives 3 < 3, which is false, so done.
    val actionLabel = if (currentStep + 1 < steps.size) {
        stringResource(R.string.fenix_accessibility_coachmark_action_next)
    } else {
        stringResource(R.string.fenix_accessibility_coachmark_action_done)
    }
    val layoutDensity = LocalDensity.current

    // Draws the pointer with the bubble's fill, border and shadow; reading arrowOffset here
    // recomposes it when the bubble's measured size changes.
    @Composable
    fun arrowContent() {
        Arrow(
            arrowHeight = arrowWidth,
            pointDirection = arrowSpecs,
            color = backgroundColor,
            shadow = shadow,
            borderColor = borderColor,
            borderSize = borderWidth,
            arrowShapeCornerRadius = arrowHeight,
            offset = arrowOffset.value
        )
    }

    // The offset moves the bubble when drawn and placed, without changing the space the parent row
    // or column reserves for it.
    @Composable
    fun content(offset: IntOffset = IntOffset(0, 0)) {
        // Modifier order matters: the width and height are fixed before onGloballyPositioned
        // records the size, and drawWithContent sits after the shadow and background but before
        // the border, so its clip cuts only the border and children, not the fill.
        Box(
            modifier = Modifier
                .offset { offset }
                .width(coachmarkWidth)
                .height(IntrinsicSize.Min)
                .onGloballyPositioned { contentCoordinates.value = it }
                .drawCustomRoundRectShadow(shadow, cornerRadius)
                .background(backgroundColor, shape)
                .drawWithContent {
                    // The arrow offset is already in pixels, while border and arrow widths are
                    // converted from dp in each branch below.
                    val arrowX = arrowOffset.value.x.toFloat()
                    val arrowY = arrowOffset.value.y.toFloat()
                    // Leaves out the area where the arrow meets the bubble
                    when (arrowSpecs) {
                        is PointDirection.Bottom -> {
                            // The cut spans from one border width before the arrow offset to 2 ×
                            // arrowWidth past a point four border widths before it, and from just
                            // above the border's inner edge to one pixel below the bottom. With
                            // arrowX 141, border 1px and arrowWidth 8px it covers x 140 to 153.
                            val left = arrowX - borderWidth.toPx()
                            val top = size.height - borderWidth.toPx() - 1f
                            val gapStart = arrowX - (borderWidth * 4).toPx()
                            val right = (arrowWidth * 2).toPx() + gapStart
                            val bottom = size.height + 1f
                            clipRect(left, top, right, bottom, ClipOp.Difference) {
                                this@drawWithContent.drawContent()
                            }
                        }

                        is PointDirection.Top -> {
                            // Same horizontal span as the bottom case, from one pixel above the
                            // top edge to one pixel past the border's inner edge.
                            val left = arrowX - borderWidth.toPx()
                            val gapStart = arrowX - (borderWidth * 4).toPx()
                            val right = (arrowWidth * 2).toPx() + gapStart
                            val bottom = borderWidth.toPx() + 1
                            clipRect(left, -1f, right, bottom, ClipOp.Difference) {
                                this@drawWithContent.drawContent()
                            }
                        }

                        is PointDirection.Start -> {
                            // Side arrows cut a vertical span computed the same way from arrowY,
                            // across the left border from -1 to border + 1.
                            val top = arrowY - borderWidth.toPx()
                            val right = borderWidth.toPx() + 1
                            val gapStart = arrowY - (borderWidth * 4).toPx()
                            val bottom = (arrowWidth * 2).toPx() + gapStart
                            clipRect(-1f, top, right, bottom, ClipOp.Difference) {
                                this@drawWithContent.drawContent()
                            }
                        }

                        is PointDirection.End -> {
                            // Across the right border, from one pixel inside its inner edge to one
                            // pixel beyond the right edge.
                            val left = size.width - borderWidth.toPx() - 1
                            val top = arrowY - borderWidth.toPx()
                            val right = borderWidth.toPx() + size.width + 1
                            val gapStart = arrowY - (borderWidth * 4).toPx()
                            val bottom = (arrowWidth * 2).toPx() + gapStart
                            clipRect(left, top, right, bottom, ClipOp.Difference) {
                                this@drawWithContent.drawContent()
                            }
                        }
                    }
                }
                .border(borderWidth, borderColor, shape)
        ) {
            Column(modifier = Modifier.wrapContentSize()) {
                Row(modifier = Modifier.wrapContentSize()) {
                    // The text column takes all width left after the close button or its
                    // placeholder.
                    Column(modifier = Modifier.weight(1f).wrapContentSize()) {
                        Spacer(Modifier.height(titleTopSpacing))
                        // traversalIndex values 1 to 4 make accessibility services visit title,
                        // message, close button and action button in that order.
                        FenixText(
                            modifier = Modifier
                                .semantics { traversalIndex = 1f }
                                .padding(start = titleStartPadding, end = titleEndPadding),
                            text = title,
                            typography = titleStyle,
                            color = titleColor
                        )
                        Spacer(Modifier.height(titleMessageSpacing))
                        FenixText(
                            modifier = Modifier
                                .semantics { traversalIndex = 2f }
                                .padding(start = messageStartPadding)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            text = message,
                            typography = messageStyle,
                            color = messageColor
                        )
                        Spacer(Modifier.height(messageBottomSpacing))
                    }
                    // The close button appears only before the last step; on the last step a
                    // spacer of closeButtonPlaceholderWidth takes its place so the text column
                    // does not take the whole row.
                    if (currentStep + 1 < steps.size) {
                        FenixIconButton(
                            Modifier
                                .semantics {
                                    contentDescription = closeLabel
                                    traversalIndex = 3f
                                }
                                .padding(top = closeButtonTopPadding, end = closeButtonEndPadding),
                            LocalIconTheme.current.icon_close_outline,
                            IconButtonStyle.iconButtonSecondarySmall(),
                            onClick = onClose
                        )
                    } else {
                        Spacer(Modifier.width(closeButtonPlaceholderWidth))
                    }
                }
                // Footer row: progress on the start side, action button at the end, separated by
                // SpaceBetween.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(end = footerEndPadding),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = progressStartPadding, end = progressEndPadding)
                            .align(Alignment.CenterVertically)
                    ) {
                        // A single-step coachmark shows no progress bar; a spacer with the default
                        // progress height is laid out in its place.
                        if (steps.size > 1) {
                            FenixProgressBar(steps.size, currentStep)
                        } else {
                            Spacer(Modifier.height(ProgressStyle.default().shapeHeight))
                        }
                    }
                    // The button is shifted toward the end by its own right padding, so its inner
                    // padding overlaps the footer's end padding.
                    FenixButton(
                        ButtonStyle.buttonTertiaryMediumDefault(),
                        actionLabel,
                        Modifier
                            .semantics { traversalIndex = 4f }
                            .offset(x = ButtonStyle.buttonTertiaryMediumDefault().paddingRight),
                        onClick = onNext
                    )
                }
                Spacer(Modifier.height(bottomSpacing))
            }
        }
    }

    // Top and start arrows come before the bubble, so the bubble is pulled back over the arrow by
    // half the shadow blur less the arrow width and border; with blur 4dp, arrowWidth 8dp and
    // border 1dp that is 2 - 8 - 1 = -7dp toward the arrow.
    when (arrowSpecs) {
        is PointDirection.Top -> Column {
            arrowContent()
            content(
                IntOffset(
                    0,
                    with(layoutDensity) { (shadow.blurRadius / 2 + (-arrowWidth) - borderWidth).roundToPx() }
                )
            )
        }

        is PointDirection.Bottom -> Column {
            // Bottom and end arrows follow the bubble, which keeps a zero offset.
            content()
            arrowContent()
        }

        is PointDirection.Start -> Row {
            arrowContent()
            content(
                IntOffset(
                    with(layoutDensity) { (shadow.blurRadius / 2 + (-arrowWidth) - borderWidth).roundToPx() },
                    0
                )
            )
        }

        is PointDirection.End -> Row {
            content()
            arrowContent()
        }
    }
}

@Composable
fun FenixProgressBarIndeterminate(progress: Float, modifier: Modifier = Modifier) {
    val animatedProgress by animateFloatAsState(targetValue = 1f, label = "FloatAnimation")
    val style = ProgressStyle.default()
    val height = style.shapeHeight
    val cornerRadius = style.shapeBorderRadius
    // The drawn fraction is the smaller of the animated value and progress, so progress cannot
    // exceed the animated value.
    val currentProgress = if (animatedProgress < progress) animatedProgress else progress
    // A state without an indicator colour falls back to the style's surface colour.
    val completedColor = style.getState(ProgressStyle.State.completed).indicatorColor ?: style.surfaceColor
    val incompleteColor = style.getState(ProgressStyle.State.incompleted).indicatorColor ?: style.surfaceColor
    // Clipping before the background rounds the track's corners, and because the Canvas child
    // draws inside this clipped Box, the start of the filled part is rounded too.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(incompleteColor, RectangleShape)
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            // The completed part starts at the left edge and spans width × currentProgress; on a
            // 200px track with currentProgress 0.4 it covers 80px and the remaining 120px shows
            // the incomplete colour.
            drawRect(
                color = completedColor,
                topLeft = Offset(0f, 0f),
                size = Size(size.width * currentProgress, size.height)
            )
        }
    }
}
