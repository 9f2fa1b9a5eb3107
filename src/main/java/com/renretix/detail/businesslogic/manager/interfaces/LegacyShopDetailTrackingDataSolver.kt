package com.renretix.detail.businesslogic.manager.interfaces

import com.renretix.models.models.shopping.Shop

/** The shop data the groceries detail tracking reads from the legacy shop detail. */
interface LegacyShopDetailTrackingDataSolver {
    fun getShopMainCuisine(shop: Shop): String
}

