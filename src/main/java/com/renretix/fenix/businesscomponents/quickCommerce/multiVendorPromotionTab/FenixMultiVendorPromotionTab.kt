/*
 * Draws one selectable tab of a promotion carousel as a Row that holds a constrained content area
 * and, optionally, a trailing divider. A single interaction source feeds two consumers: the
 * pressed-state read that picks the resolved style, and a coroutine that swaps the remembered
 * background colour on press and release. The content area measures its own width into shared
 * state, which then sizes the selection line drawn under the tab. The label and promotion text
 * appear only when the tab is selected or full size, and size changes animate.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.multiVendorPromotionTab

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.MultivendorPromotionCarouselStyle
import kotlinx.coroutines.delay
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * Milliseconds the background keeps the pressed colour after a release or cancel before it
 * switches to the enabled colour.
 */
const val SELECTED_TAB_DELAY = 200L

/**
 * One tab of the multi-vendor promotion carousel: the tab's image (or, without one, the [logo]) and,
 * when selected or full size, its name followed by the [promotionText].
 */
@Composable
fun FenixMultiVendorPromotionTab(
    modifier: Modifier = Modifier,
    content: FenixMultiVendorPromotionTabState,
    promotionText: String? = null,
    logo: String? = null,
    showDivider: Boolean = true,
    isSelected: Boolean = false,
    isFullSize: Boolean = false,
    onClick: () -> Unit
) {
    // Shared by selectable and the collector below, so both observe the same press events.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val baseStyle = MultivendorPromotionCarouselStyle.defaultStyle()
    // Pressed wins over selected: a selected tab that is being held resolves to the pressed state.
    val style = baseStyle.resolve(
        state = when {
            isPressed -> MultivendorPromotionCarouselStyle.State.pressed
            isSelected -> MultivendorPromotionCarouselStyle.State.selected
            else -> MultivendorPromotionCarouselStyle.State.enabled
        }
    )

    // Seeded from the resolved style only on first composition, because remember has no keys;
    // after that only the interaction collector assigns it.
    var backgroundColor by remember { mutableStateOf(style.tabBackgroundColor) }
    // The pressed and enabled colours fall back to the base style's background when the style
    // defines no colour for that state.
    val pressedColor = baseStyle.resolve(MultivendorPromotionCarouselStyle.State.pressed).tabBackgroundColor
    val enabledColor = baseStyle.resolve(MultivendorPromotionCarouselStyle.State.enabled).tabBackgroundColor

    // Width of the content area inside its horizontal padding, because onGloballyPositioned
    // follows padding in the chain; it is 0.dp until the first layout pass.
    var rowWidth by remember { mutableStateOf(0.dp) }

    // Pressed colour while held; the enabled colour returns shortly after release or cancel.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> backgroundColor = pressedColor
                is PressInteraction.Release, is PressInteraction.Cancel -> {
                    // The collector suspends here, so any interaction that arrives during the wait
                    // is handled only after the enabled colour is set.
                    delay(SELECTED_TAB_DELAY)
                    // Always the enabled colour, even when the tab is selected.
                    backgroundColor = enabledColor
                }
            }
        }
    }

    // Captured in composition because the positioning callback needs it to convert pixels to dp.
    val density = LocalDensity.current

    // animateContentSize sits before background, so the colour fills the animated bounds as the
    // tab grows or shrinks over 350 ms, for example when the label appears on selection.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(style.tabBorderRadius))
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .animateContentSize(
                animationSpec = tween(durationMillis = 350, easing = LinearOutSlowInEasing)
            )
            .background(color = backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A selected tab uses tabMinWidth as its lower bound, and other tabs use tabMaxWidth. Both
        // share the same upper bound, tabMaxWidth.
        ConstraintLayout(
            modifier = Modifier
                .widthIn(
                    min = if (isSelected) style.tabMinWidth
                    else style.tabMaxWidth,
                    max = style.tabMaxWidth
                )
                .padding(horizontal = style.tabPaddingHorizontal)
                .onGloballyPositioned { coordinates ->
                    rowWidth = with(density) { coordinates.size.width.toDp() }
                }
        ) {
            // tab holds the image and labels; divider is the selection line, which is created only
            // while the tab is selected.
            val (tab, divider) = createRefs()

            Row(
                modifier = Modifier
                    .padding(
                        top = style.tabContentPaddingTop
                    )
                    .height(style.tabHeight)
                    .constrainAs(tab) {
                        // Linking all four sides to the parent centres the content row within the
                        // width range and padding of the ConstraintLayout.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the content's image when it is non-null and falls back to the logo
                // otherwise; the image is cropped to the xsmall thumbnail size.
                FenixThumbnail(
                    style = ThumbnailImageStyle.default(),
                    size = ThumbnailImageSizes.xsmall,
                    painter = rememberAsyncImagePainter(content.image ?: logo, contentScale = ContentScale.Crop),
                    wrapContent = true
                )
                // Unselected tabs that are not full size show only the thumbnail, which is what
                // lets their width range shrink them.
                if (isSelected || isFullSize) {
                    // Limited to one line and ellipsized, so long names cannot push the row past
                    // tabMaxWidth.
                    FenixText(
                        modifier = Modifier.padding(start = style.tabLabelPaddingStart),
                        text = content.name,
                        style = style.tabLabelStyle,
                        color = style.tabLabelColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The promotion text follows the name, in the same label style.
                    promotionText?.let {
                        FenixText(
                            modifier = Modifier.padding(start = style.tabLabelPaddingStart),
                            text = it,
                            style = style.tabLabelStyle,
                            color = style.tabLabelColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // The line is drawn only for the selected tab; its width comes from rowWidth, so it
            // spans the measured content width. For example, 300 px at density 2.0 becomes 150.dp.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .height(style.tabSelectedLineHeight)
                        .background(style.tabSelectedLineStyleColor)
                        .constrainAs(divider) {
                            // Centred horizontally under the tab row and pinned to the bottom of
                            // the layout, so it sits beneath the content whatever the line height.
                            start.linkTo(tab.start)
                            end.linkTo(tab.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .width(rowWidth)
                )
            }
        }
        // Drawn after the content inside the outer Row, so the divider sits to the right of the
        // tab, outside the clipped content's padding.
        if (showDivider) {
            Box(
                modifier = Modifier
                    .width(style.tabDividerWidth)
                    .height(style.tabDividerHeight)
                    .background(style.tabDividerStyleColor)
            )
        }
    }
}
