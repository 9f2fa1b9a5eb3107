/*
 * Draws a themed tooltip bubble with an arrow, an optional leading icon and an optional close
 * button. Each time the bubble is placed, its layout coordinates are written to a state variable.
 * A derived state reads them to work out where the arrow sits along the edge, so the arrow follows
 * the bubble's measured size. The final when picks a Column or Row and the order of arrow and
 * bubble for each direction. Clicking close only calls onClose, so showing or hiding the tooltip
 * is up to the caller.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fenix_foundation.foundations.shapes.Arrow
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.styles.TooltipStyle

@Composable
public fun FenixTooltip(
    modifier: Modifier = Modifier,
    style: TooltipStyle,
    pointDirection: PointDirection = PointDirection.Top(0),
    message: String,
    icon: IconTheme.Icon? = null,
    isCloseable: Boolean = false,
    onClose: () -> Unit = {},
) {
    // Null until the bubble is first placed, so the arrow offset is zero on the first frame. The
    // onGloballyPositioned callback in tooltipContent writes it on every placement, which makes
    // the derived arrow offset recompute.
    var coordinates: LayoutCoordinates? by remember { mutableStateOf<LayoutCoordinates?>(null) }
    val density = LocalDensity.current

    // Places the arrow along the tooltip edge, between the rounded corners, at the direction's position fraction
    val arrowOffset by remember(pointDirection, style, density) {
        // Reads coordinates inside derivedStateOf so the offset recomputes when the body is
        // remeasured, while remember is keyed on pointDirection, style and density.
        derivedStateOf {
            val layoutCoordinates = coordinates
            if (layoutCoordinates != null) {
                // Used as a fraction along the usable edge: zero puts the arrow right after the
                // leading corner, and one puts it right before the trailing corner.
                val position = pointDirection.position.value
                // The span kept for the arrow base is twice arrowSize, the same value passed to
                // Arrow as its height.
                val arrowWidthPx = density.run { style.arrowSize.toPx() } * 2
                when (pointDirection) {
                    is PointDirection.Bottom, is PointDirection.Top -> {
                        val cornerRadiusPx = density.run { style.cornerRadius.toPx() }
                        // Only the recorded size is read, so the bubble's own offset does not
                        // change this result. Example: width 200px, corner 8px, arrow span 12px
                        // and position 0.5 give (200 - 16 - 12) * 0.5 + 8 = 94. Position 1 gives
                        // 180, which ends the arrow at 192, exactly where the corner begins.
                        IntOffset(
                            x = ((layoutCoordinates.size.width - 2 * cornerRadiusPx - arrowWidthPx) * position + cornerRadiusPx).toInt(),
                            y = 0,
                        )
                    }

                    is PointDirection.Start, is PointDirection.End -> {
                        val cornerRadiusPx = density.run { style.cornerRadius.toPx() }
                        // Same formula along the height for side arrows. Example: height 60px,
                        // corner 8px, span 12px and position 0.5 give 20 + 8 = 28.
                        IntOffset(
                            x = 0,
                            y = ((layoutCoordinates.size.height - 2 * cornerRadiusPx - arrowWidthPx) * position + cornerRadiusPx).toInt(),
                        )
                    }
                }
            } else {
                // Fallback before the first layout, when no size is known yet.
                IntOffset(0, 0)
            }
        }
    }
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the semantics block.
    val accessibilityLabel = stringResource(R.string.fenix_accessibility_tooltip_label)

    // Reads arrowOffset, so only the places that call this recompose when the derived offset
    // changes.
    @Composable
    fun arrowContent() {
        Arrow(
            arrowHeight = style.arrowSize,
            pointDirection = pointDirection,
            color = style.backgroundColor,
            shadow = style.shadow,
            arrowShapeCornerRadius = style.shape,
            offset = arrowOffset,
        )
    }

    @Composable
    fun tooltipContent(offset: IntOffset = IntOffset(0, 0)) {
        Box(
            Modifier
                .offset { offset }
                .wrapContentSize()
                .onGloballyPositioned { coordinates = it }
                .widthIn(min = 0.dp, max = style.maxWidth)
                .height(IntrinsicSize.Min)
                .drawCustomRoundRectShadow(style.shadow, style.cornerRadius)
                .background(style.backgroundColor, RoundedCornerShape(style.cornerRadius)),
        ) {
            Row(Modifier.wrapContentHeight()) {
                if (icon != null) {
                    Box(
                        Modifier.padding(
                            start = style.iconStart,
                            top = style.iconTop,
                        ),
                    ) {
                        FenixIcon(
                            icon = icon,
                            size = style.iconSize,
                            color = style.iconColor,
                        )
                    }
                }
                // The text start padding depends on whether an icon takes the leading slot.
                val textStart = if (icon != null) style.textStartWithIcon else style.textStart
                // The gap after the text gets its own style value when a close button follows.
                val spacing = if (isCloseable) style.closeableSpacing else style.spacing

                Row(
                    Modifier
                        .padding(start = textStart, top = style.iconTop, bottom = style.textBottom)
                        .weight(1f, true)
                        .wrapContentHeight(),
                ) {
                    // The weight lets the message take the width left over beside the icon and
                    // close button, up to style.maxWidth.
                    FenixText(
                        Modifier
                            .weight(1f, true)
                            .wrapContentWidth()
                            .width(IntrinsicSize.Max),
                        message,
                        style.textStyle,
                        style.textColor,
                        minLines = 1,
                    )
                    Spacer(Modifier.width(spacing))
                }

                if (isCloseable) {
                    // Content and state descriptions both get the same localized label. The click
                    // handler does nothing except call onClose.
                    Box(
                        Modifier
                            .semantics {
                                contentDescription = accessibilityLabel
                                stateDescription = accessibilityLabel
                            }
                            .clickable { onClose() }
                            .padding(top = style.closeTop, end = style.closeEnd)
                            .debugTestTag("FenixTooltipCloseButton"),
                    ) {
                        FenixIcon(
                            icon = LocalIconTheme.current.icon_close_outline,
                            size = style.closeIconSize,
                            color = style.closeIconColor,
                        )
                    }
                }
            }
        }
    }

    // The arrow comes first for Top and Start and last for Bottom and End, matching the side of
    // the bubble it points from.
    when (pointDirection) {
        is PointDirection.Top -> Column(modifier) {
            arrowContent()
            // Pulls the bubble toward the arrow by arrowSize minus half the shadow blur. Example:
            // blur 8dp and arrow 6dp give 4 - 6 = -2dp, so the bubble is drawn 2dp higher and
            // overlaps the arrow.
            tooltipContent(
                offset = IntOffset(
                    x = 0,
                    y = density.run { (style.shadow.blurRadius / 2 - style.arrowSize).roundToPx() },
                ),
            )
        }

        is PointDirection.Bottom -> Column(modifier) {
            // No offset is applied here, so the arrow sits directly under the bubble's measured
            // bounds.
            tooltipContent()
            arrowContent()
        }

        is PointDirection.Start -> Row(modifier) {
            arrowContent()
            // Same overlap as Top but along x. Example: blur 8dp and arrow 6dp shift the bubble
            // 2dp toward the arrow.
            tooltipContent(
                offset = IntOffset(
                    x = density.run { (style.shadow.blurRadius / 2 - style.arrowSize).roundToPx() },
                    y = 0,
                ),
            )
        }

        is PointDirection.End -> Row(modifier) {
            // As with Bottom, no offset is applied, and the arrow follows the bubble horizontally.
            tooltipContent()
            arrowContent()
        }
    }
}
