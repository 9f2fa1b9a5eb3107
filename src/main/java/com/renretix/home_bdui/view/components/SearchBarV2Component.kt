/*
 * Supplies the Koin definition registered for SEARCH_BAR_V2, which builds a
 * SearchButtonComponentV2 from the positional parent ViewGroup and Boolean parameters, in that
 * order.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.customviews.search_bar.SearchButtonComponentV2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val searchBarV2Component: Scope.(DefinitionParameters) -> UiComponent<Component> =
    { (parent: ViewGroup, withPaddings: Boolean) ->
        SearchButtonComponentV2(parent, withPaddings)
    }
