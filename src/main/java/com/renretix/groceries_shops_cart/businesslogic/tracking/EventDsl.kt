/*
 * Marks DSL receiver types, so Kotlin rejects implicit calls to an outer marked receiver's members
 * from inside a nested block.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import kotlin.DslMarker

@DslMarker
annotation class EventDsl
