/*
 * Option picker callback that ignores the newly selected id.
 */
package com.renretix.food_product_configuration.view.uimodels

internal class UiOptionPickerCallback : (Int) -> Unit {
    override fun invoke(newSelectedId: Int) {
        // no op
    }
}
