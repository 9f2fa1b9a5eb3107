/*
 * Contract for sending section-list shown and shop-details expanded analytics events.
 */
package com.renretix.detail.views.sectiongrid.repository

interface SectionsListTrackingManager {
    fun trackSectionsListShown(data: SectionsListTrackingModel)
    fun trackShopDetailsExpanded(data: SectionsListTrackingModel)
}
