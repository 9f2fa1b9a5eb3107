/*
 * Packages the Koin lookup of FreeDeliveryBarTrackingManager as a Function0, so the presenter can
 * pass a provider around instead of an already-resolved instance.
 */
package com.renretix.shopdetail.presenter

import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectFreeDeliveryBarTrackingManager(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<FreeDeliveryBarTrackingManager> {
  /**
   * Resolution happens here, at call time, through the captured component's getKoin(); a missing
   * definition surfaces as a Koin exception from this call rather than at construction.
   */
  override operator fun invoke(): FreeDeliveryBarTrackingManager =
      thisInject.getKoin().get(FreeDeliveryBarTrackingManager::class, qualifier, parameters)
}
