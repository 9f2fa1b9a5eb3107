/*
 * An Exception subclass that carries only a message, with no cause.
 */
package com.renretix.food_cart.businesslogic.exceptions

class NotShopFoundException(message: String): Exception(message)
