/*
 * Resolves an UpdateFavoriteTask from the Koin container each time it is invoked, using the
 * qualifier and parameters fixed at construction.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UpdateFavoriteTaskProvider(
    private val thisInject: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    override fun invoke(): Any {
        val koin = thisInject.getKoin()
        // The lookup runs on every invoke and nothing is cached here; the result is returned typed
        // as Any.
        return koin.get(UpdateFavoriteTask::class, qualifier, parameters)
    }
}
