package com.renretix.alchemist_one.businesslogic.repositories

import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.RootComponent

/**
 * Where a broker screen's components come from: its repository asks its service for the root
 * component of the screen.
 */
interface BasketDataRepository {
    suspend fun getRootComponent(): ComponentsResult<RootComponent>
}
