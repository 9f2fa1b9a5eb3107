package com.renretix.navigation_menu.domain.fwf

/** The A/B flag that picks the logged menu's layout. */
interface FeatureFlagProvider {
    suspend fun getABFeatureFlag(): FeatureFlag?
}
