/*
 * Names the map of string keys to nullable values that TrackingEvent carries.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

internal typealias BackendGeneratedTracking = Map<String, Any?>
