package com.renretix.shopdetailweb.businesslogic.usecases

/**
 * Tells the joker whether the shop detail screen is showing.
 */
internal interface SetShopDetailScreenShowingToJoker {
    suspend fun setScreenShowing(isScreenShowing: Boolean)
}
