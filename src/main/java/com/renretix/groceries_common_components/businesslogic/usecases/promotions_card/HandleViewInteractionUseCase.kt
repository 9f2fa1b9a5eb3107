/*
 * Turns a tap on a promotion card's call-to-action into a published component event. Bridge events
 * are forwarded with their data, name and id. Native actions are matched to a known event type,
 * and only the web view bottom sheet is published. That publish is followed by click tracking and,
 * if the card was visible, a visibility update for the vendor.
 */
package com.renretix.groceries_common_components.businesslogic.usecases.promotions_card

import com.renretix.groceries_common_components.businesslogic.entities.ActionType
import com.renretix.groceries_common_components.businesslogic.entities.NativeEventType
import com.renretix.groceries_common_components.businesslogic.tracking.TrackingTrigger
import com.renretix.groceries_common_components.businesslogic.usecases.FilterSXTrackAndSend
import com.renretix.groceries_common_components.view.customviews.compose.PromotionCardInteraction
import componentevents.ComponentEvent

class HandleViewInteractionUseCase(
    private val publishComponentEvent: PublishComponentEvent,
    private val setPromotionCardVisibilityForVendor: SetPromotionCardVisibilityForVendor,
    private val filterSXTrackAndSend: FilterSXTrackAndSend
) {
    @Suppress("NestedBlockDepth")
    suspend fun handleCallToActionClick(vendorId: Long, isVisible: Boolean, holder: PromotionCardInteraction.CallToActionClicked) {
        // A null action, or any type other than the two handled here, does nothing.
        when (holder.action?.type) {
            ActionType.BRIDGE_EVENT -> {
                // Nothing is published when the payload has no bridge event, and a missing name is
                // sent as an empty string.
                holder.action.payload.bridgeEvent?.let { bridgeEvent ->
                    publishComponentEvent.publish(
                        ComponentEvent.Action.BridgeEvent(
                            data = bridgeEvent.data,
                            name = bridgeEvent.name ?: "",
                            id = bridgeEvent.id
                        )
                    )
                }
            }
            ActionType.NATIVE_ACTION -> {
                // A null event name is compared as an empty string, and any name that matches no
                // NativeEventType value resolves to UNKNOWN.
                val nativeActionEvent =
                    NativeEventType.values().find { it.value == (holder.action.payload.nativeEventName ?: "") } ?: run {
                        NativeEventType.UNKNOWN
                    }
                // Every type except the web view bottom sheet returns early, so it is neither
                // tracked nor updates visibility.
                when (nativeActionEvent) {
                    NativeEventType.SHOW_WEBVIEW_BOTTOM_SHEET -> {
                        publishComponentEvent.publish(
                            ComponentEvent.Action.NativeAction.OpenWebView(
                                url = holder.action.payload.url,
                                title = holder.action.payload.title,
                                buttonText = holder.action.payload.label,
                                ratio = holder.action.payload.ratio
                            )
                        )
                    }
                    else -> return
                }
                // Tracking runs only after the web view event is published and uses the action's
                // own tracking items with the click trigger.
                filterSXTrackAndSend.filterAndSend(
                    trackingItems = holder.action.trackingItems,
                    trackingTrigger = TrackingTrigger.ON_CLICK
                )
                // The visibility update is made only when the card was visible at the time of the
                // click.
                if (isVisible) {
                    setPromotionCardVisibilityForVendor.setVisibility(vendorId)
                }
            }
            else -> {}
        }
    }
}
