package com.renretix.groceries_basket.businesslogic.tracking

/** The basket screen's own events, each with its name and properties. */
sealed class TrackEvent(val name: String, val properties: Map<String, Any?> = emptyMap()) {
    data class ItemReplacementSelected(val optionId: String) :
        TrackEvent(TrackingEvent.SUBSTITUTION_PREFERENCE_CLICKED.eventName, mapOf("optionId" to optionId))

    data class BusinessTypeSelected(val vendorId: String, val businessType: String) :
        TrackEvent("business_type.selected", mapOf("vendorId" to vendorId, "businessType" to businessType))

    data class BackPressed(val vendorId: String, val businessType: String) :
        TrackEvent(TrackingEvent.BACK_BUTTON_CLICKED.eventName, mapOf("vendorId" to vendorId, "businessType" to businessType))

    object DismissBottomSheet : TrackEvent(TrackingEvent.MODAL_CLOSED.eventName)
}
