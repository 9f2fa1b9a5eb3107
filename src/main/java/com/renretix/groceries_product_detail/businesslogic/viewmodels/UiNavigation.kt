/*
 * The closed set of navigation outcomes a screen can request: going back or finishing
 * successfully.
 */
package com.renretix.groceries_product_detail.businesslogic.viewmodels

sealed class UiNavigation {
    internal object GoBack : UiNavigation()
    internal object FinishOK : UiNavigation()
}
