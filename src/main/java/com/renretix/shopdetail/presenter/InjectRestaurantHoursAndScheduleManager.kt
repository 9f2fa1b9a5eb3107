/*
 * Supplies RestaurantHoursAndScheduleManager from Koin on demand, wrapping the captured component,
 * qualifier and optional parameter factory into a no-argument function for the presenter.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.managers.RestaurantHoursAndScheduleManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectRestaurantHoursAndScheduleManager(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<RestaurantHoursAndScheduleManager> {
  /**
   * Nothing is cached here; instance reuse across calls follows the Koin definition's scope, and a
   * missing definition makes this call throw.
   */
  override operator fun invoke(): RestaurantHoursAndScheduleManager = thisInject.getKoin().get(RestaurantHoursAndScheduleManager::class, qualifier, parameters)
}
