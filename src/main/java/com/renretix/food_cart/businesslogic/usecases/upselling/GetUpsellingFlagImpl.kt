/*
 * Implements GetUpsellingFlag by handing the flag name to FwfCartManager and returning the
 * variation it reports, or null.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.food_cart.businesslogic.managers.FwfCartManager

class GetUpsellingFlagImpl(
    private val fwfManager: FwfCartManager,
) : GetUpsellingFlag {
    override suspend operator fun invoke(featureFlag: String): String? {
        return fwfManager.getFlagVariation(featureFlag)
    }
}
