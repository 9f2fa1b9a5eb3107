/*
 * Marks loading as one of two singleton states, Loading or Finished; because the class is sealed,
 * a `when` over it needs no else branch.
 */
package com.renretix.groceries_product_detail.view.uimodels

internal sealed class UiLoadState {
    object Loading : UiLoadState()
    object Finished : UiLoadState()
}
