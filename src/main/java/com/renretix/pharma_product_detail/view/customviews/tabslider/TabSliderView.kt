/*
 * Shows a row of fixed tabs above a horizontal pager whose pages are the component's child views.
 * A view model keyed by the component id receives the activity's event handler and component
 * manager and supplies the children flow. Tab labels and page count come from the component's
 * TabSliderContent, and the tab row and pager share one pager state. Each change of the current
 * page sends a CLICKED event with that tab's name.
 */
package com.renretix.pharma_product_detail.view.customviews.tabslider

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.molecules.FenixFixedTab
import com.renretix.pharma_product_detail.businesslogic.viewmodels.TabSliderViewModel
import com.renretix.alchemist_one.view.BaseComponentView

class TabSliderView : BaseComponentView<ComponentDTO>() {

    /*
        Specific ViewModel for this component
    */
    lateinit var componentViewModel: TabSliderViewModel

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModel: TabSliderViewModel = viewModel(key = getComponent()?.id)
        componentViewModel = viewModel
        val broker = (LocalContext.current as AlchemistOneActivity).broker
        // Set before the page-tracking effect below, which sends events through this handler.
        viewModel.eventHandler = broker.eventHandler

        val composableBroker = (LocalContext.current as AlchemistOneActivity).getComponentManager()

        getComponent()?.let { componentViewModel.initialize(it, composableBroker)  }

        val componentList by componentViewModel.getChildrenFlow().collectAsState()
        // The cast is to a non-null TabSliderContent, so null or any other content type throws
        // when the value is first read.
        var tabSliderContent = remember { derivedStateOf { getComponent()?.content as TabSliderContent } }

        val pagerState = rememberPagerState()

        // snapshotFlow emits the current page when collection starts and again on each change, so
        // the initially shown page also produces a CLICKED event.
        LaunchedEffect(pagerState) {
            // If tabNames is null or shorter than the page count, the name falls back to an empty
            // string; with two names, page 2 gives "".
            snapshotFlow { pagerState.currentPage }.collect { page ->
                getComponent()?.let { dto ->
                    val tabName = tabSliderContent.value.tabNames?.getOrNull(page)  ?: ""
                    // The CLICKED events are sent with the tab's name.
                    componentViewModel.eventHandler.sendEvent(
                        dto.id,
                        EventTrigger.CLICKED,
                        mapOf(TabSliderViewModel.TRACKING_TAB_NAME_KEY to tabName),
                    )
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Receives the same pagerState as the pager below.
            FenixFixedTab(
                tabs = tabSliderContent.value.tabs,
                pagerState = pagerState
            )

            // Page count comes from the content list while page views come from children by index,
            // so children must hold at least list.size entries and each must be a
            // BaseComponentView.
            HorizontalPager(count = tabSliderContent.value.list.size, state = pagerState, verticalAlignment = Alignment.Top) { page ->
                (componentList.children[page].view as BaseComponentView<*>).SetComposeContent(modifier)
            }
        }
    }
}
