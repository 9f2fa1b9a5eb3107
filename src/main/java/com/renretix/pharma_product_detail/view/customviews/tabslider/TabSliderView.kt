package com.renretix.pharma_product_detail.view.customviews.tabslider

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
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
import com.renretix.fenix.system.tab.FenixTabBarFixedM
import com.renretix.pharma_product_detail.businesslogic.viewmodels.TabSliderViewModel
import components.ComponentView
import composables.rememberBroker

class TabSliderView : ComponentView<ComponentDTO>() {

    /*
        Specific ViewModel for this component
    */
    lateinit var componentViewModel: TabSliderViewModel

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModel: TabSliderViewModel = viewModel(key = dto?.id)
        componentViewModel = viewModel
        val broker = (LocalContext.current as AlchemistOneActivity).broker
        viewModel.eventHandler = broker.eventHandler

        val composableBroker = rememberBroker(LocalContext)

        dto?.let { componentViewModel.bind(it, composableBroker)  }

        val componentList by componentViewModel.componentList.collectAsState()
        // derivedStateOf re-reads getTabSliderContent only when state it reads changes.
        var tabSliderContent = remember { derivedStateOf { componentViewModel.getTabSliderContent() } }

        // Page count is read lazily from the derived content, so the pager follows changes to the
        // tab list.
        val pagerState = rememberPagerState(pageCount = { tabSliderContent.value.list.size })

        // Keyed on pagerState, so the collector starts once per pager; snapshotFlow emits the
        // initial page too, so a CLICKED event is dispatched on first display as well as on each
        // page change.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                dto?.let { dto ->
                    val tabName = tabSliderContent.value.tabNames?.getOrNull(page)  ?: ""
                    val component = dto.component
                    component.events?.forEach { event ->
                        if (event.trigger == EventTrigger.CLICKED) {
                            // The tabName param is written into the shared dto events before
                            // dispatch; events without a params map get no tabName.
                            event.params?.set("tabName", tabName)
                        }
                    }
                    componentViewModel.eventHandler.dispatch(component, EventTrigger.CLICKED)
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FenixTabBarFixedM(
                items = tabSliderContent.value.tabs,
                state = pagerState
            )

            // Pages index componentList directly, so it must hold at least as many entries as the
            // tab content list, or this throws.
            HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) { page ->
                componentList.list[page].view.SetComposeContent(modifier)
            }
        }
    }
}
