/*
 * Renders a title above a horizontally scrolling row of caller-supplied tabs, and fades the row's
 * edges with gradients while content still lies past them. The public composable places the title,
 * the LazyRow and up to two gradient boxes in a ConstraintLayout. It reads the scroll position
 * from the shared LazyListState through derived states, so the gradients are added or removed only
 * when a start or end flag flips. The gradient width is chosen by comparing totalItems with a
 * threshold.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.multivendorPromotionTabCarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.MultivendorPromotionCarouselStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Item counts at or below this value get the extended gradient width: totalItems 3 gives isShort
 * true, and 4 gives false.
 */
private const val TABS_THRESHOLD_EXPANDED_GRADIENT = 3

@Composable
fun FenixMultiVendorPromotionTabCarousel(
    modifier: Modifier = Modifier,
    title: String,
    totalItems: Int,
    listState: LazyListState = rememberLazyListState(),
    tabsContent: LazyListScope.() -> Unit
) {
    val style = MultivendorPromotionCarouselStyle.defaultStyle()

    // Holds the latest totalItems as state, so both gradient width checks read the current count
    // on each recomposition.
    val totalItemsState by rememberUpdatedState(totalItems)
    // derivedStateOf only notifies readers when the index itself changes, not on every pixel of
    // scroll offset.
    val firstVisibleIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // The start counts as reached whenever item 0 is the first visible item, even if it is partly
    // scrolled off, so the start gradient appears only once item 1 becomes first visible.
    val isAtStart by remember { derivedStateOf { firstVisibleIndex == 0 } }
    // Recomputed from the list's layout info after layout, so the end flag follows scrolling and
    // changes in the item count.
    val isAtEnd by remember { derivedStateOf { listState.isLastItemVisible() } }

    ConstraintLayout(
        modifier = modifier,
        content = {
            val (titleRef, gradientStart, tabs, gradientEnd) = createRefs()
            FenixText(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(
                        start = style.titlePaddingStart,
                        top = style.titlePaddingTop,
                        end = style.titlePaddingEnd,
                        bottom = style.titlePaddingBottom,
                    ),
                text = title,
                color = style.titleTypographyColor,
                style = style.titleTypographyStyle,
                textAlign = TextAlign.Start,
            )

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = style.scrollableTabsPaddingStart,
                        end = style.scrollableTabsPaddingStart,
                    )
                    .selectableGroup()
                    .constrainAs(tabs) {
                        // Below the title and constrained to both parent edges, so the gradients
                        // can anchor to the row's full width.
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                state = listState,
                verticalAlignment = Alignment.CenterVertically,
                content = tabsContent
            )

            // Edge gradients are shown only while the row can still be scrolled towards that edge
            if (!isAtStart) {
                // Opaque surface colour at the leading edge fading to transparent, so tabs appear
                // to dissolve into the start edge.
                TabsGradientVisualEffect(
                    modifier = Modifier.constrainAs(gradientStart) {
                        // Tied to the row's start, top and bottom, so the box overlays the tabs
                        // instead of taking its own layout space.
                        start.linkTo(tabs.start)
                        top.linkTo(tabs.top)
                        bottom.linkTo(tabs.bottom)
                    },
                    style = style,
                    startColor = FenixColorTheme.shapeColorSurfacePrimary,
                    endColor = FenixColorTheme.colorTransparentnavy0,
                    isShort = totalItemsState <= TABS_THRESHOLD_EXPANDED_GRADIENT,
                )
            }

            if (!isAtEnd) {
                // Mirrored colours put the opaque side at the trailing edge.
                TabsGradientVisualEffect(
                    modifier = Modifier.constrainAs(gradientEnd) {
                        end.linkTo(tabs.end)
                        top.linkTo(tabs.top)
                        bottom.linkTo(tabs.bottom)
                    },
                    style = style,
                    startColor = FenixColorTheme.colorTransparentnavy0,
                    endColor = FenixColorTheme.shapeColorSurfacePrimary,
                    isShort = totalItemsState <= TABS_THRESHOLD_EXPANDED_GRADIENT,
                )
            }

        }
    )
}

@Composable
private fun TabsGradientVisualEffect(
    modifier: Modifier,
    style: MultivendorPromotionCarouselStyle,
    startColor: Color,
    endColor: Color,
    isShort: Boolean
) {
    // The start padding is applied after the fixed width, so the painted gradient is narrower than
    // the chosen width by scrollableTabsPaddingStart.
    Box(
        modifier = modifier
            .width(if (isShort) style.tabGradientExtendedWidth else style.tabGradientWidth)
            .height(style.tabHeight)
            .padding(start = style.scrollableTabsPaddingStart)
            .background(
                Brush.horizontalGradient(
                    listOf(startColor, endColor)
                )
            )
    )
}

/**
 * True when the last currently visible item ends within the viewport. For example, offset 300 plus
 * size 80 gives 380, which is at most a viewportEndOffset of 400, so the result is true.
 */
private fun LazyListState.isLastItemVisible(): Boolean {
    // With no laid-out items this is null, so the function returns false and the end gradient is
    // drawn.
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastItem != null && (lastItem.offset + lastItem.size <= layoutInfo.viewportEndOffset)
}
