/*
 * Confirms exit on the fragment's task as read at call time, and does nothing if it is null.
 */
package com.renretix.food_product_configuration.view.fragments

internal class ProductConfigExitConfirmAction(private val fragment: ExitDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.executableTask?.confirmExit()
    }
}
