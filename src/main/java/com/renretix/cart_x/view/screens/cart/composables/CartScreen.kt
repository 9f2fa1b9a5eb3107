/*
 * Renders the cart as a ConstraintLayout that stacks a navigation header, a scrolling list of cart
 * items, a column holding the snackbar host and plus banner, and a footer bar. The list's scroll
 * state drives two derived flags: whether it can scroll back feeds the header's isInvalidSchedule,
 * and whether it can no longer scroll forward tells the footer that the last item is visible. The
 * banner's measured height is kept in state and fed back as bottom padding on the list, so the
 * last items can scroll clear of the overlay. The footer's call-to-action jumps the list to the
 * first incentive item.
 */
package com.renretix.cart_x.view.screens.cart.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cartcomponent.CartComponent
import com.renretix.models.cart.event.CartEvent
import cartmodel.CartContent
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import kotlinx.coroutines.launch

/**
 * Matched case-insensitively against item ids, so an id such as "Incentive-1" counts.
 */
private const val INCENTIVE_KEYWORD = "incentive"

@Composable
fun CartScreen(
    content: CartContent,
    snackBarHostState: FenixSnackbarHostState,
    onEvent: (CartEvent) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth(1f)) {
        val (navigationBar, contentBody, snackBarContainer, footer) = createRefs()
        val lazyListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // derivedStateOf recomposes readers only when the boolean flips, not on every scroll
        // offset change.
        val canScrollBackWard by remember { derivedStateOf { lazyListState.canScrollBackward } }
        // Also true when every item fits on screen and the list cannot scroll at all.
        val reachedListEnd by remember { derivedStateOf { !lazyListState.canScrollForward } }
        // Null until the banner is first measured, and the list padding falls back to 0.dp until
        // then.
        var plusBannerSize by remember { mutableStateOf<DpSize?>(null) }

        val density = LocalDensity.current

        // This is sent during composition, so it is sent again on each recomposition while
        // canModifyMeals stays false.
        if (!content.canModifyMeals) {
            onEvent(CartEvent.SetCanModifyMeals(false))
        }

        AnimatedInvalidScreen(
            content.navigationBar,
            modifier = Modifier
                .constrainAs(navigationBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            isInvalidSchedule = canScrollBackWard,
            onEvent = onEvent,
        )
        // Index of the first incentive item, or -1 when there is none
        val incentiveIndex =
            content.items.indexOfFirst {
                it.getId().contains(INCENTIVE_KEYWORD, ignoreCase = true)
            }
        LazyColumn(
            modifier = Modifier.constrainAs(contentBody) {
                top.linkTo(navigationBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the list from the header's bottom to the footer's
                // top.
                height = Dimension.fillToConstraints
                bottom.linkTo(footer.top)
            }.semantics { contentDescription = "CartContentBody" },
            state = lazyListState,
            contentPadding = PaddingValues(
                bottom = plusBannerSize?.height ?: 0.dp,
            ),
        ) {
            items(
                content.items,
                key = { it.getId() },
            ) { item ->
                CartComponent(item)
            }
        }

        // This column is pinned just above the footer and overlaps the list's lower edge.
        Column(
            modifier = Modifier.constrainAs(snackBarContainer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(footer.top)
            },
        ) {
            FenixSnackBarHost(
                hostState = snackBarHostState,
                modifier = Modifier,
            )
            PlusBanner(
                modifier = Modifier.onSizeChanged {
                    // Converts pixels to dp at the current density, so 150px at density 3 gives
                    // 50.dp.
                    plusBannerSize = with(density) {
                        DpSize(it.width.toDp(), it.height.toDp())
                    }
                },
                plusBanner = content.footerFenixContentSegment.plusBanner,
            )
        }

        FooterBar(
            modifier = Modifier
                .constrainAs(footer) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            fenixFooterBar = content.footerFenixContentSegment,
            isLastItemVisible = reachedListEnd,
            onCtaClick = {
                if (incentiveIndex > -1) {
                    // scrollToItem suspends, so it runs in the remembered scope, which is
                    // cancelled when the screen leaves composition.
                    coroutineScope.launch {
                        lazyListState.scrollToItem(incentiveIndex)
                    }
                }
            },
            onEvent = onEvent,
        )
    }
}
