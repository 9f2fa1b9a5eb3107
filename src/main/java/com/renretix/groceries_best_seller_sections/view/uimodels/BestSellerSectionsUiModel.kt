/*
 * UI model that holds only the vendor id for best-seller sections.
 */
package com.renretix.groceries_best_seller_sections.view.uimodels

data class BestSellerSectionsUiModel(
    val vendorId: Long
)
