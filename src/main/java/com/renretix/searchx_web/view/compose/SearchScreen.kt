/*
 * Builds a search screen from a toolbar search field, an optional tab strip and a row of two
 * full-screen-width content panes. SearchScreen passes the view state down to SearchHeader and
 * TabsContent, and sends typing, back, submit and focus events back up through the callbacks it is
 * given. One PagerState is shared by the tab strip and TabsContent, and TabsContent scrolls the
 * content row whenever that state's current page changes. The caller owns the FocusRequester and
 * the pager state, so it can focus the field or change the page from outside.
 */
package com.renretix.searchx_web.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.renretix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.molecules.FenixTab
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.searchx_web.view.uimodels.Vertical
import com.renretix.searchx_web.businesslogic.viewstate.SearchViewState

@Composable
fun SearchScreen(
    viewState: SearchViewState,
    focusRequester: FocusRequester,
    showStroke: Boolean,
    pagerState: PagerState,
    onInputChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onManualSearch: (String) -> Unit,
    onFocusSearch: () -> Unit,
    onFocusLost: () -> Unit,
    restaurantContent: @Composable () -> Unit,
    groceriesContent: @Composable () -> Unit
) {
    CurrentTheme {
        Column {
            // Each lambda forwards its argument unchanged, so the header raises the same events
            // the caller supplied.
            SearchHeader(
                inputSearchText = viewState.inputSearchText,
                tabs = viewState.tabs,
                showTabs = viewState.showTabs,
                showStroke = showStroke,
                focusRequester = focusRequester,
                pagerState = pagerState,
                onInputChanged = { onInputChanged(it) },
                onBackPressed = { onBackPressed() },
                onManualSearch = { onManualSearch(it) },
                onFocusSearch = { onFocusSearch() },
                onFocusLost = { onFocusLost() }
            )
            // The pager count comes from the number of tabs, while the row below always holds
            // exactly two panes.
            TabsContent(
                count = viewState.tabs.size,
                tabPagerState = pagerState,
                restaurantContent = { restaurantContent() },
                groceriesContent = { groceriesContent() }
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsContent(
    count: Int,
    tabPagerState: PagerState,
    restaurantContent: @Composable () -> Unit,
    groceriesContent: @Composable () -> Unit
) {
    // The screen width in dp sets the width of each pane and feeds the scroll target calculation
    // below.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // The row scroll position is remembered here and changed only by the effect below.
    val state = rememberScrollState()

    HorizontalPager(
        count = count,
        state = tabPagerState
    ) {
    }
    // Keeps the content row scrolled to the box of the selected page.
    LaunchedEffect(tabPagerState) {
        // snapshotFlow emits each time currentPage changes, and subtracting state.value turns the
        // target into a relative delta for scrollBy. For example, returning to page 0 gives a
        // delta of -state.value, which scrolls the row back to its start.
        snapshotFlow { tabPagerState.currentPage }.collect { page ->
            state.scrollBy((page * screenWidth.value.toInt() * configuration.densityDpi - state.value).toFloat())
        }
    }
    // With scrolling disabled, a user cannot drag the row, so its position changes only when the
    // current page changes.
    Row(modifier = Modifier.horizontalScroll(state, enabled = false)) {
        // The first pane, at scroll offset zero, holds the restaurant content.
        Box(
            modifier = Modifier
                .width(screenWidth)
                .fillMaxHeight()
        ) {
            restaurantContent()
        }
        // The second pane sits one screen width to the right and holds the groceries content.
        Box(
            modifier = Modifier
                .width(screenWidth)
                .fillMaxHeight()
        ) {
            groceriesContent()
        }
    }
}

@Composable
fun SearchHeader(
    inputSearchText: String,
    tabs: List<Vertical>,
    showTabs: Boolean,
    showStroke: Boolean,
    focusRequester: FocusRequester,
    pagerState: PagerState,
    onInputChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onManualSearch: (String) -> Unit,
    onFocusSearch: () -> Unit,
    onFocusLost: () -> Unit
) {
    // When showStroke is false the width is 0 and the colour is transparent, so the bottom line
    // draws nothing visible.
    val strokeWidth = if (showStroke) {
        LocalSizingTheme.current.borderWidth01.value
    } else {
        0f
    }
    val strokeColor = if (showStroke) {
        LocalColorTheme.current.shapeColorStrokeActionDisabledDefault
    } else {
        Color.Transparent
    }
    Column(
        modifier = Modifier
            .drawBehind {
                // The line runs along the bottom edge of the header (y = size.height), from the
                // left side to the right side, under the search bar and any tabs.
                drawLine(
                    color = strokeColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = strokeWidth
                )
            }
    ) {
        SearchBar(
            modifier = Modifier,
            inputSearchText = inputSearchText,
            focusRequester = focusRequester,
            onInputChanged = { textChanged -> onInputChanged(textChanged) },
            onBackPressed = { onBackPressed() },
            onManualSearch = { onManualSearch(it) },
            onFocusSearch = { onFocusSearch() },
            onFocusLost = { onFocusLost() }
        )
        // When showTabs is false the tab strip is not composed at all, but TabsContent still lays
        // out its panes.
        if (showTabs) {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        bottom = LocalSizingTheme.current.spacingComponentMedium,
                        start = LocalSizingTheme.current.spacingLayoutSmall,
                        end = LocalSizingTheme.current.spacingLayoutSmall
                    )
            ) {
                // Tab titles are resolved from each item's string resource id, in list order. The
                // strip receives the same pagerState that TabsContent watches for page changes.
                FenixTab(
                    pagerState,
                    tabs.map { stringResource(id = it.stringResId) },
                    false
                )
            }
        }
    }
}

@Composable
fun SearchBar(
    modifier: Modifier,
    inputSearchText: String,
    focusRequester: FocusRequester,
    onInputChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onManualSearch: (String) -> Unit,
    onFocusSearch: () -> Unit,
    onFocusLost: () -> Unit
) {
    // The remembered TextFieldValue persists across recompositions, so fields other than the text
    // are kept from one recomposition to the next.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = inputSearchText)) }
    // On every recomposition the text is overwritten with inputSearchText, so the value from the
    // view state wins over the locally stored text.
    val textFieldValue = textFieldValueState.copy(text = inputSearchText)
    // The minimum toolbar height comes from ToolbarDimensions, and elevation 0 keeps the bar from
    // casting a shadow.
    TopAppBar(
        modifier = modifier.defaultMinSize(minHeight = ToolbarDimensions.current().height),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = LocalSizingTheme.current.spacingComponentMedium,
                    end = LocalSizingTheme.current.spacingComponentXlarge
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixIcon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable {
                        // Tapping the 32 dp area around the arrow icon triggers back navigation.
                        onBackPressed()
                    },
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                size = LocalSizingTheme.current.iconSizeMedium,
                color = LocalColorTheme.current.iconColorPrimary
            )
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXlarge))
            // The field uses the default search bar style.
            val searchBarStyle = SearchBarStyle.searchBarDefault()
            FenixSearchBar(
                style = searchBarStyle,
                text = textFieldValue.text,
                placeholder = stringResource(id = R.string.search_bar_placeholder),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Each focus change raises exactly one of the two callbacks: onFocusSearch
                        // when the field gains focus and onFocusLost when it loses it.
                        if (it.isFocused) {
                            onFocusSearch()
                        } else {
                            onFocusLost()
                        }
                    },
                onDone = { onManualSearch(it.text) },
                onTextChange = { inputChanged ->
                    textFieldValueState = textFieldValueState.copy(text = inputChanged)
                    onInputChanged(inputChanged)
                }
            )
        }
    }
}
