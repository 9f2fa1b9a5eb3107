package com.renretix.alchemist_one.businesslogic.managers

import com.google.gson.JsonObject
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.component.UnknownContent
import com.renretix.alchemist_one.engine.mapper.ClassContentMapper
import com.renretix.alchemist_one.view.AlchemistOneTypes
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.EmptyType

/**
 * The controller-based component types of a screen (its registries, e.g. an enum of
 * [ComponentType], plus this module's [AlchemistOneTypes]): reads a server component into a
 * [ComponentDTO] by the content class of its type and creates the controller that draws it.
 * A type no registry names is [EmptyType.UNKNOWN].
 */
class ComponentManager(types: Collection<ComponentType>) {

    private val typesByName: Map<String, ComponentType> =
        (AlchemistOneTypes.values().toList() + types).associateBy { it.nameType }

    fun getComponentType(type: String): ComponentType = typesByName[type] ?: EmptyType.UNKNOWN

    /**
     * The server component [response] and its children, each content read into the content class
     * of its type (none when the type names no content class); content of an unknown type is
     * [UnknownContent].
     */
    fun map(response: ComponentResponse): ComponentDTO {
        val contentClazz = typesByName[response.type]?.contentClazz
        return ComponentDTO(
            id = response.id,
            type = response.type,
            content = if (response.type !in typesByName) {
                UnknownContent(response.type)
            } else {
                contentClazz?.let { ClassContentMapper(it).map(response.content ?: JsonObject()) }
            },
            events = response.events,
            children = response.children?.map { map(it) },
        )
    }

    /**
     * A new controller of the type [type].
     */
    fun createController(type: String): BaseController<ComponentDTO> =
        getComponentType(type).componentUI.java.getDeclaredConstructor().newInstance()

    /**
     * A new controller for [component], holding it.
     */
    fun getController(component: ComponentDTO): BaseController<ComponentDTO> =
        createController(component.type).apply { initComponent(component) }
}
