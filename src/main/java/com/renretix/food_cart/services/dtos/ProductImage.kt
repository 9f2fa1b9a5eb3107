package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Both fields are required and non-null; the URL list may still be empty.
 */
data class ProductImage (
    @b_2("isCustomized")
    val isCustomized : Boolean,

    @b_2("urls")
    val imageUrls : List<String>
)
