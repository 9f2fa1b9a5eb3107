/*
 * Renders a titled section made of a horizontally scrolling row of image tabs, the caller's
 * content, and an optional full-width button, stacked top to bottom in a ConstraintLayout.
 * FenixSwimlaneMultitabs builds one TabStyle from the theme locals and passes it down to
 * VendorScrollableTabs and to each VendorTab. VendorScrollableTabs owns the selected index and the
 * scroll state. On a tap it stores the index, passes the vendor's name and vendorId to the caller,
 * and then scrolls after a short wait. Fades appear at either edge while tabs lie beyond that
 * side, and each VendorTab tracks its own pressed colour and measured width for its underline.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * Tab count at or above which tabs collapse to thumbnails, leaving only the selected tab with its
 * name. For example, 3 vendors give every tab a label, while 4 vendors label only the selected
 * one.
 */
const val MIN_TABS_TO_COLLAPSE = 4
/**
 * Milliseconds the tap's coroutine waits before it starts scrolling the tapped tab into place.
 */
const val SELECTED_TAB_DELAY: Long = 200

/**
 * Multi Vendors is a vendor selection component that displays a list of vendor options in an image-based swimlane.
 *
 * @param modifier Modifiers applied to the component
 * @param title Text that acts as header title
 * @param vendorsList List of vendors to display
 * @param onVendorPressed Callback triggered when a vendor is selected
 * @param content Content to show below the tabs
 * @param buttonTitle Title for the optional button
 * @param showButton Whether to display the optional button
 * @param onButtonClick Callback when the button is clicked
 *
 **/
@Composable
fun FenixSwimlaneMultitabs(
    modifier: Modifier = Modifier,
    title: String,
    vendorsList: List<FenixSwimlaneMultitabsTabData>,
    onVendorPressed: (vendorName: String, vendorURLSlug: String) -> Unit,
    content: @Composable () -> Unit,
    buttonTitle: String,
    showButton: Boolean = false,
    onButtonClick: () -> Unit = {},
) {
    // One style object, rebuilt on every recomposition from the current theme locals, feeds the
    // title, the tabs, the edge gradients and the button padding. A theme change therefore reaches
    // all of them together.
    val style = TabStyle(
        typography = LocalTypographyTheme.current.textTitleMedium,
        textColor = LocalColorTheme.current.textColorPrimary,
        paddingStart = LocalSizingTheme.current.spacingComponentXlarge,
        paddingTop = LocalSizingTheme.current.spacingComponentXlarge,
        paddingEnd = LocalSizingTheme.current.spacingComponentXlarge,
        paddingBottom = LocalSizingTheme.current.spacingComponentMedium,
        gap = LocalSizingTheme.current.spacingComponentXlarge,
        iconSize = LocalSizingTheme.current.spacingComponentMedium,
        borderWidth = LocalSizingTheme.current.borderWidth01,
        height = LocalSizingTheme.current.size04,
        strokeColor = LocalColorTheme.current.shapeColorStrokePrimary,
        selectedWidth = LocalSizingTheme.current.size15,
        indicatorWidth = LocalSizingTheme.current.size45,
        indicatorHeight = LocalSizingTheme.current.spacing20,
        tabPadding = LocalSizingTheme.current.spacingComponentMedium,
        tabSpacing = LocalSizingTheme.current.spacingComponentXsmall,
        tabRadius = LocalSizingTheme.current.spacingComponentSmall,
        highlight = LocalTypographyTheme.current.textHighlightLarge,
        selectedTextColor = LocalColorTheme.current.textColorActionEnabledLoud,
        selectedBorder = LocalSizingTheme.current.spacing01,
        selectedColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault,
        buttonSpacing = LocalSizingTheme.current.spacingComponentXlarge,
        pressedColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
        surfaceColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        bottomSpacing = LocalSizingTheme.current.spacingComponentXlarge,
        endSpacing = LocalSizingTheme.current.spacingComponentXlarge,
        startSpacing = LocalSizingTheme.current.spacingComponentXlarge,
    )
    // With mergeDescendants set, accessibility services read the title, tabs, content and button
    // as a single merged node. The empty block adds no properties of its own.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
            },
    ) {
        ConstraintLayout {
            // Only vertical links are made: title to parent top, tabs below title, content below
            // tabs, button below content. Each element therefore stacks under the one before it.
            val (titleRef, tabsRef, contentRef, buttonRef) = createRefs()
            FenixText(
                text = title,
                style = style.typography,
                color = style.textColor,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                    }
                    .padding(
                        start = style.paddingStart,
                        top = style.paddingTop,
                        end = style.paddingEnd,
                        bottom = style.paddingBottom,
                    ),
                textAlign = TextAlign.Start,
            )
            // The selected tab is held inside this call, so this composable never learns which tab
            // is selected except through onVendorPressed.
            VendorScrollableTabs(
                modifier = Modifier.constrainAs(tabsRef) {
                    top.linkTo(titleRef.bottom)
                },
                style = style,
                vendorList = vendorsList,
                onVendorPressed = onVendorPressed,
            )
            Box(
                modifier = Modifier.constrainAs(contentRef) {
                    top.linkTo(tabsRef.bottom)
                },
            ) {
                content()
            }
            // When showButton is false, buttonRef is created but never bound, and nothing is laid
            // out under the content.
            if (showButton) {
                Box(
                    modifier = Modifier.constrainAs(buttonRef) {
                        top.linkTo(contentRef.bottom)
                    },
                ) {
                    // The button is inset by the style's start, end and bottom spacing and sized
                    // to fill its parent. Each click calls onButtonClick with no arguments.
                    FenixButton(
                        style = ButtonStyle.buttonPrimaryLargeDefault(),
                        text = buttonTitle,
                        modifier = Modifier.padding(
                            start = style.startSpacing,
                            end = style.endSpacing,
                            bottom = style.bottomSpacing,
                        ),
                        size = FenixSizingTheme.fillParent,
                        onClick = { onButtonClick() },
                    )
                }
            }
        }
    }
}

/**
 * Draws a fixed box whose width is style.height and whose height is style.indicatorHeight, filled
 * with a left-to-right gradient. The start padding is applied before the background, so the
 * gradient covers the box width minus style.gap.
 */
@Composable
private fun TabsGradientVisualEffect(
    modifier: Modifier,
    style: TabStyle,
    startColor: Color,
    endColor: Color,
) {
    Box(
        modifier = modifier
            .width(style.height)
            .height(style.indicatorHeight)
            .padding(start = style.gap)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        startColor,
                        endColor,
                    ),
                ),
            ),
    )
}

/**
 * Lays out the tab row with the two edge fades layered over it. It keeps the selected index and
 * the LazyListState, and derives whether the row is scrolled to its start or end.
 */
@Composable
private fun VendorScrollableTabs(
    modifier: Modifier,
    style: TabStyle,
    vendorList: List<FenixSwimlaneMultitabsTabData>,
    onVendorPressed: (vendorName: String, vendorURLSlug: String) -> Unit,
) {
    // Starts at 0, so the first vendor is selected initially, and rememberSaveable keeps it across
    // configuration changes. If the list later shrinks below this index, no tab matches it and
    // none is drawn as selected.
    var singleCheckedIndex by rememberSaveable { mutableIntStateOf(0) }
    val listState: LazyListState = rememberLazyListState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // derivedStateOf limits recomposition to changes of the last visible index itself, not every
    // layout pass during a scroll. It yields -1 when nothing is visible, for example with an empty
    // list.
    val lastVisibleItemIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
    }
    // The derived isAtEnd below is remembered without keys, so rememberUpdatedState lets it see
    // the current list size rather than the size at first composition.
    val itemsCount by rememberUpdatedState(vendorList.size)
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // This only turns false once item 0 scrolls fully out of view, so a partly scrolled first tab
    // still hides the start fade. With an empty list, both flags are true (0 == 0, and -1 == 0 -
    // 1), so neither fade is drawn.
    val isAtStart by remember { derivedStateOf { firstVisibleItemIndex == 0 } }
    // For example, with 5 vendors and the last visible index at 4, isAtEnd is true and the end
    // fade disappears.
    val isAtEnd by remember { derivedStateOf { lastVisibleItemIndex == itemsCount - 1 } }

    ConstraintLayout(modifier = modifier) {
        val (startGradientRef, rowRef, endGradientRef) = createRefs()
        val vendorsCount = vendorList.size
        // selectableGroup marks the row as one single-choice set for accessibility. The start
        // padding of style.gap offsets the first tab from the edge.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(
                    start = style.gap,
                )
                .selectableGroup()
                .constrainAs(rowRef) {
                    start.linkTo(parent.start)
                },
            state = listState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // isFullSize depends only on the total count, so every tab in a given list gets the
            // same collapse decision.
            items(vendorsCount) {
                // On a tap, the selection is stored before the callback runs, so the tab redraws
                // as selected even if the caller does nothing.
                VendorTab(
                    tabData = vendorList[it],
                    style = style,
                    isSelected = singleCheckedIndex == it,
                    isFullSize = vendorsCount < MIN_TABS_TO_COLLAPSE,
                    onClick = {
                        singleCheckedIndex = it
                        onVendorPressed(vendorList[it].name, vendorList[it].vendorId)
                        coroutineScope.launch {
                            // After the wait, animateScrollToItem tries to bring the tapped tab to
                            // the start of the viewport. Near the end of the list, the scroll
                            // stops at the last position it can reach.
                            delay(SELECTED_TAB_DELAY)
                            listState.animateScrollToItem(index = it)
                        }
                    },
                )
            }
        }
        // Edge fades hint that there are more tabs to scroll to
        if (!isAtStart) {
            // Composed after the LazyRow, so it draws over the first tabs. It blends from the
            // surface colour into transparent, fading tabs out at the left edge.
            TabsGradientVisualEffect(
                modifier = Modifier.constrainAs(startGradientRef) {
                    start.linkTo(parent.start)
                },
                style = style,
                startColor = FenixColorTheme.shapeColorSurfacePrimary,
                endColor = FenixColorTheme.colorTransparentnavy0,
            )
        }

        // This is the mirror of the start fade: transparent into the surface colour, pinned to the
        // right edge and shown until the last tab is visible.
        if (!isAtEnd) {
            TabsGradientVisualEffect(
                modifier = Modifier.constrainAs(endGradientRef) {
                    end.linkTo(parent.end)
                },
                style = style,
                startColor = FenixColorTheme.colorTransparentnavy0,
                endColor = FenixColorTheme.shapeColorSurfacePrimary,
            )
        }
    }
}

/**
 * Draws one tab: a thumbnail, an optional name, a background that changes while pressed, and an
 * underline under the selected tab. The underline is sized to the measured width of the row.
 */
@Composable
internal fun VendorTab(
    tabData: FenixSwimlaneMultitabsTabData,
    style: TabStyle,
    isSelected: Boolean = false,
    isFullSize: Boolean = false,
    onClick: () -> Unit,
) {
    // The same source is handed to selectable and to the collector below, so the collector sees
    // this tab's own press events.
    val interactionSource = remember { MutableInteractionSource() }
    var backgroundColor by remember { mutableStateOf(style.surfaceColor) }
    // Starts at 0.dp, so on the first frame the underline has no width. The real width arrives
    // after layout and causes another recomposition.
    var rowWidth by remember { mutableStateOf(0.dp) }

    // Runs for as long as the tab stays composed. A Press sets the pressed colour, and any other
    // interaction, such as a Release or Cancel, restores the surface colour. Because indication is
    // null, this is the tab's only press feedback.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            backgroundColor = when (interaction) {
                is PressInteraction.Press -> style.pressedColor
                else -> style.surfaceColor
            }
        }
    }
    // Width is held between selectedWidth and indicatorWidth. animateContentSize eases size
    // changes over 350 ms, such as the name appearing when a collapsed tab becomes selected.
    ConstraintLayout(
        modifier = Modifier
            .widthIn(min = style.selectedWidth, max = style.indicatorWidth)
            .height(style.indicatorHeight)
            .padding(horizontal = style.tabPadding)
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .animateContentSize(animationSpec = tween(durationMillis = 350, easing = LinearOutSlowInEasing)),
    ) {
        val (rowRef, indicatorRef) = createRefs()
        val density = LocalDensity.current
        // The top padding comes before the background, so the coloured area starts below it.
        // onGloballyPositioned converts the row's pixel width to dp, so 120 px at density 2.0
        // gives 60.dp for the underline.
        Row(
            modifier = Modifier
                .padding(top = style.tabRadius)
                .constrainAs(rowRef) {
                    top.linkTo(parent.top)
                }
                .background(backgroundColor)
                .onGloballyPositioned { coordinates ->
                    rowWidth = with(density) { coordinates.size.width.toDp() }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixThumbnail(
                style = ThumbnailImageStyle.default(),
                size = ThumbnailImageSizes.xxsmall,
                painter = rememberAsyncImagePainter(tabData.image, contentScale = ContentScale.Crop),
                wrapContent = true,
            )

            // The name shows on the selected tab at all times, and on every tab when the list is
            // shorter than MIN_TABS_TO_COLLAPSE. It is cut to one line with an ellipsis.
            if (isSelected || isFullSize) {
                FenixText(
                    modifier = Modifier.padding(start = style.tabSpacing),
                    text = tabData.name,
                    style = style.highlight,
                    color = style.selectedTextColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The underline is pinned to the tab's bottom edge, with a thickness of selectedBorder and
        // a width equal to the last measured rowWidth.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .height(style.selectedBorder)
                    .background(style.selectedColor)
                    .constrainAs(indicatorRef) {
                        bottom.linkTo(parent.bottom)
                    }
                    .width(rowWidth),
            )
        }
    }
}
