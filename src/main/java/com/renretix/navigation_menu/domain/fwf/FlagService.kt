package com.renretix.navigation_menu.domain.fwf

/** One flag read on demand. */
interface FlagService {
    suspend fun fetchFlag(): FeatureFlag?
}
