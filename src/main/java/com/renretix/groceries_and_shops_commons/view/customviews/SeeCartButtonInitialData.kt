package com.renretix.groceries_and_shops_commons.view.customviews

/**
 * Data used to set up the see-cart button view.
 *
 * @param vendorId represents the id of the vendor related to the cart that is going to be displayed.
 * */
data class SeeCartButtonInitialData(
    val vendorId: Long
)
