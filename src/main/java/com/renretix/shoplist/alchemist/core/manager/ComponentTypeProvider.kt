package com.renretix.shoplist.alchemist.core.manager

import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.DialogType

/**
 * Read side for lookups; registration through the add functions is expected during initialisation.
 */
interface ComponentTypeProvider {

    /**
     * Set a [ComponentType] to the manager
     * */
    fun addComponentType(type: ComponentType)

    /**
     * Set a batch of [ComponentType]s to the manager
     * */
    fun addComponentTypes(types: List<ComponentType>)

    /**
     * Set a batch of [DialogType]s to the manager, in order to provide a class given a backend sent string representing a [DialogType]
     * */
    fun addDialogTypes(type: List<DialogType>)

    /** Given a backend sent [DialogType] in a string format, get a [DialogType] that matches that description
     *  Will return [DialogType.unknown] type instead in case its not mapped to a [DialogType]
     * */
    fun getDialogType(nameType: String?): DialogType
}
