/*
 * Callback taking an Int index; invoke ignores the index and does nothing.
 */
package com.renretix.food_product_configuration.view.customviews.compose

internal object ProductConfigurationScreenKtProductConfigurationScreen15 : Function1<Int, Unit> {
    override fun invoke(index: Int) {
    }
}
