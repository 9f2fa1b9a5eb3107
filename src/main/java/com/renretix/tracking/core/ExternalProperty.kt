package com.renretix.tracking.core

/**
 * Properties that one module stores (TrackingManager.setExternalProperty) and another module's
 * events send (Event.withExternalProperty); persisted by the tracking database under [key].
 */
enum class ExternalProperty(val key: String) {
    CHANNEL("channel"),
    FEATURED_PRODUCT("featuredProduct"),
}
