/*
 * Shows payment presenters in a horizontal pager where the page under the scroll position is full
 * size, its neighbours shrink, and each fling moves at most one page. The pager's measured size is
 * stored on layout and sets how far a looping nudge animation scrolls. A flow on the current page
 * reports each page change through onUpdate. The overlay flag switches between starting that nudge
 * loop and cancelling it while settling back onto the page.
 */
package com.renretix.checkout_summary.ui.components.paymentcarousel

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerState
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger2
import kotlin.math.abs

@OptIn(ExperimentalPagerApi::class, ExperimentalSnapperApi::class)
@Composable
internal fun PaymentCarousel(
    associatedPresenter: List<ComponentPresenter>,
    onComponentsEventTrigger: EventTrigger2,
    pagerState: PagerState,
    onPositioned: ((LayoutCoordinates) -> Unit)?,
    onUpdate: ((Int) -> Unit)?,
    overlayAnimationShow: MutableState<Boolean>,
) {
    val coroutineScope = rememberCoroutineScope()
    // Stays IntSize.Zero until the first layout pass, so a nudge started before then has a
    // distance of zero and scrolls nothing.
    val pageSize = remember { mutableStateOf(IntSize.Zero) }
    // Keeps the nudge loop's job across recompositions so the other branch of the effect below can
    // cancel it.
    val animationJob = remember { mutableStateOf<Job?>(null) }
    // With no keys, remember keeps the first state object passed in, and a different MutableState
    // passed later is ignored.
    val overlayAnimation = remember { overlayAnimationShow }

    // Snap at most one page away from the start page
    val singlePageSnapIndex: (SnapperLayoutInfo, Int, Int) -> Int = { layoutInfo, startIndex, targetIndex ->
        targetIndex
            .coerceIn(startIndex - 1, startIndex + 1)
            .coerceIn(0, layoutInfo.totalItemsCount - 1)
    }

    // Example: starting on page 2, a fling aimed at page 5 is clamped to 3, and a fling at -1 from
    // page 0 stays on 0.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        snapIndex = singlePageSnapIndex,
    )

    // Ten percent of the screen width on each side lets neighbouring pages show, and the negative
    // spacing below makes them overlap.
    val baseHorizontalPadding = LocalConfiguration.current.screenWidthDp.dp * 0.1f

    HorizontalPager(
        modifier = Modifier
            .onGloballyPositioned {
                onPositioned?.invoke(it)
                pageSize.value = it.size
            }
            .padding(top = 12.dp, bottom = 24.dp)
            .testTag("carouselPager"),
        state = pagerState,
        flingBehavior = flingBehavior,
        count = associatedPresenter.size,
        contentPadding = PaddingValues(horizontal = baseHorizontalPadding),
        itemSpacing = (-30).dp,
    ) { page: Int ->
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // diff plus currentPageOffset is this page's distance from the scroll position
                    // in pages. With currentPage 2, offset 0.5 and page 3, this gives abs(-0.5),
                    // so the scale is 0.875. Pages one or more away stay at 0.75.
                    val diff = currentPage - page

                    val scale = lerp(
                        start = 0.75f,
                        stop = 1f,
                        fraction = 1f - abs(diff + currentPageOffset).coerceIn(0f, 1f),
                    )

                    scaleX = scale
                    scaleY = scale
                }
                .fillMaxWidth(1f)
                .testTag("carouselBox"),
        ) {
            // Indexing by page is within bounds because count is the list size.
            associatedPresenter[page].Render(eventTrigger = onComponentsEventTrigger)
        }
    }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when currentPage changes, and nothing is reported while the list
        // is empty.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (associatedPresenter.isNotEmpty()) {
                onUpdate?.invoke(page)
            }
        }
    }

    LaunchedEffect(overlayAnimation.value) {
        if (!overlayAnimation.value) {
            val width = pageSize.value.width
            // Launched in the remembered scope, not the effect's scope, so the loop keeps running
            // after the key changes until it is cancelled explicitly.
            animationJob.value = coroutineScope.launch {
                delay(300)
                val currentAnimationSpeed = 300
                // For a width of 1000 px, this scrolls 150 px forward and back, taking 300 ms each
                // way with 800 ms pauses.
                val animationDistance = width * 0.15f

                while (true) {
                    // Go forward, pause and go backwards
                    pagerState.animateScrollBy(animationDistance, animationSpec = tween(currentAnimationSpeed))
                    delay(800)
                    pagerState.animateScrollBy(-animationDistance, animationSpec = tween(currentAnimationSpeed))
                    delay(800)
                }
            }
        } else {
            val width = pageSize.value.width.toFloat()
            // Cancelling first stops the loop from fighting the settle scroll.
            animationJob.value?.cancel()
            coroutineScope.launch {
                // The page fraction times the stored width gives the pixel offset to undo.
                val distanceToGo = pagerState.currentPageOffset * width
                pagerState.animateScrollBy(-distanceToGo, animationSpec = tween(300))
            }
        }
    }
}
