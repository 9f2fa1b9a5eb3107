/*
 * Registers home screen components in a Koin module: one single for the design properties
 * definition, then one component entry per listed HomeComponentsType value, each bound to its view
 * definition. Because the object is a function over Module, its registrations land in whatever
 * module invokes it.
 */
package com.renretix.home_bdui.di

import com.renretix.core.extensions.component
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType
import com.renretix.home_bdui.view.components.designPropertiesDefinition
import com.renretix.home_bdui.view.components.entryPointComponent
import com.renretix.home_bdui.view.components.highlightComponent
import com.renretix.home_bdui.view.components.horizontalListComponent
import com.renretix.home_bdui.view.components.horizontalStackComponent
import com.renretix.home_bdui.view.components.spacerComponent
import com.renretix.home_bdui.view.components.swimlaneLargeCardComponent
import com.renretix.home_bdui.view.components.swimlaneSmallCardComponent
import com.renretix.home_bdui.view.components.verticalStackComponent
import org.koin.core.module.Module

internal object HomeNewComponentsDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // Declared as single, so Koin creates it once and returns that same instance to every
            // resolver in the container.
            single(definition = designPropertiesDefinition)
            // Each component call pairs a HomeComponentsType with a definition, and a type with no
            // line in this block gets no definition from this object.
            component(HomeComponentsType.HORIZONTAL_LIST, definition = horizontalListComponent)
            component(HomeComponentsType.VERTICAL_STACK, definition = verticalStackComponent)
            component(HomeComponentsType.HORIZONTAL_STACK, definition = horizontalStackComponent)
            component(HomeComponentsType.SPACER, definition = spacerComponent)
            component(HomeComponentsType.ENTRY_POINT, definition = entryPointComponent)
            component(HomeComponentsType.SWIMLANE_SMALL, definition = swimlaneSmallCardComponent)
            component(HomeComponentsType.SWIMLANE_LARGE, definition = swimlaneLargeCardComponent)
            // DESCUENTOS_FUGACES resolves to highlightComponent, so the enum name and the
            // definition name differ.
            component(HomeComponentsType.DESCUENTOS_FUGACES, definition = highlightComponent)
        }
    }
}
