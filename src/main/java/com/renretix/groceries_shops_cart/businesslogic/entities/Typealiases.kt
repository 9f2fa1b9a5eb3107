/*
 * Module-internal shorthand for tracking event lists grouped by string key.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

internal typealias TrackingMap = Map<String, List<Tracking>>
