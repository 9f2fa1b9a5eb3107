/*
 * Returns null for every argument it is given.
 */
package com.renretix.cart_x.view.screens.last_aisle.composables

object NullItemKeyLambda : Function1<Any?, Nothing?> {

    override fun invoke(obj: Any?): Nothing? {
        return null
    }
}
