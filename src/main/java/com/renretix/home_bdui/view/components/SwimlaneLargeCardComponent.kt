/*
 * Supplies a public Koin definition that builds a SwimlaneLargeCardComponent from the positional
 * parent ViewGroup and Boolean parameters, passed to its constructor in that order.
 */
package com.renretix.home_bdui.view.components

import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.home_bdui.view.customviews.swimlane.large.SwimlaneLargeCardComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val swimlaneLargeCardComponent: Scope.(DefinitionParameters) -> UiComponent<Component> =
    { (parent: ViewGroup, withPaddings: Boolean) ->
        SwimlaneLargeCardComponent(parent, withPaddings)
    }
