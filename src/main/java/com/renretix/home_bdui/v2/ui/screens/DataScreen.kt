/*
 * Builds the home screen's scrolling content. PullToRefreshContent wraps ComponentList, which owns
 * one LazyListState shared by the sticky search container and the product card list, and scrolls
 * that list back to the top when asked. PrimaryEntryPoints lays out a component's first two
 * children in a grid and reads its top padding from the serialized content. Data flows down as
 * parameters and returns only through the onTargetBounds, saveDeeplinkForLater and
 * onScrollUpFinished callbacks.
 */
package com.renretix.home_bdui.v2.ui.screens

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.FenixGrid
import com.renretix.fenix.system.FenixPullToRefresh
import com.renretix.home_bdui.businesslogic.viewmodels.StickySearchViewModel
import com.renretix.home_bdui.components.stickysearch.StickySearchContainer
import com.renretix.home_bdui.v2.ui.viewmodels.ScreenState
import com.renretix.alchemist.core.component.data.ComponentModel
import renderer.RenderComponent
import serialization.ComponentJson

@Composable
fun ComponentList(
    viewState: ScreenState.Data,
    isTopComponentsEnabled: Boolean,
    model: StickySearchViewModel,
    shouldScrollUp: Boolean,
    onScrollUpFinished: () -> Unit,
    onTargetBounds: (Rect) -> Unit,
    saveDeeplinkForLater: (String?) -> Unit,
    showCoachmark: State<Boolean>
) {
    // Created here so that the sticky search container and the list share one scroll position.
    val lazyListState = rememberLazyListState()

    StickySearchContainer(model, lazyListState) {
        // Providing null for LocalOverscrollFactory removes the overscroll effect inside the list.
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            ProductCardContent(
                listState = lazyListState,
                isTopComponentsEnabled = isTopComponentsEnabled,
                viewState = viewState,
                showCoachmark = showCoachmark,
                onTargetBounds = onTargetBounds,
                saveDeeplinkForLater = saveDeeplinkForLater
            )
        }
    }

    // The effect is keyed on shouldScrollUp, so it reruns only when the flag changes. The caller
    // must reset the flag after onScrollUpFinished, or a later true will not trigger the effect
    // again.
    LaunchedEffect(shouldScrollUp) {
        if (shouldScrollUp) {
            // scrollToItem suspends until the jump to item 0 at offset 0 completes, so
            // onScrollUpFinished runs only after the list is at the top.
            lazyListState.scrollToItem(0, 0)
            onScrollUpFinished()
        }
    }
}

@Composable
fun PullToRefreshContent(
    viewState: ScreenState.Data,
    isTopComponentsEnabled: Boolean,
    stickySearchViewModel: StickySearchViewModel,
    onRefresh: () -> Unit,
    shouldScrollUp: Boolean,
    onScrollUpFinished: () -> Unit,
    onTargetBounds: (Rect) -> Unit,
    saveDeeplinkForLater: (String?) -> Unit,
    showCoachmark: MutableState<Boolean>
) {
    FenixPullToRefresh(
        onRefresh = onRefresh,
        enabled = false,
        content = {
            ComponentList(
                viewState = viewState,
                isTopComponentsEnabled = isTopComponentsEnabled,
                model = stickySearchViewModel,
                shouldScrollUp = shouldScrollUp,
                onScrollUpFinished = onScrollUpFinished,
                onTargetBounds = onTargetBounds,
                saveDeeplinkForLater = saveDeeplinkForLater,
                showCoachmark = showCoachmark
            )
        }
    )
}

@Composable
fun PrimaryEntryPoints(
    component: ComponentModel,
    saveDeeplinkForLater: (String?) -> Unit,
    onTargetBounds: (Rect) -> Unit
) {
    // Holds the last measured bounds, starting at Rect.Zero until the first layout pass.
    var targetRect by remember { mutableStateOf(Rect.Zero) }
    // Reads params.targetUrl from the second child's first clicked event. A null anywhere in the
    // chain yields null, but get(1) or get(0) throws on a list that is too short.
    val deeplink = component.children
        ?.get(1)
        ?.actions
        ?.events
        ?.get("clicked")
        ?.get(0)
        ?.params
        ?.get("targetUrl") as String?

    val childrens = listOf<@Composable () -> Unit>(
        {
            component.children?.get(0)?.let { matchedChild ->
                RenderComponent(component = matchedChild)
            }
        },
        {
            // Runs whenever this cell composes and hands the caller the deeplink, which may be
            // null.
            saveDeeplinkForLater(deeplink)
            component.children?.get(1)?.let { matchedChild ->
                RenderComponent(
                    component = matchedChild,
                    modifier = Modifier
                        .wrapContentSize()
                        .onGloballyPositioned {
                            // boundsInWindow gives window coordinates, and this callback fires
                            // after each placement, so the caller receives new bounds whenever the
                            // cell moves.
                            targetRect = it.boundsInWindow()
                            onTargetBounds(targetRect)
                        }
                )
            }
        }
    )

    // Top padding comes from the component's "contentStyle.padding.top", if present
    val paddingTop = try {
        val content = component.content
        val jsonObject = ComponentJson.instance().toJsonTree(content).asJsonObject
        val contentStyle = jsonObject.get("contentStyle")?.asJsonObject
        val padding = contentStyle?.get("padding")?.asJsonObject
        // For example, a top of 12 becomes 12.dp. If contentStyle, padding or top is missing, the
        // padding is 0.dp, and a malformed value falls through to the catch, which also gives
        // 0.dp.
        padding?.get("top")?.asFloat?.dp ?: 0.dp
    } catch (e: Exception) {
        0.dp
    }

    FenixGrid(
        items = childrens,
        spacing = fenixSizingTheme.spacingLayoutSmall,
        modifier = Modifier.padding(
            top = paddingTop
        )
    )
}
