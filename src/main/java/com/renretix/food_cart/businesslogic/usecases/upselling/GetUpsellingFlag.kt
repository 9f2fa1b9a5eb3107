/*
 * Contract for a suspending lookup of a feature flag's string variation, possibly null.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

interface GetUpsellingFlag {
    suspend operator fun invoke(featureFlag: String): String?
}
