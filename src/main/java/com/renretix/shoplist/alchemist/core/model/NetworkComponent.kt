/*
 * Models a UI component received from the network, deserialized through ComponentDeserializer into
 * raw fields. Content and style are kept as raw JSON and parsed lazily into the classes that the
 * resolved component type names, falling back to defaults. Actions are indexed by identifier, and
 * children are grouped by component type on first access.
 */
package com.renretix.shoplist.alchemist.core.model

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.extensions.empty
import com.renretix.shoplist.alchemist.core.component.data.BasicStyle
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.data.ComponentType
import com.renretix.shoplist.alchemist.core.component.data.Content
import com.renretix.shoplist.alchemist.core.component.data.NoDefinedContent
import com.renretix.shoplist.alchemist.core.component.data.Style
import com.renretix.shoplist.alchemist.core.manager.ComponentTypeManager
import com.renretix.tracking.storage.converter.StaticGson
import kotlin.reflect.KClass

internal const val ID = "id"
internal const val COMPONENT_TYPE = "componentType"
internal const val CONTENT = "content"
internal const val STYLE = "style"

@JsonAdapter(ComponentDeserializer::class)
@Instrumented
class NetworkComponent : Component {
    /**
     * Parsed once on the first read and then cached, so type must already hold its final value
     * before content is touched; a later change to type has no effect here.
     */
    override val content: Content by lazy {
        _content.safe(componentType.contentClazz, NoDefinedContent())
    }
    override val style: Style by lazy {
        _style.safe(componentType.styleClazz, BasicStyle())
    }
    /**
     * A null action list gives an empty map; if two actions share an identifier, associateBy keeps
     * the later one.
     */
    override val actions by lazy { _action.orEmpty().associateBy { it.identifier } }
    /**
     * Groups keep the children's original order within each component type.
     */
    override val _componentGroup by lazy { children.groupBy { it.componentType } }

    @SerializedName(ID)
    override val id: String = String.empty()
    @SerializedName(COMPONENT_TYPE)
    override val type: String = String.empty()
    @SerializedName(CONTENT)
    private var _content: JsonElement? = null
    @SerializedName(STYLE)
    private var _style: JsonElement? = null
    @SerializedName("actions")
    private val _action: List<NetworkAction>? = listOf()
    @SerializedName("children")
    override val children: List<NetworkComponent> = emptyList()

    private var _position: Int = 0
    override var position: Int
        get() = _position
        set(value) {
            _position = value
        }
    /**
     * Not cached: every read looks the type up again through ComponentTypeManager.
     */
    override val componentType get() = ComponentTypeManager.getTypeName(type)

    // Parses the raw JSON into the given type, falling back to the default when it is missing or unparsable
    private fun <T : Any> JsonElement?.safe(type: KClass<out T>?, default: T): T {
        return try {
            // Missing JSON, or a type without a content or style class, returns the default
            // without calling Gson.
            if (this != null && type != null) {
                StaticGson.gson.fromJson(this, type.java)
            } else {
                default
            }
        } catch (e: Exception) {
            default
        }
    }
}
