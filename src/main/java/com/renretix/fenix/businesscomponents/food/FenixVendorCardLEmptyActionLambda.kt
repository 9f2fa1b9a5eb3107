/*
 * A singleton callback that takes no arguments and has no effect.
 */
package com.renretix.fenix.businesscomponents.food

internal object FenixVendorCardLEmptyActionLambda : () -> Unit {
    override fun invoke() {
        // no-op default
    }
}
