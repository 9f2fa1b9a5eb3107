/*
 * Provides Compose helpers that render ComposableChild lists, either directly or as lazy-list
 * items that animate in, plus a sticky header showing a countdown widget. childrenItems keys each
 * lazy item by its child id. stickyWidgetDF reads the sticky properties and the widget time state
 * from the screen-state tracker and keeps its close and visibility flags locally. The caller owns
 * shouldTrackStickyCollapsed, and the header resets it to false after firing the tracking
 * callback.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.ui.Alignment
import com.renretix.alchemist_one.engine.ui.ComposableChild
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.businesscomponents.joker.FenixStickyWidgetDF
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import com.renretix.food_discovery.view.uimodels.StickyDFProperties
import com.renretix.food_discovery.view.uimodels.WidgetDFState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.animation.core.MutableTransitionState

/**
 * Any child whose id contains this substring gets the entrance animation.
 */
private const val XSELLING_ID = "xselling"

@Composable
internal fun RenderViews(list: List<ComposableChild>?) {
    // A null list renders nothing.
    list?.forEach { it.UI() }
}

internal fun LazyListScope.childrenItems(childrenProvider: () -> List<ComposableChild>) {
    // The provider is called once per scope build, and both the keys and the item content index
    // this one snapshot.
    val list = childrenProvider()
    // Ids serve as lazy keys, so they must be unique within the list.
    items(
        count = list.size,
        key = { list[it].id }
    ) {
        val item = list[it]
        val density = LocalDensity.current
        // Cross-selling items start hidden so they animate in; the rest are shown right away.
        val visible = remember {
            // Items are keyed by id, so a new id gets fresh state. An item that starts visible
            // never plays the enter animation.
            MutableTransitionState(!item.id.contains(XSELLING_ID)).apply {
                // Setting the target after an initial false starts the enter transition. After an
                // initial true it changes nothing.
                targetState = true
            }
        }
        AnimatedVisibility(
            visibleState = visible,
            enter =
            slideInVertically(
                initialOffsetY = { with(density) { -40.dp.roundToPx() } }
            ) +
                expandVertically(
                    expandFrom = Alignment.Top
                ) +
                fadeIn(
                    initialAlpha = 0.3f
                )
        ) {
            item.UI()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList", "ComplexMethod")
internal fun LazyListScope.stickyWidgetDF(
    isStickyVisible: Boolean,
    timeLeftInSecondsWidgetDF: StateFlow<Int>,
    shouldTrackStickyCollapsed: MutableState<Boolean>,
    onTrackJokerListCollapsed: (timeLeft: Int) -> Unit,
) {
    stickyHeader {
        val analyticsTracker: AnalyticsTracker = getLocalScreenState().current
        val stickyProps = analyticsTracker.getValue("screen_state_sticky_df_properties").collectAsState().value
        val widgetDFState = analyticsTracker.getValue("screen_state_widget_df_timestate").collectAsState()
        // Plain remember clears the close flag when the header leaves composition. The
        // rememberSaveable flag below also survives configuration changes.
        val isStickyClosed = remember { mutableStateOf(false) }
        val isVisible = rememberSaveable { mutableStateOf(true) }

        if (isStickyVisible && stickyProps is StickyDFProperties && !isStickyClosed.value) {
            val timeLeftInSeconds = timeLeftInSecondsWidgetDF.collectAsState()
            // Tracking runs during composition with the current time left. Clearing the flag right
            // after means it reports once each time the caller sets it.
            if (shouldTrackStickyCollapsed.value) {
                onTrackJokerListCollapsed(timeLeftInSeconds.value)
                shouldTrackStickyCollapsed.value = false
            }
            // For example, if the time state reports isClosed = true, or the timeout was
            // dismissed, isTimeout becomes true.
            val isWidgetDFOpen = if (isVisible.value && widgetDFState.value is WidgetDFState) {
                !(widgetDFState.value as WidgetDFState).isClosed
            } else {
                false
            }

            FenixStickyWidgetDF(
                text = stickyProps.title,
                timeoutTitle = stickyProps.subtitle,
                timeoutDescription = stickyProps.description,
                closeText = stickyProps.action,
                onCloseClickSticky = { isStickyClosed.value = true },
                onCloseClickTimeout = { isVisible.value = false },
                onTapSticky = { stickyProps.onClick.invoke() },
                isTimeout = !isWidgetDFOpen,
                timeLeftInSeconds = { timeLeftInSeconds.value }

            )
        }
    }
}
