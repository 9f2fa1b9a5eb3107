/*
 * Renders the home-screen order status carousel as a Compose component. It takes the order status
 * view model from the current ViewModelStoreOwner, then fires a load event and an order fetch once
 * per component id. After that it redraws from the view model's carousel state flow. Loading and
 * any unmatched state show only the header slot, a loaded state maps each item to a card by its
 * card type, and an empty state draws nothing.
 */
package com.renretix.orderstatus.component.alchemistone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.components.Content
import com.renretix.fenix.specifics.FenixHomeHeaderShowcase
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.component.alchemistone.cardsviewmanager.DefaultCard
import com.renretix.orderstatus.component.alchemistone.cardsviewmanager.InProgressCard
import com.renretix.orderstatus.component.alchemistone.cardsviewmanager.ReviewCard
import com.renretix.orderstatus.utils.compose.drawFenixHeaderShowcase
import com.renretix.orderstatus.utils.enums.CardType
import com.renretix.orderstatus.utils.helper.CarouselState
import com.renretix.routing.businesslogic.deeplink.composable.rememberDeeplinkNavigator
import componentview.ComposeComponentView
import componentview.LocalEventHandler
import tracking.WidgetEvent
import tracking.WidgetEventTracker

@Suppress("LongMethod", "StringLiteralDuplication")
class OrderStatusCarouselComponentView : ComposeComponentView<ComponentDTO>() {

    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun SetComposeContent(
        modifier: Modifier,
    ) {
        // Throws IllegalStateException when composed outside any ViewModelStoreOwner, since both
        // the navigator and the view model are scoped to it.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val deeplinkNavigator = rememberDeeplinkNavigator(viewModelStoreOwner)

        // The deeplink navigator doubles as the view model factory; with the same owner, each
        // recomposition gets the same instance back.
        val orderStatusV2ViewModel: OrderStatusViewModelImpl = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = deeplinkNavigator,
        )

        val context = LocalContext.current
        val eventHandler = LocalEventHandler.current.dependencies().get()
        // Wrapped in remember so one derived state object survives recomposition; its value is
        // recomputed from getState.
        val componentState = remember {
            derivedStateOf { getState() }
        }

        // A null header visibility counts as visible, so the header is drawn unless the state
        // explicitly says false.
        val showHeaderSanitized = componentState.value.isHeaderVisible() ?: true

        // Keyed on the component id, so tracking and the fetch run on first composition and again
        // only when the id changes, not on every recomposition.
        LaunchedEffect(componentDto?.id) {
            WidgetEventTracker.trackEvent(
                eventHandler,
                WidgetEvent(
                    "widget.loaded",
                    "LOADED",
                    mapOf(
                        "screenType" to "home_screen",
                        "widgetType" to "order_status",
                    ),
                ),
                EventTrigger.LOADED,
            )
            orderStatusV2ViewModel.fetchCurrentOrders()
        }

        // collectAsState turns the view model's flow into Compose state, so each new CarouselState
        // re-runs the when below.
        val carouselState by orderStatusV2ViewModel.getOrderStateData().collectAsState()

        when (val state = carouselState) {
            is CarouselState.Loading -> {
                Content(
                    modifier = modifier,
                    state = componentState.value,
                    slotContent = { drawFenixHeaderShowcase(showFenixHeader = showHeaderSanitized) },
                )
            }

            is CarouselState.Loaded -> {
                // Each item picks its renderer from its card type string: an in-progress or
                // pending order gets an InProgressCard, and a completed, rider review or order
                // review type gets a ReviewCard. Any other type gets a DefaultCard. The cards are
                // rebuilt whenever this branch recomposes.
                val orderCards =
                    state.items
                        .map { item ->
                            when (item.getCardTypeOf()) {
                                CardType.ORDER_IN_PROGRESS.type, CardType.PENDING.type -> {
                                    InProgressCard(context)
                                }

                                CardType.COMPLETED.type, CardType.RIDER_REVIEW.type, CardType.ORDER_REVIEW.type -> {
                                    ReviewCard(
                                        context,
                                        eventHandler,
                                    )
                                }

                                else -> DefaultCard(context)
                            }.render(item)
                        }

                Content(
                    modifier = modifier,
                    state = componentState.value,
                    slotContent = {
                        FenixHomeHeaderShowcase(Modifier) {
                            // The header lambda is passed into showcaseContent instead of being
                            // drawn here, so the header and the cards are laid out together inside
                            // the showcase.
                            showcaseContent(
                                state = state,
                                orderCards = orderCards,
                                fenixHeaderState = { drawFenixHeaderShowcase(showFenixHeader = showHeaderSanitized) },
                            )
                        }
                    },
                )
            }

            is CarouselState.Empty -> Unit

            else -> {
                // Any state other than Loading, Loaded and Empty falls back to the same
                // header-only content as Loading.
                Content(
                    modifier = modifier,
                    state = componentState.value,
                    slotContent = { drawFenixHeaderShowcase(showFenixHeader = showHeaderSanitized) },
                )
            }
        }
    }
}
