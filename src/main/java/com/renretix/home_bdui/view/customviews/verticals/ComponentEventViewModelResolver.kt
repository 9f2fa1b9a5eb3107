package com.renretix.home_bdui.view.customviews.verticals

import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a ComponentEventViewModel from Koin on invoke, for use as a lazy initializer.
 */
internal class ComponentEventViewModelResolver(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: () -> DefinitionParameters
) : () -> ComponentEventViewModel {
    /**
     * Always resolves from the root scope (what Koin.get reads), so the instance's lifetime follows that scope's
     * definition, not any view or screen scope.
     */
    override fun invoke(): ComponentEventViewModel {
        return component.getKoin().get(
            ComponentEventViewModel::class, qualifier, parameters
        )
    }
}
