/*
 * Declares registration of component and dialog types, and dialog lookup by a name that may be
 * null.
 */
package com.renretix.alchemist.core.manager

import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.DialogType

interface ComponentTypeProvider {

    fun addComponentType(type: ComponentType)

    fun addComponentTypes(types: List<ComponentType>)

    fun addDialogTypes(type: List<DialogType>)

    fun getDialogType(nameType: String?): DialogType
}
