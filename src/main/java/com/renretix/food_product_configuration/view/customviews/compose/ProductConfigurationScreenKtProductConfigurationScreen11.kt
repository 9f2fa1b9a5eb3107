/*
 * Callback with no arguments whose invoke does nothing when called.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal object ProductConfigurationScreenKtProductConfigurationScreen11 : Function0<Unit> {
    override fun invoke() {
    }
}
