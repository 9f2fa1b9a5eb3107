/*
 * Reports the out-of-delivery-zone modal loading and closing to LocationFlowsTrackingManager, and
 * tags both events with the same modal type string.
 */
package com.renretix.location_flows.businesslogic.tracking.handlers

import com.renretix.location_flows.businesslogic.tracking.LocationFlowsTrackingManager
import com.renretix.location_flows.businesslogic.tracking.ModalLocationClick
import com.renretix.location_flows.businesslogic.tracking.OutOfDeliveryModalAction
import com.renretix.location_flows.businesslogic.tracking.OutOfDeliveryModalClosedEvent

class OutOfDeliveryZoneTrackingImpl(
    private val locationFlowsTrackingManager: LocationFlowsTrackingManager
    ) : OutOfDeliveryZoneTracking {
        /**
         * A close is always reported as a button click that continues to a new location; this
         * class sends no other action or click location.
         */
        override fun trackOutOfDeliveryZoneClose() {
            locationFlowsTrackingManager.trackOutOfDeliveryZoneClose(
                OutOfDeliveryModalClosedEvent(
                    modalType = OUT_OF_DELIVERY_ZONE,
                    action = OutOfDeliveryModalAction.CONTINUE_TO_NEW_LOCATION,
                    clickLocation = ModalLocationClick.CLICK_LOCATION_BUTTON
                )
            )
        }

        override fun trackOutOfDeliveryZoneLoaded() {
            locationFlowsTrackingManager.trackOutOfDeliveryZoneLoaded(OUT_OF_DELIVERY_ZONE)
        }

        companion object {
            /**
             * The single modal type used by both the load and the close event, so both carry an
             * identical value.
             */
            const val OUT_OF_DELIVERY_ZONE = "out_of_delivery_zone"
        }
    }
