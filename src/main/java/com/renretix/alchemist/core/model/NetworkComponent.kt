/*
 * Gson model of one node in a component tree. The raw content and style JSON are kept as
 * JsonElements and parsed lazily into the classes that the resolved ComponentType names. Parsing
 * falls back to CardContent and BasicStyle when it cannot produce a result. Actions are keyed by
 * TypeOfAction. A StrongReference pointing back at this instance lets SearchableComponentImpl
 * search starting from this node.
 */
package com.renretix.alchemist.core.model

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.core.component.data.Action
import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentStyle
import com.renretix.alchemist.core.component.data.ComponentTracking
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.SearchableComponent
import com.renretix.alchemist.core.component.data.SearchableComponentImpl
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.alchemist.core.utils.StrongReference
import com.renretix.commons.util.gson.StaticGson
import kotlin.reflect.KClass

/**
 * Models a [ComponentData] whose content and style arrive as JSON and whose actions are [Action]s.
 *
 * The [ComponentContent] and [ComponentStyle] are parsed on demand using lazy values.
 * A [com.google.gson.JsonElement] can represent any kind of object to be deserialized, so the concrete
 * classes depend on the component type.
 */
@JsonAdapter(ComponentDeserializer::class)
open class NetworkComponent(
    private val ownerProvider: StrongReference<ComponentData> = StrongReference()
) : ComponentData, SearchableComponent {

    @SerializedName("id")
    override val id: String = ""

    @SerializedName("componentType")
    override val type: String = ""

    /**
     * Because the class carries a JsonAdapter, each child goes through ComponentDeserializer and
     * gets parsed by its own componentType.
     */
    @SerializedName("children")
    override val children: List<NetworkComponent> = listOf()

    @SerializedName("content")
    private var _content: JsonElement? = null

    @SerializedName("tracking")
    override var trackingData: NetworkTrackingEventsWrapper? = null

    @SerializedName("style")
    private var _style: JsonElement? = null

    /**
     * An explicit JSON null leaves this field null, which actions absorbs with orEmpty.
     */
    @SerializedName("actions")
    private val _action: List<NetworkAction>? = listOf()

    override var position: Int = 0

    private val searchableComponent: SearchableComponent = SearchableComponentImpl(ownerProvider)

    /**
     * The content is computed once, on first access. Reassigning _content after that point has no
     * effect on it.
     */
    override val content: ComponentContent by lazy {
        getContent(_content, componentType.contentClazz, CardContent())
    }

    override val style: ComponentStyle by lazy { getStyle(_style, componentType.styleClazz, BasicStyle()) }

    /**
     * associateBy keeps the last action for a repeated identifier. Unknown identifiers all map to
     * NONE, so only the last of them survives.
     */
    override val actions: Map<TypeOfAction, Action> by lazy { _action.orEmpty().associateBy { it.identifier } }

    /**
     * This block also runs for instances Gson creates. All constructor parameters have defaults,
     * which gives the class a no-arg constructor, and Gson calls it before filling the fields.
     */
    init {
        ownerProvider.referent = this
    }

    /**
     * The type is re-resolved from the type string on every read instead of being cached.
     */
    override val componentType: ComponentType
        get() = ComponentTypeManager.getTypeName(type)

    override fun findFirstByType(type: ComponentType): ComponentData? =
        searchableComponent.findFirstByType(type)

    companion object {
        // Both helpers fall back to the default when the JSON or class is missing or parsing fails.
        private fun getContent(content: JsonElement?, clazz: KClass<out ComponentContent>?, default: ComponentContent?): ComponentContent =
            try {
                val result = if (content != null && clazz != null) StaticGson.gson.fromJson(content, clazz.java)
                else default
                // Gson returns null for a JSON null element. The !! turns that into an exception,
                // which the catch then answers with the default.
                result!!
            } catch (e: Exception) {
                // default!! holds only because both callers pass a non-null default.
                default!!
            }

        private fun getStyle(style: JsonElement?, clazz: KClass<out ComponentStyle>?, default: ComponentStyle?): ComponentStyle =
            try {
                // Same rule as getContent. For example, style JSON with a null styleClazz returns
                // the BasicStyle default.
                val result = if (style != null && clazz != null) StaticGson.gson.fromJson(style, clazz.java)
                else default
                result!!
            } catch (e: Exception) {
                default!!
            }
    }
}
