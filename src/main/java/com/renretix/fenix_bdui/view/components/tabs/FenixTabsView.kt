/*
 * Draws a tabbed component as a scrollable tab row of labels above a horizontal pager. The pager
 * pages show the component's children. The ViewModel is initialized with the component and the
 * context's manager, and its children flow is collected as state. One pager state is shared by the
 * tab row and the pager, so tapping a tab and swiping stay in step.
 */
package com.renretix.fenix_bdui.view.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.molecules.FenixTab
import com.renretix.fenix_bdui.view.components.tabs.model.FenixTabsContent

class FenixTabsView : BaseComponentView<ComponentDTO>() {
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val id = getComponent()?.id
        // Keying by id gives each tabs component its own ViewModel; a null id uses the default
        // key.
        componentViewModel = viewModel<ComponentViewModel>(key = id)

        val currentManager = LocalContext.currentManager()

        getComponent()?.let {
            // This runs on every composition while a component is present, not only the first.
            componentViewModel.initialize(it, currentManager)
        }

        val componentList by componentViewModel.getChildrenFlow().collectAsState()

        // The cast throws if content is null or not FenixTabsContent.
        val fenixTabsContent: State<FenixTabsContent> = remember {
            derivedStateOf {
                getComponent()?.content as FenixTabsContent
            }
        }

        val pagerState = rememberPagerState(initialPage = 0)

        // With no remember keys, the labels are read once at first composition, and their count
        // also sets the pager's page count.
        val tabsList = remember {
            mutableStateOf(fenixTabsContent.value.getTabItems().map { it.getLabel() })
        }

        FenixTab(
            pagerState,
            tabsList.value,
            isScrollable = true,
        )

        HorizontalPager(
            count = tabsList.value.size,
            state = pagerState
        ) { page ->
            // Each page renders the view of the component at the same position
            if (componentList.children.isNotEmpty()) {
                (componentList.children[page].view as BaseComponentView<*>).SetComposeContent(Modifier)
            }
        }
    }
}
