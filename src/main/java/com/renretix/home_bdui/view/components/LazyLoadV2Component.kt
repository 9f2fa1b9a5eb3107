/*
 * Supplies the Koin definition registered for LAZY_LOAD_V2, building a LazyComponent from the
 * positional parent ViewGroup and Boolean, the latter passed as its second argument.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.customviews.lazy_component.LazyComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val lazyLoadV2Component: Scope.(DefinitionParameters) -> UiComponent<Component> =
    { (parent: ViewGroup, withPaddings: Boolean) ->
        LazyComponent(parent, withPaddings)
    }
