package com.renretix.fenix_bdui.view.components.vendoritem

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixVendorItemViewModel : ComponentViewModel() {

    companion object {
        private const val EXTRA_PROPERTY_VENDOR_ID_KEY = "vendorId"
        private const val EXTRA_PROPERTY_IS_FAVORITE_KEY = "isFavorite"
        private const val EXTRA_PROPERTY_DEEPLINK_KEY = "deeplink"
        private const val VENDOR_TOGGLE_FAVORITE = "toggleFavoriteVendor"
    }

    /**
     * Set only by attachBroker; every publish method throws UninitializedPropertyAccessException
     * if called before a broker is attached.
     */
    private lateinit var eventHandler: EventHandler

    fun attachBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Publishes the component's clicked events for the favourite toggle, with the part named by
     * the toggle constant as their source and the vendor id and its new favourite state.
     */
    fun publishToggleFavorite(dto: ComponentDTO, vendorId: String, isFavorite: Boolean) {
        val extraProperties = mapOf(
            EXTRA_PROPERTY_VENDOR_ID_KEY to vendorId,
            EXTRA_PROPERTY_IS_FAVORITE_KEY to isFavorite
        )

        eventHandler.sendEvent(
            dto.id,
            EventTrigger.CLICKED,
            extraProperties,
            VENDOR_TOGGLE_FAVORITE
        )
    }

    /**
     * Carries the vendorId and deeplink (null when the content has none) with the component's
     * click events.
     */
    fun publishVendorClick(dto: ComponentDTO, vendorId: String, deeplink: String?) {
        eventHandler.sendEvent(
            dto.id,
            EventTrigger.CLICKED,
            mapOf(
                    EXTRA_PROPERTY_VENDOR_ID_KEY to vendorId,
                    EXTRA_PROPERTY_DEEPLINK_KEY to deeplink),
        )
    }

    fun publishVendorImpression(dto: ComponentDTO) {
        eventHandler.sendEvent(dto.id, EventTrigger.IMPRESSION)
    }
}
