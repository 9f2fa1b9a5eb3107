package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Only schedule is required; every other field defaults to null when the payload omits it.
 */
data class GetUpsellingResult (
    @b_2("logo")
    val logo : String? = null,
    @b_2("title")
    val title : String? = null,
    @b_2("branded")
    val branded : List<Long>? = null,
    @b_2("products")
    val products : List<UpsellingProductResult>? = null,
    @b_2("schedule")
    var schedule : Schedule
)
