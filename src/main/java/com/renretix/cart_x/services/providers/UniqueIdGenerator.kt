package com.renretix.cart_x.services.providers

import java.util.UUID

/**
 * A new random id for each call (the flow id of a cart change).
 */
class UniqueIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
