/*
 * Loads the basket hub screen through the broker and exposes the result as Compose state. load
 * resets the state to Loading, sets the report handler, registers the component types and installs
 * an action flow on the IO dispatcher. It then requests the entity: a successful result with no
 * components becomes Empty, any other success becomes Loaded, and a failure becomes Error. Every
 * outcome first reports a loaded tracking event through trackBasketLoaded and only then changes
 * the state.
 */
package com.renretix.basket.view.activities.baskethub

import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.ActionHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.TrackingEvents
import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerInitParams
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.basket.alchemistone.types.BasketAlchemistOneTypes
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_bdui.view.FenixComponentTypes

class BasketHubViewModel(
    private val initParams: BrokerInitParams,
    private val actionHandlerList: List<ActionHandler>
) : MainBrokerViewModel(initParams) {
    /**
     * Starts as Loading so the screen has a state before load is called, and each later load call
     * resets it to Loading.
     */
    val uiState: MutableState<BasketHubUiState> = mutableStateOf<BasketHubUiState>(BasketHubUiState.Loading())

    fun load(origin: String?) {
        uiState.value = BasketHubUiState.Loading()
        componentManager().setReportHandler(
            reportHandlerInterface
        )
        // Fenix and basket types are merged into one list and registered in a single call, before
        // the entity request is made.
        val alchemistTypes = FenixComponentTypes.values().asList().plus(BasketAlchemistOneTypes.values())
        componentManager().registerComponentTypes(alchemistTypes)
        setActionFlow(
            actionFlowFactory().create(
                initParams.flowParams(),
                DispatcherType.IO,
                actionHandlerList
            )
        )
        brokerManager().requestEntity(
            initParams.requestParams(),
            { result ->
                if (result.content().components().isEmpty()) {
                    // Tracking is sent before the state changes in both branches, using the events
                    // the backend returned with the result.
                    trackBasketLoaded(origin, result.trackingEvents())
                    uiState.value = BasketHubUiState.Empty()
                } else {
                    trackBasketLoaded(origin, result.trackingEvents())
                    uiState.value = BasketHubUiState.Loaded(result)
                }
            },
            {
                // A failure carries no backend events, so passing null makes trackBasketLoaded
                // build its default loaded event.
                trackBasketLoaded(origin, null)
                uiState.value = BasketHubUiState.Error()
            }
        )
    }

    /**
     * Only a null list triggers the fallback; a non-null list, even an empty one, is sent exactly
     * as received.
     */
    internal fun trackBasketLoaded(origin: String?, events: List<BETrackingComponentEvent>?) {
        // Without backend tracking events, a default "loaded" event is sent
        val trackingEvent = events ?: run {
            val properties = mutableMapOf<String, Any>()
            // Both properties hold the literal text "null", not a null value, because the map only
            // accepts non-null values.
            properties[NAME_PROPERTY_KEY] = "null"
            properties[BASKET_PROPERTY_KEY] = "null"
            // A null origin becomes "(not_set)"; for example, a failed load(null) sends screenName
            // = "(not_set)" with the event id view_basket.loaded.
            properties[SCREEN_PROPERTY_KEY] = origin ?: "(not_set)"
            listOf(
                BETrackingComponentEvent(
                    ID_BASKET_EVENT_TRACK,
                    properties,
                    EventTrigger.LOADED.name,
                    null
                )
            )
        }

        // The event is sent with the LOADED trigger, which matches the trigger name stored in the
        // fallback event.
        brokerManager().trackingManager().track(
            TrackingEvents(trackingEvent, null, null),
            EventTrigger.LOADED
        )
    }

    /**
     * Creates the view model from the broker init parameters and action handlers supplied at the
     * call site.
     */
    interface BasketHubViewModelFactory {
        fun create(
            initParams: BrokerInitParams,
            actionHandlerList: List<ActionHandler>
        ): BasketHubViewModel
    }

    companion object {
        const val ID_BASKET_EVENT_TRACK = "view_basket.loaded"
        const val NAME_PROPERTY_KEY = "cartEmpty"
        const val BASKET_PROPERTY_KEY = "basketHubComponent"
        const val SCREEN_PROPERTY_KEY = "screenName"
    }
}
