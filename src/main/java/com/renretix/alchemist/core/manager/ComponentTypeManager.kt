/*
 * Keeps a process-wide registry that maps component type names to ComponentType objects, names to
 * numeric ids and ids back to names, plus a separate map of dialog types. The built-in
 * AlchemistTypes are registered on first access, and later additions go through the same update
 * path. Registering a name again replaces its type but keeps its id. Lookups of unknown names or
 * ids fall back to UNKNOWN entries or -1.
 */
package com.renretix.alchemist.core.manager

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.Content
import com.renretix.alchemist.core.component.data.DialogType
import com.renretix.alchemist.ui.AlchemistTypes
import com.renretix.alchemist.ui.view.AlchemistLiteTypes
import kotlin.reflect.KClass

object ComponentTypeManager : ComponentTypeProvider {
    const val NAMED = "component_type_manager"
    private val components = ArrayMap<String, ComponentType>()
    private val dialogTypes = ArrayMap<String, DialogType>()
    private val componentsId = ArrayMap<String, Long>()
    private val componentsTypes = LongSparseArray<String>()
    private const val UNKNOWN_DIALOG = "dialog"

    init {
        updateAll(AlchemistTypes.entries.iterator())
    }

    private fun update(type: ComponentType) {
        components[type.nameType] = type

        val nameType = type.nameType
        // Ids start at 1 and follow registration order. For example, the first new name gets 0 + 1
        // = 1 and the third gets 3, while an already known name keeps its id.
        val id = componentsId[nameType] ?: (componentsId.size + 1).toLong().also {
            componentsId[nameType] = it
        }

        componentsTypes.put(id, type.nameType)
    }

    private fun updateAll(types: Iterator<ComponentType>) {
        while (types.hasNext()) {
            update(types.next())
        }
    }

    override fun addComponentType(type: ComponentType) {
        update(type)
    }

    override fun addComponentTypes(types: List<ComponentType>) {
        updateAll(types.iterator())
    }

    override fun addDialogTypes(type: List<DialogType>) {
        dialogTypes.putAll(type.associateBy { it.nameType })
    }

    fun findContentType(type: String): KClass<out Content>? {
        return components.getOrDefault(type, ComponentType.UNKNOWN).contentClazz
    }

    override fun getDialogType(nameType: String?): DialogType {
        // Null, blank and the literal "dialog" name all map to the unknown dialog without a
        // lookup.
        if (nameType.isNullOrBlank() || nameType == UNKNOWN_DIALOG)
            return DialogType.unknown()
        return dialogTypes.getOrDefault(nameType, DialogType.unknown())
    }

    fun getTypeName(type: String) = components[type] ?: ComponentType.UNKNOWN

    fun getTypeNameForLite(type: String) =
        components[type] ?: AlchemistLiteTypes.UNKNOWN_LITE

    fun getViewTypeId(type: String) = componentsId.getOrDefault(type, -1)

    fun getTypeName(id: Long) = componentsTypes.get(id, ComponentType.UNKNOWN.nameType)
}
