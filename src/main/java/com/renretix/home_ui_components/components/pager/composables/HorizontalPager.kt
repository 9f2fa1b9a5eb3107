/*
 * Renders a swipeable row of pages, one per child controller, and draws each child's view when it
 * is a BaseComponentView. The pager state's current page is watched as a flow. A remembered set
 * makes the first visit to each page index get reported once, and a remembered page index makes
 * each change of page get reported as a swipe. An indicator laid over the bottom edge follows the
 * current page.
 */
package com.renretix.home_ui_components.components.pager.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Pager showing one child view per page, with an optional indicator when there is more than one page.
 * Reports the first time each page is shown and every change of the current page.
 **/
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPager(
    modifier: Modifier = Modifier,
    children: List<BaseController<ComponentDTO>>,
    showIndicator: Boolean,
    isDragEnabled: Boolean = true,
    onChildrenShown: (Int) -> Unit = {},
    onChildrenSwiped : () -> Unit = {}
) {
    val pageCount = children.size
    // Holds the page indices already reported as shown; it is a plain set, so adding to it does
    // not cause recomposition.
    val itemsShown: MutableSet<Int> = rememberSaveable { mutableSetOf() }
    Box(modifier = modifier) {
        val pagerState = rememberPagerState(pageCount = { pageCount })
        // Starts at the pager's initial page, so the first emission is not counted as a swipe.
        var currentPage by remember { mutableIntStateOf(pagerState.currentPage) }
        HorizontalPager(state = pagerState, userScrollEnabled = isDragEnabled) { page ->
            children[page].view.let {
                // A view of any other type leaves its page empty.
                if (it is BaseComponentView<*>) {
                    (it as? BaseComponentView<ComponentDTO>)?.SetComposeContent(
                        Modifier
                    )
                }
            }
            // Each composed page launches its own collector; the shared set and currentPage make
            // each event fire once. For example, visiting pages 0, 1, 0 gives shown(0), shown(1)
            // and two swipes.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { newPage ->
                    if (!itemsShown.contains(newPage)) {
                        itemsShown.add(newPage)
                        onChildrenShown.invoke(newPage)

                    }
                    if (currentPage != newPage) {
                        onChildrenSwiped.invoke()
                        currentPage = newPage
                    }
                }
            }

        }
        // With a single page, or with showIndicator false, no indicator is drawn.
        if (pageCount > 1 && showIndicator) {
            HorizontalIndicator(
                Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.BottomCenter),
                pageCount,
                pagerState.currentPage,
            )
        }
    }
}
