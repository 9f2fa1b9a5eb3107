/*
 * Answers whether a feature is enabled for the current user. It initialises the flag manager
 * before each query and passes forceTestingEnable through unchanged.
 */
package com.renretix.user_checkin_home_header.cross.fwf

class IsEnabledFwFBasketHub(
    private val homeHeaderFwfManager: HomeHeaderFwfManager
) {

    suspend operator fun invoke(forceTestingEnable: Boolean): Boolean {
        homeHeaderFwfManager.initFwf()
        return homeHeaderFwfManager.isFeatureEnabledForUser(forceTestingEnable).enabledForMe
    }

    companion object {
        private const val BASKET_HUB_FLAG = "android-baskets-hub-entrypoint"
    }
}
