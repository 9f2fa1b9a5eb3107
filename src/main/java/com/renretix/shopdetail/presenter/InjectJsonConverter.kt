/*
 * Defers the Koin resolution of JsonConverter behind Function0, so the dependency is looked up
 * from the component's container only when first actually needed.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.vertical_search.utils.JsonConverter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectJsonConverter(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<JsonConverter> {
  /**
   * Koin throws if no JsonConverter definition matches the given qualifier; a null parameter
   * lambda passes no definition parameters.
   */
  override operator fun invoke(): JsonConverter = thisInject.getKoin().get(JsonConverter::class, qualifier, parameters)
}
