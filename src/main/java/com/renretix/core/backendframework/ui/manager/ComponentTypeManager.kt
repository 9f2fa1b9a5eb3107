package com.renretix.core.backendframework.ui.manager

import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.entities.dtos.Content
import com.renretix.di.core.PeyaKoinComponent
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import org.koin.core.qualifier.named

/**
 * This class is in charge to maintain the true order of the [ComponentType] to be mapped into the components.
 * The index of a type in this list is used as its id.
 *
 * If you need to add another type you can use the [addType] method, or [addTypes] in case you need
 * to add more than one new Type.
 */
object ComponentTypeManager : ComponentTypeProvider, PeyaKoinComponent {

    const val COMPONENT_TYPE_DEFINITION: String = "componentTypeDefinition"

    private val qualifier = named(COMPONENT_TYPE_DEFINITION)
    /**
     * Uses the list bound in the root Koin scope under this qualifier, so Koin must have that
     * definition before first access. NONE means no locking, so access should stay on one thread.
     */
    private val componentDefinition: MutableList<ComponentType> by lazy(LazyThreadSafetyMode.NONE) {
        this.getKoin().get<MutableList<ComponentType>>(qualifier)
    }

    /**
     * Shared types are appended first, so their ids match their enum ordinals only if the bound
     * list starts out empty.
     */
    init {
        componentDefinition.addAll(SharedType.entries.toList())
    }

    /**
     * The id is the list index, so an unknown or out-of-range id, including one that overflows
     * Int, returns UNKNOWN.
     */
    internal fun getOrDefault(id: Long): ComponentType {
        return try {
            componentDefinition[id.toInt()]
        } catch (ex: Exception) {
            ComponentType.UNKNOWN
        }
    }

    internal fun getOrDefault(type: String): ComponentType {
        return componentDefinition.find { it.nameType == type } ?: ComponentType.UNKNOWN
    }

    /**
     * Returns -1 for an unregistered type; a duplicate gets the index of its first entry.
     */
    internal fun getId(type: ComponentType) = componentDefinition.indexOf(type)

    /**
     * An unmatched name, or a type with no content class, falls back to the base Content class.
     */
    internal fun findContentType(type: String): KClass<out Content>? {
        return componentDefinition.find { it.nameType == type }?.contentClazz
            ?: Content::class
    }

    /**
     * Appending keeps the existing ids stable.
     */
    override fun addTypes(types: List<ComponentType>) {
        componentDefinition.addAll(types)
    }

    override fun addType(type: ComponentType) {
        componentDefinition.add(type)
    }
}
