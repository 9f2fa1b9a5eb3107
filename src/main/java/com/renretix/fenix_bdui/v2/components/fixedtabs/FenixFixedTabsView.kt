/*
 * Renders fixed tabs above a horizontal pager, with both driven by one pager state so the tab row
 * and the pages share the same current page. Tab titles come from content.tabs, the page count
 * equals the number of titles, and each page shows the child at the same index.
 */
package com.renretix.fenix_bdui.v2.components.fixedtabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.molecules.FenixTab
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.components.tabs.FenixTabsContent
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

internal class FenixFixedTabsView : ComponentRenderer<FenixTabsContent> {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun render(modifier: Modifier, content: FenixTabsContent, children: List<ComposableChild>?, interactions: Interactions?) {

        val pagerState = rememberPagerState()
        // Remembered without keys, so the titles are taken from the first content only; later
        // content with other tabs keeps the first list.
        val tabs = remember {
            mutableStateOf(content.tabs.map { it.title })
        }

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content
        ) {

            FenixTab(
                pagerState = pagerState,
                tabs = tabs.value
            )

            // Pages run from 0 to count minus one and each index is used directly into children,
            // so a non-empty children list needs at least as many entries as there are tabs.
            HorizontalPager(
                count = tabs.value.size,
                state = pagerState
            ) { page ->
                if (children != null && children.isNotEmpty()) {
                    children[page].UI()
                }
            }
        }
    }
}
