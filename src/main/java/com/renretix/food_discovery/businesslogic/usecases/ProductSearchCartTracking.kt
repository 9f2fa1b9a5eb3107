package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.exceptions.InvalidOctaPropertiesException
import com.renretix.tracking.TrackingManager

/** Sends the cart event [eventName] of the product search with the cart's tracking [properties]. */
internal open class TrackOCTACartEvent(private val eventName: String) {
    operator fun invoke(properties: Map<String, Any?>) {
        if (properties.isEmpty()) throw InvalidOctaPropertiesException("$eventName without properties")
        val event = TrackingManager.createEvent(eventName)
        properties.forEach { (key, value) -> event.addProperty(key, value?.toString() ?: NOT_SET) }
        event.send()
    }

    private companion object {
        const val NOT_SET = "(not set)"
    }
}

/** A product added to the cart from the search. */
internal class TrackOCTAAddCartClicked : TrackOCTACartEvent("add_cart.clicked")

/** The first product of a new cart. */
internal class TrackOCTACartStarted : TrackOCTACartEvent("cart.started")

/** A product's quantity changed in the cart. */
internal class TrackOCTACartUpdated : TrackOCTACartEvent("cart.updated")

/** The search's cart call to action tapped: the cart's business type, shop, store, products and price. */
internal class TrackOCTACartClicked {
    operator fun invoke(businessType: String, vendorId: String, storeId: String, cartId: Int, price: Long) {
        TrackOCTACartEvent("cart.clicked")(
            mapOf("businessType" to businessType, "vendorId" to vendorId, "storeId" to storeId, "quantity" to cartId, "price" to price),
        )
    }
}
