package com.renretix.home_bdui.di

import com.renretix.core.extensions.component
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType
import com.renretix.home_bdui.global.DesignProperties
import org.koin.core.module.Module

/**
 * Registers the home design properties and one definition per home component type; each component
 * type maps to the definition that builds it.
 */
internal object HomeNewComponentsDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // Declared with single, so one DesignProperties instance is shared by every component
            // resolved from this module.
            single { DesignProperties() }
            component(HomeComponentsType.HORIZONTAL_LIST) { HorizontalListDefinition() }
            component(HomeComponentsType.VERTICAL_STACK) { VerticalStackDefinition() }
            component(HomeComponentsType.HORIZONTAL_STACK) { HorizontalStackDefinition() }
            component(HomeComponentsType.SPACER) { SpacerDefinition() }
            component(HomeComponentsType.ENTRY_POINT) { EntryPointDefinition() }
            component(HomeComponentsType.SWIMLANE_SMALL) { SwimlaneSmallDefinition() }
            component(HomeComponentsType.SWIMLANE_LARGE) { SwimlaneLargeDefinition() }
            component(HomeComponentsType.DESCUENTOS_FUGACES) { DescuentosFugacesDefinition() }
        }
    }
}
