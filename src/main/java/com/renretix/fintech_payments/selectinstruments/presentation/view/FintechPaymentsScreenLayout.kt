/*
 * Lays out a payments screen: when view presenters exist, the one at selectedIndex fills the space
 * above a padded column of all footer presenters, each drawn with the same event listener. The
 * pager state is only watched here; which view appears depends on selectedIndex.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState

import java.util.concurrent.CancellationException

import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
const val DEFAULT_PAGE = 0

@Composable
fun FintechPaymentsScreenLayout(
    viewPresenter: List<ComponentPresenter>,
    footersPresenter: List<ComponentPresenter>,
    onComponentsEvent: ComponentsEventListener,
    tabPagerState: PagerState,
    selectedIndex: Int
) {
    // With an empty presenter list nothing is drawn, not even the footers.
    if (viewPresenter.isNotEmpty()) {
        // Scrolls the pager to its current page every time that page changes.
        LaunchedEffect(tabPagerState) {
            // snapshotFlow re-reads currentPage after snapshot changes and emits only values that
            // differ from the last one.
            snapshotFlow { tabPagerState.currentPage }.collect { nextPage ->
                try {
                    // A cancelled scroll is caught so collection goes on with later pages.
                    tabPagerState.scrollToPage(nextPage)
                } catch (_: CancellationException) {
                }
            }
        }

        Column {
            // weight(1f) gives this box the height left over after the footer column is measured.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            ) {
                Column {
                    // selectedIndex must be within 0 until viewPresenter.size, or this lookup
                    // throws.
                    val selectedView = viewPresenter[selectedIndex].view
                    selectedView.View(onComponentsEvent)
                }
            }

            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom
            ) {
                footersPresenter.forEach {
                    it.view.View(onComponentsEvent)
                }
            }
        }
    }
}
