/*
 * Draws a row of text tabs bound to an accompanist PagerState, in one of two layouts: a fixed
 * layout that splits the width evenly, or a horizontally scrolling layout that sizes each tab to
 * its content. Both row composables subcompose the tab slot first and measure and place the tabs.
 * They then subcompose the divider and indicator inside the placement block, where the computed
 * TabPosition list is handed to the indicator lambda. The indicator built by
 * pagerTabIndicatorOffset reads the pager's current page, target page and page offset, so it
 * slides between tabs as the pager scrolls. Tapping a tab launches an animated pager scroll, and
 * each tab restyles itself from TabStyle by whether it is the current page and by its hover and
 * press state.
 */
package com.renretix.fenix.molecules

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.PagerState
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TabStyle
import com.renretix.fenix_foundation.foundations.styles.TabStyle.State
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * Fixed-width variant: the style is resolved once as the enabled active style, and only its
 * height, line height and line color are used here, for the row height and the indicator bar.
 */
@Composable
fun FenixFixedTab(pagerState: PagerState, tabs: List<String>) {

    // Scope tied to this composition; Tabs uses it to launch animateScrollToPage from click
    // callbacks, which cannot suspend themselves.
    val scope = rememberCoroutineScope()

    val style: TabStyle = TabStyle.tabActive.resolve(State.enabled)
    val pageIndicatorHeight = style.lineHeight
    val pageIndicatorColor = style.lineColor


    Column {
        // selectedTabIndex is only read by CustomTabRow's default indicator; the indicator passed
        // here reads the pager state directly instead.
        CustomTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.height(style.height),
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                IndicatorLine(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                        .padding(start = 0.dp, end = 0.dp, bottom = 0.dp),
                    height = pageIndicatorHeight,
                    color = pageIndicatorColor
                )
            },
            divider = { },
            tabs = {
                Tabs(tabs, scope, pagerState)
            }
        )
    }
}

/**
 * Scrolling variant with the same wiring as the fixed one, but built on CustomScrollableTabRow, so
 * tabs keep their measured widths and the row can scroll horizontally.
 */
@Composable
fun FenixScrollableTab(pagerState: PagerState, tabs: List<String>) {

    val scope = rememberCoroutineScope()

    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsPressedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    var style: TabStyle = TabStyle.tabActive.resolve(State.enabled)

    when {
        isHovered -> style = style.resolve(State.hover)
        isPressed -> style = style.resolve(State.pressed)
    }

    val pageIndicatorHeight = style.lineHeight
    val pageIndicatorColor = style.lineColor


    Column {
        CustomScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.height(style.height),
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                IndicatorLine(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                        .padding(start = 0.dp, end = 0.dp, bottom = 0.dp),
                    height = pageIndicatorHeight,
                    color = pageIndicatorColor
                )
            },
            divider = { },
            tabs = {
                Tabs(tabs, scope, pagerState)
            }
        )
    }
}

/**
 * Picks the layout: with the default isScrollable = true it renders the scrolling row, otherwise
 * the evenly divided fixed row.
 */
@Composable
fun FenixTab(
    pagerState: PagerState,
    tabs: List<String>,
    isScrollable: Boolean = true
) {

    if (isScrollable) {
        FenixScrollableTab(pagerState = pagerState, tabs = tabs)
    }
    else{
        FenixFixedTab(pagerState = pagerState, tabs = tabs)
    }
}

/**
 * A call passing only pagerState and tabs resolves to this overload rather than the one above,
 * since Kotlin prefers candidates that need no default arguments, so such calls get the fixed row.
 */
@Composable
fun FenixTab(
    pagerState: PagerState,
    tabs: List<String>
) {
    FenixFixedTab(pagerState = pagerState, tabs = tabs)
}

/**
 * Plain colored bar with only its height set here; its width and position come entirely from the
 * modifier the caller passes in.
 */
@Composable
private fun IndicatorLine(
    modifier: Modifier = Modifier,
    height: Dp,
    color: Color
) {
    Box(
        modifier
            .fillMaxWidth()
            .height(height)
            .background(color = color)
    )
}

/**
 * Emits one clickable box per label directly into the caller's layout, so each becomes a separate
 * measurable in the row's tab slot, in list order.
 */
@Composable
private fun Tabs(
    tabs: List<String>,
    scope: CoroutineScope,
    pagerState: PagerState,
    isEnabled: Boolean = true
) {

    tabs.forEachIndexed { index, tab ->

        val interactionSource = remember { MutableInteractionSource() }
        // Each tab's interaction source is remembered at its own position in the loop, so hover
        // and press are tracked per tab and drive only that tab's style.
        val isHovered by interactionSource.collectIsHoveredAsState()
        val isPressed by interactionSource.collectIsPressedAsState()
        var style: TabStyle
        // The accessibility label is a string resource formatted with the tab text, and it is
        // applied to the merged node of the whole tab below.
        val tabContentDescription = stringResource(
            R.string.fenix_accessibility_tab_label, tab
        )

        // The tab matching the pager's current page gets the active style and every other tab the
        // inactive one; both start from enabled or disabled by isEnabled, then layer hover or
        // pressed on top.
        if (pagerState.currentPage == index) {

            style = TabStyle.tabActive
                .resolve(if (isEnabled) State.enabled else State.disabled)

            // The when stops at the first true branch, so while a tab is both hovered and pressed
            // the hover style is the one applied.
            when {
                isHovered -> style = style.resolve(State.hover)
                isPressed -> style = style.resolve(State.pressed)
            }
        } else {

            style = TabStyle.tabInactive
                .resolve(if (isEnabled) State.enabled else State.disabled)

            when {
                isHovered -> style = style.resolve(State.hover)
                isPressed -> style = style.resolve(State.pressed)
            }
        }

        // indication = null turns off the default ripple, so the style-driven colors are the only
        // visual response to interaction.
        Box(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Tab,
                onClick = {
                    scope.launch {
                        // The pager animates to the tapped page; the indicator follows because
                        // pagerTabIndicatorOffset reads the pager's scroll progress whenever it is
                        // recomposed.
                        pagerState.animateScrollToPage(index)
                    }
                }
            )
                .background(style.surfaceColor)
                .semantics(mergeDescendants = true) {
                    // Merging descendants makes the tab a single accessibility node that carries
                    // this description.
                    contentDescription = tabContentDescription
                }
                .wrapContentSize()
                .height(style.height),
            contentAlignment = Alignment.Center

        ) {
            FenixText(
                modifier = Modifier
                    .padding(
                        start = style.textPaddingLeft,
                        end = style.textPaddingRight
                    )
                    .semantics {
                        contentDescription = ""
                    },
                text = tab,
                typography = style.textTypography,
                color = style.textColor
            )
        }
    }
}

/**
 * Places the indicator between the current and target tabs in proportion to how far the pager has
 * scrolled, interpolating both the left edge and the width.
 */
fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>
): Modifier {
    // With no pages there is nothing to point at, so the modifier is returned unchanged.
    if (pagerState.pageCount == 0) {
        return this
    }
    // Clamped to the last tab, so a pager with more pages than tabs keeps the indicator under the
    // final tab.
    val currentPosition = tabPositions[minOf(tabPositions.lastIndex, pagerState.currentPage)]
    val offset: Dp
    val indicatorWidth: Dp
    val nextPage = pagerState.targetPage
    // getOrNull yields null when the target page has no tab, which falls back to holding the
    // indicator under the current tab.
    val targetPosition = tabPositions.getOrNull(nextPage)
    if (targetPosition != null) {
        val pageDistance = abs(nextPage - pagerState.currentPage)
        // The page offset is divided by the number of pages being crossed to get a fraction of the
        // whole jump. For current 1, target 3 and offset 0.5, the distance is 2 and the fraction
        // 0.25, so the left edge moves a quarter of the way from tab 1 to tab 3. max with 1 avoids
        // dividing by zero when target equals current, and abs ignores scroll direction.
        val fraction = abs(pagerState.currentPageOffset / max(pageDistance, 1))
        offset = lerp(currentPosition.left, targetPosition.left, fraction)
        indicatorWidth = lerp(
            start = currentPosition.width,
            stop = targetPosition.width,
            fraction = fraction
        ).absoluteValue
    } else {
        offset = currentPosition.left
        indicatorWidth = currentPosition.width
    }
    // The indicator is measured at the full row size, so it fills the width, is anchored
    // bottom-start, then shifted and narrowed to the computed tab.
    return fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = offset)
        .width(indicatorWidth)
}

/**
 * Lays tabs side by side at their measured widths, each at least 10 dp wide, so the row can be
 * wider than its parent and is scrolled through horizontalScroll.
 */
@Composable
private fun CustomScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit = @Composable {},
    tabs: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // Recreated only when the scroll state or scope changes, so it persists across
        // recompositions of the row.
        val scrollableTabData = remember(scrollState, scope) {
            ScrollableTabData(scrollState, scope)
        }
        SubcomposeLayout(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentSize(Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            // Minimum width of every tab
            val edgeOffset = 10.dp.roundToPx()
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            val tabRowWidth: Int
            val tabRowHeight: Int
            val tabPlaceables: List<Placeable>
            // Tabs get the incoming constraints with only the minimum width raised, so each sizes
            // to its content within the parent's maximum.
            val tabMaxConstraints = constraints.copy(minWidth = edgeOffset)
            tabPlaceables = tabMeasurables.map { it.measure(tabMaxConstraints) }
            // Row width is the sum of tab widths and row height the tallest tab; tabs 120, 80 and
            // 200 px wide give a 400 px row.
            tabRowWidth = tabPlaceables.fold(0) { padding, placeable -> padding + placeable.width }
            tabRowHeight = tabPlaceables.fold(0) { spacing, placeable ->
                max(spacing,
                    placeable.height
                )
            }
            val tabsStartOffset = 0
            // Divider and indicator are subcomposed inside the placement block because they need
            // the tab positions, which are known only once the tabs are placed.
            layout(tabRowWidth, tabRowHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = tabsStartOffset
                tabPlaceables.forEach { tab ->
                    tab.place(left, 0)
                    // Positions are recorded in placement order and converted to Dp, the unit
                    // pagerTabIndicatorOffset interpolates in.
                    tabPositions.add(TabPosition(left.toDp(), tab.width.toDp()))
                    left += tab.width
                }

                // The divider is forced to exactly the row width and placed flush with the bottom
                // edge.
                subcompose(TabSlots.Divider, divider).map { measurable ->
                    measurable.measure(
                        constraints.copy(
                            minWidth = tabRowWidth,
                            maxWidth = tabRowWidth,
                            minHeight = 0
                        )
                    )
                }.forEach { placeable -> placeable.place(0, tabRowHeight - placeable.height) }


                val indicatorMeasurables = subcompose(TabSlots.Indicator) {
                    indicator(tabPositions)
                }
                // The indicator gets the whole row as fixed constraints and is placed at the
                // origin; its own modifier moves it to the selected tab.
                indicatorMeasurables.map { measurable ->
                    measurable.measure(
                        Constraints.fixed(
                            tabRowWidth,
                            tabRowHeight
                        )
                    )
                }.forEach { placeable -> placeable.place(0, 0) }

                // After placement, the layout scope, start offset, tab positions and selected
                // index are passed to scrollableTabData.
                scrollableTabData.onLaidOut(
                    this@SubcomposeLayout,
                    tabsStartOffset,
                    tabPositions,
                    selectedTabIndex
                )
            }
        }
    }
}

/**
 * Fixed row: splits the available width evenly among the tabs, and by default draws the Material
 * indicator animated to selectedTabIndex.
 */
@Composable
fun CustomTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = @Composable { tabPositions ->
        TabRowDefaults.Indicator(
            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
        )
    },
    divider: @Composable () -> Unit = @Composable {},
    tabs: @Composable () -> Unit
) {

    Surface(
        modifier = modifier.selectableGroup(),
        color = containerColor,
        contentColor = contentColor
    ) {
        SubcomposeLayout(modifier = Modifier.fillMaxWidth()) { constraints ->
            val tabRowWidth = constraints.maxWidth

            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            val tabCount = tabMeasurables.size
            // Integer division leaves leftover pixels unused at the right end: 1000 px across 3
            // tabs gives 333 px each with 1 px spare. Zero tabs gives width 0 instead of dividing
            // by zero.
            val tabWidth = if (tabCount == 0) 0 else tabRowWidth/tabCount

            val minTabWidth = constraints.copy(minWidth = tabWidth, maxWidth = tabWidth)
            val tabPlaceables = tabMeasurables.map {
                it.measure(minTabWidth)
            }

            // Row height is the tallest tab, or 0 when there are no tabs.
            val tabRowHeight = tabPlaceables.maxOfOrNull {
                it.height
            } ?: 0

            // Positions are computed from the equal width rather than read back from placement, so
            // tab i starts at i times tabWidth.
            val tabPositions = List(tabCount) { index ->
                TabPosition(tabWidth.toDp() * index, tabWidth.toDp())
            }

            layout(tabRowWidth, tabRowHeight) {
                tabPlaceables.forEachIndexed { index, tabPlaceable ->
                    tabPlaceable.place(index*tabWidth, 0)
                }
                subcompose(TabSlots.Divider, divider).forEach { dividerMeasurable ->
                    val dividerPlaceable = dividerMeasurable.measure(constraints.copy(minHeight = 0))
                    // The divider uses the row's constraints with the minimum height lifted to 0,
                    // so it may be thin, and it is aligned to the bottom edge.
                    dividerPlaceable.place(0,tabRowHeight-dividerPlaceable.height)
                }

                subcompose(TabSlots.Indicator) {
                    indicator(tabPositions)
                }.forEach { indicatorMeasurable ->
                    indicatorMeasurable.measure(Constraints.fixed(tabRowWidth, tabRowHeight)).place(0,0)
                }
            }
        }
    }
}


/**
 * Animates the indicator's left edge and width toward the given tab over 250 ms with FastOutSlowIn
 * easing, so a change of tab slides rather than jumps. composed gives each use site its own
 * animation state.
 */
fun Modifier.tabIndicatorOffset(
    currentTabPosition: TabPosition
):Modifier= composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "DpAnimation"
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "DpAnimation"
    )
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

/**
 * Dp form of abs, applied to the interpolated indicator width.
 */
private val Dp.absoluteValue: Dp
    get() = Dp(abs(value))

private val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(
        durationMillis = 250,
        easing = FastOutSlowInEasing
    )
