package com.renretix.food_cart.services.dtos

import kl.b_2

/**
 * Not a data class, so equality is by reference and there is no copy; both lists may be null.
 */
class NutritionFacts(
    @b_2("frontLabels")
    val frontLabels: List<FrontLabel>?,

    @b_2("backLabels")
    val backLabels: List<BackLabel>?
)
