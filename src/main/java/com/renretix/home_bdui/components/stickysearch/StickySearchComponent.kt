/*
 * Shows a search bar over scrolling content that slides and fades in once the user scrolls back up
 * past a distance threshold, and hides it otherwise. StickySearchContainer draws the caller's
 * content and lays StickySearch over it at the top. StickySearch asks the view model to load its
 * data and draws nothing until that data is non-null. It then turns the offset and direction that
 * StickySearchHelper reports into Compose state and compares the offset with a 100 dp threshold in
 * pixels to drive a slide and a fade animation.
 */
package com.renretix.home_bdui.components.stickysearch

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.home_bdui.businesslogic.viewmodels.StickySearchViewModel
import com.renretix.user_checkin_home_header.delivery.components.StickySearchContent

/**
 * Length in milliseconds of the slide animation; the fade uses its own, longer duration.
 */
private const val ANIMATE_DURATION = 400
/**
 * Threshold in dp, converted to pixels for the current density before it is compared with scroll
 * offsets.
 */
private const val THRESHOLD_OFFSET = 100.0F

@Composable
fun StickySearch(
    viewModel: StickySearchViewModel,
    lazyListState: LazyListState,
    shouldScrollUp: Boolean,
) {
    val param = viewModel.stickySearchData.collectAsState().value
    // The key Unit never changes, so the load starts once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadStickySearchData()
    }

    if (param == null) {
        return
    }

    val thresholdPx = with(LocalDensity.current) {
        THRESHOLD_OFFSET.dp.toPx()
    }

    var totalScrollOffset by remember {
        mutableIntStateOf(0)
    }
    var scrollDirection by remember { mutableStateOf(ScrollDirection.DOWN) }
    StickySearchHelper(lazyListState) { currentOffset, direction ->
        scrollDirection = direction
        // Scrolling down clears the offset to 0, which hides the bar; any other direction keeps
        // the reported offset. At density 2.0 the threshold is 200 px, so an upward report of 250
        // shows the bar and one of 150 keeps it hidden.
        val lastOffset = when (direction) {
            ScrollDirection.DOWN -> 0
            else -> currentOffset
        }
        totalScrollOffset = lastOffset
    }

    val visibility by remember {
        derivedStateOf { !(totalScrollOffset <= thresholdPx) }
    }

    // True when scrolling up but still within the threshold, where the bar below is made fully
    // transparent instead of being left partly slid.
    val isTop by remember {
        derivedStateOf { totalScrollOffset <= thresholdPx && scrollDirection == ScrollDirection.UP }
    }

    // Slides from one threshold height above its place down to 0 when shown, and back up when
    // hidden.
    val transitionY: Float by animateFloatAsState(
        targetValue = if (visibility) 0F else -thresholdPx,
        animationSpec = tween(
            durationMillis = ANIMATE_DURATION
        ),
        label = "", finishedListener = null
    )

    val alphaTransition: Float by animateFloatAsState(
        targetValue = if (visibility) 1F else 0F,
        animationSpec = tween(
            durationMillis = 800
        ), label = "", finishedListener = null
    )

    // shouldScrollUp from the caller forces the same transparent state as being near the top.
    val modifier = if (shouldScrollUp || isTop) {
        // Hidden near the top: the accumulated scroll offset starts over
        totalScrollOffset = 0
        Modifier.alpha(0F)
    } else {
        Modifier.graphicsLayer {
            translationY = transitionY
        }
    }

    Box(
        modifier = modifier
            .background(
                FenixColorTheme.colorNavy0,
                shape = RectangleShape
            )
            .padding(
                top = FenixSizingTheme.spacing04,
                bottom = FenixSizingTheme.spacing06,
            )
            .padding(
                horizontal = FenixSizingTheme.spacing08,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The content is composed only while visible, so the fade plays as it appears, but it is
        // removed at once when hidden.
        if (visibility) {
            StickySearchContent(
                modifier = Modifier.graphicsLayer {
                    alpha = alphaTransition
                }.fillMaxWidth(),
                address = param?.address?.title ?: "",
                addressName = param?.addressName ?: "",
                showHyperlocalAddress = true
            )
        }
    }
}

@Composable
fun StickySearchContainer(
    viewModel: StickySearchViewModel,
    lazyListState: LazyListState,
    shouldScrollUp: Boolean,
    content: @Composable () -> Unit,
) {
    // The content is drawn first, so the Box after it sits on top, filling the space and aligned
    // to the top start.
    content()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        StickySearch(viewModel, lazyListState, shouldScrollUp)
    }
}
