/*
 * Renders a server-driven fixed tab layout: a tab row of labels above a horizontal pager whose
 * pages show the component's child views. A ComponentViewModel keyed by component id is
 * initialized with the component and the context's manager, and it supplies the children as a
 * flow. The tab row's selection follows the pager's current page, and tapping a tab animates the
 * pager to that page.
 */
package com.renretix.fenix_bdui.view.components.fixedtabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.businesscomponents.FenixTabRow
import com.renretix.fenix_bdui.view.components.tabs.model.FenixTabsContent

@OptIn(ExperimentalPagerApi::class)
internal class FenixFixedTabsView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition of SetComposeContent, so it only holds a value once the
     * first composition has run.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId: String? = getComponent()?.id
        // Keying by component id gives each tabs component its own ViewModel instance within the
        // same ViewModelStoreOwner; a null id falls back to the default key.
        componentViewModel = viewModel(key = componentId)

        val manager = LocalContext.currentManager()
        getComponent()?.let {
            // This runs on every recomposition, not only the first, so the same component and
            // manager are passed again each time.
            componentViewModel.initialize(
                component = it,
                componentManager = manager,
            )
        }

        // Collecting the children flow as state recomposes this view, and so the pager pages,
        // whenever the ViewModel emits a new children list.
        val componentList by componentViewModel.getChildrenFlow().collectAsState()

        val fenixTabsContent by remember {
            derivedStateOf {
                getComponent()?.content as FenixTabsContent
            }
        }
        val tabPagerState = rememberPagerState()
        // Tab labels are taken once from the initial content
        val tabs = remember {
            // With structuralEqualityPolicy, writing a list equal to the current one does not
            // trigger recomposition.
            mutableStateOf(fenixTabsContent.getTabItems().map { it.getLabel() }, structuralEqualityPolicy())
        }

        StyleableWrapping(
            modifier = Modifier.testTag(fenixTabsContent.getTestTag() ?: getComponent()?.id.toString()),
            content = fenixTabsContent,
        ) {
            // The scope is tied to this composition, so a running page animation is cancelled when
            // the view leaves composition.
            val scope = rememberCoroutineScope()
            // The selected tab comes from currentPage, so swiping the pager also moves the
            // highlight; tapping tab 2 launches animateScrollToPage(2), and the highlight follows
            // as the current page changes.
            FenixTabRow(
                tabIndex = tabPagerState.currentPage,
                tabs = tabs.value,
                onClick = { page -> scope.launch { tabPagerState.animateScrollToPage(page) } },
            )

            // There is one page per tab label, and page n renders the n-th child's view with a
            // plain Modifier. Pages stay blank until the children list is non-empty.
            HorizontalPager(
                count = tabs.value.size,
                state = tabPagerState,
            ) { page ->
                if (componentList.children.isNotEmpty()) {
                    (componentList.children[page].view as BaseComponentView<*>).SetComposeContent(Modifier)
                }
            }
        }
    }
}
