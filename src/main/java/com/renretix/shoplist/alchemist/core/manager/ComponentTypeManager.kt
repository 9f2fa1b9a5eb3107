package com.renretix.shoplist.alchemist.core.manager

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.arrayMapOf
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.DialogType
import com.renretix.shoplist.alchemist.ui.AlchemistTypes
import kotlin.reflect.KClass

/**
 * Singleton class that can be used in multi modules to provide the [ComponentType] information
 * from one place. Could be used to share only read operations on the same Scope (Process usually).
 * Other operations like set or update should be done on the init() process using [addComponentType] function.
 */
object ComponentTypeManager : ComponentTypeProvider {
    internal const val NAMED = "component_type_manager"

    private val components: ArrayMap<String, ComponentType> = arrayMapOf()
    private val componentsId = arrayMapOf<String, Long>()
    private val componentsTypes = LongSparseArray<String>()

    private val dialogTypes: ArrayMap<String, DialogType> = arrayMapOf()

    /**
     * Every AlchemistTypes entry is registered at first access, so those built-in types take the
     * lowest ids, starting at 1.
     */
    init {
        updateAll(AlchemistTypes.values().iterator())
    }

    /**
     * In case of a view id matching 2 components, will use the last declared [ComponentType]
     * IDs cannot be changed to support distributed recycler views
     * */
    private fun update(newType: ComponentType) {
        components[newType.nameType] = newType
        // An id is assigned only the first time a name is seen and is never reassigned, so view
        // type ids stay stable. For example, the third new name gets size 2 + 1 = 3.
        val currentId: Long = componentsId[newType.nameType] ?: run {
            val newId = (componentsId.size + 1).toLong()
            componentsId[newType.nameType] = newId
            newId
        }
        // Re-registering an existing name keeps its id and refreshes the reverse lookup, while
        // components still switches to the newest ComponentType.
        componentsTypes.put(currentId, newType.nameType)
    }

    private fun updateAll(componentTypes: Iterator<ComponentType>) {
        componentTypes.forEach {
            update(it)
        }
    }

    /**
     * Ids follow registration order, so types must be added in the same order wherever stable view
     * ids are expected to match.
     */
    override fun addComponentType(type: ComponentType) {
        update(type)
    }

    override fun addComponentTypes(types: List<ComponentType>) {
        updateAll(types.iterator())
    }

    /**
     * Entries are keyed by their nameType, and a repeated name keeps the last one given.
     */
    override fun addDialogTypes(type: List<DialogType>) {
        // Dialog types are keyed by nameType, so a later entry with the same name replaces the
        // earlier one.
        dialogTypes.putAll(type.associateBy { it.nameType })
    }


    /**
     * Get the Class of a Content.
     * null if the type has no content.
     * */
    fun findContentType(type: String): KClass<out Content>? =
        components.getOrDefault(type, ComponentType.UNKNOWN).contentClazz

    override fun getDialogType(nameType: String?) : DialogType {

        if (nameType.isNullOrBlank()) {
            DialogType.unknown()
        }
        // A null or unmapped name falls back to DialogType.unknown().
        return dialogTypes.getOrDefault(nameType, DialogType.unknown())
    }

    /**
     * Get the [ComponentType] of a type name.
     * If does not exist will return [ComponentType.UNKNOWN]
     * */
    fun getTypeName(type: String) : ComponentType
            = components[type] ?: ComponentType.UNKNOWN

    /** Get the stable view Type id of a component.
     * Returns -1 if does not exist.
     * */
    fun getViewTypeId(type: String) : Long
            = componentsId.getOrDefault(type, -1)

    /**
     * Get the string value of a view type.
     * If does not exist will return [ComponentType.UNKNOWN] string value
     * */
    fun getTypeName(id: Long) : String
            = componentsTypes.get(id, ComponentType.UNKNOWN.nameType)
}
