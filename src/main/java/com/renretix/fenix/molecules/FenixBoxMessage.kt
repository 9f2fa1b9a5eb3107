/*
 * Draws a dismissible message box in Compose, taking every color, size and padding from a
 * BoxMessageStyle resolved for one state, and adds a layout modifier that places text by its last
 * baseline. FenixBoxMessage lays out one row: an accent bar, a state icon, a column holding the
 * title, the message and an optional action button, and then a close icon. The icon and the title
 * report their measured heights through onGloballyPositioned into remembered state. The offset
 * worked out from those heights is fed back into the icon's top padding, so the icon reaches its
 * final place on a later recomposition. When LocalRenderAsSkeleton is true, the style's colors and
 * the accent bar give way to a plain white box with a light grey border.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalMiscTheme

/**
 * A non-null action adds a button under the message and swaps the bottom spacing. onClose runs
 * when the close icon is tapped, and that icon is drawn even when onClose is left as its default
 * no-op.
 */
@Composable
fun FenixBoxMessage(
    style: BoxMessageStyle,
    state: BoxMessageStyle.State,
    title: String,
    message: String,
    action: CallToAction? = null,
    onClose: () -> Unit = {},
) {
    val boxStyle = style.resolve(state)
    val cornerRadius = boxStyle.shapeBorderRadius
    val borderColor = boxStyle.shapeBorderColor
    val borderSize = boxStyle.shapeBorderWidth
    val backgroundColor = boxStyle.shapeSurfaceColor
    val titleStyle = boxStyle.titleTypographyStyle
    val messageStyle = boxStyle.messageTypographyStyle
    val iconSize = boxStyle.iconSize
    val closeSize = boxStyle.closeIconSize
    val accentBarWidth = boxStyle.sideLineWidth
    val topPadding = boxStyle.titlePaddingTop
    val titleEndPadding = boxStyle.titlePaddingRight
    val messageActionSpacing = boxStyle.messagePaddingBottomWithCta
    val bottomPadding = boxStyle.messagePaddingBottomWithoutCta
    val titleMessageSpacing = boxStyle.messagePaddingTop
    val actionTopPadding = boxStyle.ctaPaddingTop
    val actionBottomPadding = boxStyle.ctaPaddingBottom
    val iconStartPadding = boxStyle.iconMarginLeft
    val iconEndPadding = boxStyle.iconMarginRight
    val closeEndPadding = boxStyle.closeIconMarginRight
    val closeTopPadding = boxStyle.closeIconMarginTop
    val iconColor = boxStyle.iconColor
    val accentBarColor = boxStyle.sideLineSurfaceColor
    val actionVariant = boxStyle.ctaStyle
    val closeColor = boxStyle.closeIconColor
    val textColor = boxStyle.textColor
    val iconTheme = LocalIconTheme.current
    // The when has no else branch, so these four states cover the enum. Warning and error share
    // the alert icon and differ only in what the resolved style gives them.
    val icon = when (state) {
        BoxMessageStyle.State.positive -> iconTheme.icon_circlecheck_filled
        BoxMessageStyle.State.warning -> iconTheme.icon_alert_filled
        BoxMessageStyle.State.error -> iconTheme.icon_alert_filled
        BoxMessageStyle.State.informative -> iconTheme.icon_information_filled
    }

    // Holds the icon's measured height in pixels. It stays 0 until the icon has been laid out
    // once.
    var iconHeight by remember { mutableIntStateOf(0) }
    // Shifts the icon so that it stays vertically centered with the title line
    var iconOffset by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // This is read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val closeDescription = stringResource(id = R.string.fenix_accessibility_box_message_label)

    // The IntrinsicSize.Min height gives the row a finite height that matches its content, so the
    // accent bar's fillMaxHeight stretches only as tall as the text column.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(cornerRadius))
            .let { baseModifier ->
                if (LocalRenderAsSkeleton.current) {
                    baseModifier
                        .background(Color.White)
                        .border(1.dp, Color.LightGray, RoundedCornerShape(cornerRadius))
                } else {
                    baseModifier
                        .background(backgroundColor)
                        .then(
                            if (borderSize > 0.dp) {
                                Modifier.border(
                                    borderSize, borderColor, RoundedCornerShape(cornerRadius),
                                )
                            } else {
                                Modifier
                            },
                        )
                }
            }
            .debugTestTag("FenixBoxMessage"),
    ) {
        Row(modifier = Modifier.fillMaxWidth(1f)) {
            // The accent bar is left out in skeleton mode, where the box has no style colors.
            if (!LocalRenderAsSkeleton.current) {
                Box(
                    modifier = Modifier
                        .background(accentBarColor)
                        .width(accentBarWidth)
                        .fillMaxHeight(1f),
                )
            }
            // The top padding is reduced by iconOffset to line up the centers of the icon and the
            // title. For example, a 24px icon and a 20px title give an offset of 2px, which lifts
            // the icon by that amount. An icon shorter than the title gives a negative offset and
            // more padding.
            Box(
                modifier = Modifier.padding(
                    start = iconStartPadding,
                    top = topPadding - iconOffset,
                    end = iconEndPadding,
                ),
            ) {
                FenixIcon(
                    Modifier.onGloballyPositioned {
                        iconHeight = it.size.height
                    },
                    icon,
                    iconSize,
                    iconColor,
                )
            }
            // Merging descendants makes the title and message one accessibility node. weight(1f)
            // gives the column whatever width the icon and close icon leave.
            Column(
                modifier = Modifier
                    .semantics(mergeDescendants = true) { }
                    .weight(1f)
                    .wrapContentHeight()
                    .fillMaxSize(1f),
            ) {
                Spacer(modifier = Modifier.height(topPadding))
                FenixText(
                    Modifier
                        .onGloballyPositioned {
                            // Pixel integer division truncates, so heights of 25 and 20 give 2px.
                            // The value uses whatever iconHeight was last stored, and while that
                            // is still 0 the offset comes out negative.
                            iconOffset = with(density) { ((iconHeight - it.size.height) / 2).toDp() }
                        }
                        .padding(end = titleEndPadding),
                    title,
                    titleStyle,
                    textColor,
                    1,
                    1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(titleMessageSpacing))
                // Keeps the message at least 150dp wide, even when the row would squeeze it
                // narrower.
                FenixText(
                    modifier = Modifier.widthIn(min = 150.dp),
                    text = message,
                    typography = messageStyle,
                    color = textColor,
                )
                if (action != null) {
                    // Both style gaps are added together because the button's own spacing sits on
                    // top of the message's spacing.
                    Spacer(modifier = Modifier.height(messageActionSpacing + actionTopPadding))
                    // Only the theme's default variant takes the default tertiary button. Every
                    // other variant falls back to the inverted one.
                    val actionButtonStyle = if (actionVariant == LocalMiscTheme.current.default) {
                        ButtonStyle.buttonTertiaryMediumDefault()
                    } else {
                        ButtonStyle.buttonTertiaryMediumInverted()
                    }
                    // The negative x offset pulls the button left by its own left padding, so its
                    // label lines up with the message's start edge. Offset moves only the drawing
                    // and placement, so the column's measured width is unchanged.
                    FenixButton(
                        style = actionButtonStyle,
                        text = action.text,
                        modifier = Modifier.offset(x = -actionButtonStyle.paddingLeft),
                        onClick = action.onClick,
                    )
                    Spacer(modifier = Modifier.height(actionBottomPadding))
                } else {
                    // Without an action, only the bottom padding closes the column.
                    Spacer(modifier = Modifier.height(bottomPadding))
                }
            }
            // Because clickable comes after padding, the tap area is the icon itself, not the
            // padding around it.
            Box(
                modifier = Modifier
                    .semantics {
                        contentDescription = closeDescription
                    }
                    .padding(top = closeTopPadding, end = closeEndPadding)
                    .clickable { onClose() }
                    .debugTestTag("FenixBoxMessageCloseButton"),
            ) {
                FenixIcon(
                    icon = LocalIconTheme.current.icon_close_outline,
                    size = closeSize,
                    color = closeColor,
                )
            }
        }
    }
}

/**
 * Places the content so that its last text baseline sits lastBaselineToTop below the top edge, and
 * grows the height by the same shift. For example, at density 2, 20dp is 40px, and a baseline at
 * 30px gives placeableY 10 and a height 10px taller. A baseline below the target gives a negative
 * shift and a shorter height.
 */
fun Modifier.lastBaselineToTop(lastBaselineToTop: Dp): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Throws an IllegalStateException when the measured content reports no last baseline, as
        // with content that has no text.
        check(placeable[LastBaseline] != AlignmentLine.Unspecified)
        val lastBaseline = placeable[LastBaseline]
        val placeableY = lastBaselineToTop.roundToPx() - lastBaseline
        val height = placeable.height + placeableY
        layout(placeable.width, height) {
            placeable.placeRelative(0, placeableY)
        }
    }
