/*
 * Gson deserializer that reads the componentType field, maps it through ComponentTypeManager, and
 * parses the whole object as that type's componentClazz.
 */
package com.renretix.alchemist.core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.commons.util.gson.StaticGson
import java.lang.reflect.Type

class ComponentDeserializer : JsonDeserializer<ComponentData> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ComponentData {
        val jsonObject = json!!.asJsonObject
        // A null json or a missing componentType field throws here rather than yielding a default.
        val type = ComponentTypeManager.getTypeName(jsonObject["componentType"].asString)
        return StaticGson.gson.fromJson(jsonObject, type.componentClazz.java)
    }
}
