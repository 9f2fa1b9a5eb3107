/*
 * Draws the home screen's order-status carousel as a Compose component. It gets an
 * OrderStatusViewModelImpl from the current ViewModelStoreOwner and recomposes whenever that view
 * model's order state changes. When the component is first composed, and again whenever its id
 * changes, it logs a loaded event and fetches the current orders. In the Success state each order
 * becomes an OrderCard inside a header showcase. In the Empty state a failure is reported and
 * nothing is drawn, and any other state draws the header showcase variant.
 */
package com.renretix.orderstatus.component.alchemistone

import alchemist.AlchemistComposeComponent
import alchemist.LocalAlchemistContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.components.AlchemistComponentView
import com.renretix.fenix.specifics.FenixHomeHeaderShowcase
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.component.alchemistone.cardsviewmanager.CardsViewManager
import com.renretix.orderstatus.component.alchemistone.cardsviewmanager.OrderCard
import com.renretix.orderstatus.utils.compose.drawFenixHeaderShowcaseVariant
import com.renretix.orderstatus.utils.helper.CarouselState
import com.renretix.routing.businesslogic.deeplink.composable.rememberDeeplinkNavigator
import componentstate.ComponentState
import composestate.collectState
import widgettracking.WidgetEvent
import widgettracking.WidgetEventTracker

class OrderStatusCarouselComponentViewV2 : AlchemistComposeComponent<ComponentDTO>() {
    @Composable
    @Suppress("LongMethod")
    override fun SetComposeContent(modifier: Modifier) {
        // Composition throws here when no owner is provided.
        val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val navigator = owner.rememberDeeplinkNavigator()
        // Owners with a default factory supply their own creation extras, and any other owner gets
        // Empty extras.
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With a null key, the same instance is returned for this owner and type on every
        // recomposition.
        val orderStatusV2ViewModel = viewModel<OrderStatusViewModelImpl>(
            viewModelStoreOwner = owner,
            key = null,
            navigator,
            extras = creationExtras,
        )
        val context = LocalContext.current

        // Each new value recomposes this function and selects a branch of the when below.
        val order by collectState(orderStatusV2ViewModel.orderStateData)
        val eventHandler = LocalAlchemistContext.current.managers().eventHandler()

        // The remember call has no keys, so one derived state lives as long as this composition,
        // and the cast requires content to be a ComponentState.
        val componentState = remember { derivedStateOf { component?.content as ComponentState } }
        // The header is shown unless the component explicitly disables it.
        val showHeaderSanitized = componentState.value.showHeader ?: true

        // Keyed on the component id, so order-state recompositions do not repeat the event or the
        // fetch.
        LaunchedEffect(component?.id) {
            WidgetEventTracker.trackEvent(
                eventHandler,
                WidgetEvent(
                    eventName = "widget.loaded",
                    type = "LOADED",
                    customTracks = mapOf("screenType" to "home_screen", "widgetType" to "order_status")
                ),
                EventTrigger.LOADED
            )

            // The result comes back through orderStateData, which is collected above.
            orderStatusV2ViewModel.fetchCurrentOrdersV2()
        }

        when (val state = order) {
            is CarouselState.Success -> {
                val vmCards = state.orders
                // A new manager is built on each recomposition of this branch, and every card in
                // it shares that manager.
                val cardsViewManager = CardsViewManager(context, eventHandler)
                val orderCards = vmCards.map { cardData ->
                    cardData.OrderCard(cardsViewManager)
                }

                AlchemistComponentView(modifier, componentState.value, {
                    FenixHomeHeaderShowcase(Modifier) {
                        HeaderShowcaseBody(state, orderCards, showHeaderSanitized)
                    }
                })
            }

            is CarouselState.Empty -> {
                // The failure is reported once each time the state becomes Empty, and nothing is
                // drawn for this branch.
                LaunchedEffect(Unit) {
                    orderStatusV2ViewModel.reportCurrentOrdersFailure()
                }
            }

            else -> AlchemistComponentView(modifier, componentState.value, { drawFenixHeaderShowcaseVariant(showHeaderSanitized) })
        }
    }
}
