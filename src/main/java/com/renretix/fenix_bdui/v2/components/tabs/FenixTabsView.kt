/*
 * Renders a server-driven tab strip above a horizontally swiping pager. Both share one pager
 * state, so tapping a tab moves the pager and swiping moves the tab selection.
 */
package com.renretix.fenix_bdui.v2.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix.molecules.FenixTab

internal class FenixTabsView : ComponentRenderer<FenixTabsContent> {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixTabsContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val pagerState = rememberPagerState(initialPage = 0)
        // Tab titles are taken from the content once, the first time this enters composition, and
        // are not recomputed on later renders.
        val tabs = remember {
            mutableStateOf(content.tabs.map { it.title })
        }

        FenixTab(
            pagerState = pagerState,
            tabs = tabs.value,
            isScrollable = true,
        )

        HorizontalPager(
            count = tabs.value.size,
            state = pagerState,
        ) { page ->
            if (!children.isNullOrEmpty()) {
                // Page index equals tab index, so the page for the i-th title shows the i-th
                // child, and every page stays empty when there are no children.
                children[page].UI()
            }
        }
    }
}
