/*
 * Wraps the Koin lookup of GetLocationTask in a no-argument function; nothing is resolved until
 * invoke runs, so constructing the wrapper has no container side effects.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.ui.presenter.tasks.GetLocationTask
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectGetLocationTask(private val thisInject: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?): Function0<GetLocationTask> {
  /**
   * Null qualifier means the default, unnamed definition; a non-null one picks a specifically
   * named binding of the same type.
   */
  override operator fun invoke(): GetLocationTask = thisInject.getKoin().get(GetLocationTask::class, qualifier, parameters)
}
