package com.renretix.age_validation.businesslogic.tracking

/**
 * Declares the tracking calls for the age-validation modal: one for when it closes, and two for
 * when it opens, with or without a shop id.
 */
public interface AgeValidationTrackingManager {
    public fun trackModalClosed(action: String, clickLocation: String)
    public fun trackModalOpened(origin: String)
    public fun trackModalOpenedWithShopId(shopId: Long, origin: String)
}
