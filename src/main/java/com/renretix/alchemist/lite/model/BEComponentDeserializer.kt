/*
 * Parses a component JSON object into the concrete ComponentData class registered for its
 * component_type, so nested children each become their own type.
 */
package com.renretix.alchemist.lite.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.commons.util.gson.StaticGson
import java.lang.reflect.Type

class BEComponentDeserializer : JsonDeserializer<ComponentData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ComponentData {
        val jsonObject = json.asJsonObject
        // A missing component_type makes get return null and asString throw, which fails the whole
        // parse.
        val typeString = jsonObject.get("component_type").asString
        return StaticGson.gson.fromJson(jsonObject, ComponentTypeManager.getTypeNameForLite(typeString).componentClazz.java) as ComponentData
    }
}
