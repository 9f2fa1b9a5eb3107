/*
 * Provides a shop's main cuisine by passing the shop and the injected InitialDataManager's
 * business categories to obtainMainCuisine.
 */
package com.renretix.shopdetail.tracking

import com.renretix.models.extensions.obtainMainCuisine
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.detail.businesslogic.manager.interfaces.LegacyShopDetailTrackingDataSolver
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager

@StabilityInferred(parameters = 0)
class LegacyShopDetailTrackingDataSolverImpl(private val initialDataManager: InitialDataManager) :
    LegacyShopDetailTrackingDataSolver {

    /**
     * Reads businessCategories on every call, so the result reflects whatever categories the
     * manager holds at that moment.
     */
    override fun getShopMainCuisine(shop: Shop): String = obtainMainCuisine(shop, initialDataManager.businessCategories)
}
