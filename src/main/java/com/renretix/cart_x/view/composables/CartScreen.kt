/*
 * Lays out the cart screen in a ConstraintLayout: a navigation bar at the top, a lazy list of
 * components between it and a footer at the bottom, and a snackbar-and-banner column just above
 * the footer. The banner reports its measured size into shared state. That size pads the list's
 * bottom and decides whether the footer draws its shadow. The footer's shadow also depends on
 * whether the list can still scroll forward. Its "minimum not reached" callback scrolls the list
 * to a target component, and navigation bar and footer events leave through onEvent.
 */
package com.renretix.cart_x.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import kotlinx.coroutines.launch
import com.renretix.cart_x.view.uimodels.ScreenContent
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent as FooterEvent

/**
 * Matched against each component's type to find the scroll target used by the footer callback.
 */
private const val MOV_PROGRESS_BAR_COMPONENT_ID = "fenixMovProgressBar"
private const val CROSS_SELLING_COMPONENT_ID = "fenixCarouselLazy"

@Composable
public fun CartScreen(
    content: ScreenContent,
    snackBarHostState: com.renretix.fenix.molecules.FenixSnackbarHostState,
    onEvent: (FooterEvent) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        val (navigationBar, list, snackBar, footer) = createRefs()
        val stateBodyContentList: LazyListState = rememberLazyListState()
        // Null until the banner is first measured, then holds its last measured size in dp.
        val plusBannerSize: MutableState<DpSize?> = remember { mutableStateOf(null) }
        // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
        // offset; it is also true when the whole list fits on screen.
        val bottomReached: Boolean by remember { derivedStateOf { !stateBodyContentList.canScrollForward } }
        val density = LocalDensity.current
        val coroutineScope = rememberCoroutineScope()
        val footerState = content.footer

        // Runs during composition, so the event is sent on every recomposition while the content
        // is uninitialized.
        if (!content.isInitialized) {
            onEvent(FooterEvent.Initial(false))
        }

        NavigationBar(
            headerContent = content.navigationBar,
            modifier = Modifier.constrainAs(navigationBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onEvent = onEvent,
        )

        // Scroll target: the MOV progress bar, or else the cross-selling carousel.
        val movIndex = content.components
            .indexOfFirst { it.type == MOV_PROGRESS_BAR_COMPONENT_ID }
            .takeIf { it > -1 }
        // Example: types [header, fenixCarouselLazy, fenixMovProgressBar] give 2; without the MOV
        // bar they give 1; with neither, -1, which the footer callback treats as "don't scroll".
        val indexToScrollTo = movIndex
            ?: content.components.indexOfFirst { it.type == CROSS_SELLING_COMPONENT_ID }

        LazyColumn(
            state = stateBodyContentList,
            contentPadding = PaddingValues(bottom = plusBannerSize.value?.height ?: 0.dp),
            modifier = Modifier.constrainAs(list) {
                top.linkTo(navigationBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(footer.top)
                // Stretches the list to fill exactly the space between the navigation bar and the
                // footer.
                height = Dimension.fillToConstraints
            },
        ) {
            val uiConfigList = content.components
            // Items are keyed by component id, so ids must be unique; LazyColumn rejects duplicate
            // keys.
            items(
                count = uiConfigList.size,
                key = { index -> uiConfigList[index].id },
            ) { index ->
                uiConfigList[index].UI()
            }
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.constrainAs(snackBar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Anchored to the footer's top without a top link, so it overlays the list instead
                // of taking layout space.
                bottom.linkTo(footer.top)
            },
        ) {
            FenixSnackbarHost(
                snackbarHostState = snackBarHostState,
                modifier = Modifier.padding(bottom = LocalSizingTheme.current.spacingLayoutLarge),
            )
            // Pixel size is converted to dp with the current density; for example, 180 px at
            // density 3 becomes 60.dp.
            PlusBanner(
                modifier = Modifier.onSizeChanged { size ->
                    plusBannerSize.value = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
                },
                isVisible = content.footer.showPlusBanner,
            )
        }
        // True when no banner height sits above the footer, either unmeasured or zero.
        val isFooterPadding =
            plusBannerSize.value == null || plusBannerSize.value?.height == 0.dp
        Footer(
            state = footerState,
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            showShadow = !bottomReached && isFooterPadding,
            onMovNotReached = {
                if (indexToScrollTo > -1) {
                    // scrollToItem suspends, so it runs in the composition-bound scope, which is
                    // cancelled when the screen leaves composition.
                    coroutineScope.launch {
                        // Jumps without animation; offset 0 puts the item at the top of the
                        // viewport.
                        stateBodyContentList.scrollToItem(index = indexToScrollTo, scrollOffset = 0)
                    }
                }
            },
            onEvent = onEvent,
        )
    }
}
