/*
 * A Gson deserializer for the Component interface. It reads the componentType string of each JSON
 * object, looks up the concrete class registered for it in ComponentTypeManager, and parses the
 * same object again into that class with the shared StaticGson instance.
 */
package com.renretix.shoplist.alchemist.core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.manager.ComponentTypeManager
import com.renretix.tracking.storage.converter.StaticGson
import java.lang.reflect.Type

class ComponentDeserializer : JsonDeserializer<Component> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Component? {
        // Null input gives null. A missing componentType field makes get return null, so asString
        // fails.
        return json?.asJsonObject?.let { anyComponent ->
            val componentType: String = anyComponent.get("componentType").asString
            // Names that are not registered fall back to the class of ComponentType.UNKNOWN.
            val type = ComponentTypeManager.getTypeName(componentType).componentClazz.java
            StaticGson.gson.fromJson(anyComponent, type)
        }
    }
}
