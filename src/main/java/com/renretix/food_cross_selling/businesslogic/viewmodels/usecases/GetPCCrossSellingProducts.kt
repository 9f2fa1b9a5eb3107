/*
 * Suspending contract that fetches a cross-selling menu section for one item id.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.models.models.shopping.food.MenuSectionV2

interface GetPCCrossSellingProducts {
    suspend operator fun invoke(itemId: String): MenuSectionV2?
}
