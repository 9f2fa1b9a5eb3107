package com.renretix.groceries_shops_cart.businesslogic.tracking

@EventDsl
class PropertiesBuilder {
    /**
     * Later assignments to the same key overwrite earlier ones, and null values are kept.
     */
    private val properties = mutableMapOf<String, Any?>()

    /**
     * Take the receiver [TrackingEventParams] and the target value
     * for a tracking event property
     *
     * @param target the target value
     */
    infix fun TrackingEventParams.to(target: Any?) {
        properties[param] = target
    }

    /**
     * Take the custom key, given as receiver, for properties of a tracking event
     *
     * @param target the target value
     */
    infix fun String.to(target: Any?) {
        properties[this] = target
    }

    /**
     * Returns the live map, not a copy, so changes after build still affect it.
     */
    fun build(): MutableMap<String, Any?> {
        return properties
    }
}
