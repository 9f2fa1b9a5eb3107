/*
 * Resolves ShopDataRepository lazily through Koin, keeping the component, qualifier and optional
 * parameter factory until invoke performs the actual container lookup.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectShopDataRepository(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<ShopDataRepository> {
  /**
   * Each call goes back to getKoin(); a non-null qualifier restricts the match to a named
   * definition of ShopDataRepository.
   */
  override operator fun invoke(): ShopDataRepository = thisInject.getKoin().get(ShopDataRepository::class, qualifier, parameters)
}
