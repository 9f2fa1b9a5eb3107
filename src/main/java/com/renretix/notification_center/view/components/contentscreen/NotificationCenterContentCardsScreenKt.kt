/*
 * Shows a pull-to-refresh screen of content cards: the notificationCenterTopAppBar header, then a
 * lazy list of cards collected from the view model's card flow, with an optional coachmark and the
 * refresh indicator drawn over it. Pulling calls viewModel.onRefresh, and viewModel.isRefreshing
 * drives both the gesture state and the indicator. Each card row keeps its own deleted flag, which
 * that card's callback sets. The entry-point view model feeds the header and decides whether the
 * coachmark shows.
 */
package com.renretix.notification_center.view.components.contentscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.notification_center.businesslogic.viewmodels.ContentCardsViewModel
import com.renretix.notification_center.businesslogic.viewmodels.EntryPointWidgetNSViewModel
import com.renretix.notification_center.view.components.contentcardbase.ContentCardBase
import com.renretix.notification_center.view.components.navbar.entryPointSettingsCoachmarkView
import com.renretix.notification_center.view.components.navbar.notificationCenterTopAppBar

@Composable
fun NotificationCenterContentCardsScreen(
    viewModel: ContentCardsViewModel,
    viewModelEntryPoint: EntryPointWidgetNSViewModel
) {
    val leftSpace = LocalSizingTheme.current.spacing08
    val rightSpace = LocalSizingTheme.current.spacing08
    // collectAsState makes the screen recompose each time contentCardResponse emits a new list.
    val contentCards by viewModel.contentCardResponse.collectAsState()
    val isRefreshing = viewModel.isRefreshing.value
    // The same isRefreshing value goes to the pull state and the indicator, so the gesture and the
    // spinner stay in step.
    val state = rememberPullRefreshState(refreshing = isRefreshing , onRefresh = { viewModel.onRefresh() })

    // A Box stacks its children in declaration order, so the coachmark and indicator are drawn
    // above the column.
    Box(
        modifier = Modifier
            .pullRefresh(state),
    ) {
        Column(modifier = Modifier) {
            notificationCenterTopAppBar(
                viewModel.viewName,
                LocalTypographyTheme.current.fontBodyMidcontrastSentenceLarge,
                LocalColorTheme.current.textColorPrimary,
                LocalColorTheme.current.shapeColorBackgroundPrimary,
                viewModelEntryPoint = viewModelEntryPoint
            )
            // Cards sharing an id are shown only once
            val uniqueItems = contentCards.distinctBy { it.id }
            // Padding is even on all sides except the bottom, because leftSpace and rightSpace are
            // both spacing08.
            LazyColumn(
                modifier = Modifier
                    .padding(start = leftSpace, top = rightSpace, end = leftSpace)
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                // The id key ties each row's remembered state to its card. LazyColumn rejects
                // duplicate keys, which is why the list is deduplicated first.
                items(
                    items = uniqueItems,
                    key = { it.id },
                ) { contentCard ->
                    val wasDeleted = remember { mutableStateOf(false) }
                    ContentCardBase(
                        viewModel,
                        contentCard, wasDeleted.value
                    ) {
                        // Setting the flag recomposes this row, and ContentCardBase then receives
                        // true.
                        wasDeleted.value = true
                    }
                }
            }
        }

        // The coachmark needs both flags to be true. Closing it calls removeCoachmark.
        if (viewModelEntryPoint.showCoachmarkTooltip.value && viewModelEntryPoint.showNewPositionCoachmark) {
            entryPointSettingsCoachmarkView(
                viewModel = viewModelEntryPoint,
                onCloseExpanded = {
                    viewModelEntryPoint.removeCoachmark()
                }
            )
        }
        // The indicator is declared last, so it draws on top, at the top centre.
        PullRefreshIndicator(
            isRefreshing,
            state,
            Modifier.align(Alignment.TopCenter),
        )
    }
}
