/*
 * Holds one backend-described UI component as parsed by Gson: the raw style and content JSON are
 * kept and turned into typed objects only on first read, using classes picked from the
 * component_type string. Children are BEComponents too, so a whole tree parses from one JSON
 * document, and the class-level adapter sends each node to the class registered for its type. The
 * owner reference is filled in at construction so the delegated search behaviour can reach this
 * instance.
 */
package com.renretix.alchemist.lite.model

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.renretix.alchemist.core.component.data.Action
import com.renretix.alchemist.core.component.data.BasicStyle
import com.renretix.alchemist.core.component.data.CardContent
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentEvent
import com.renretix.alchemist.core.component.data.ComponentModel
import com.renretix.alchemist.core.component.data.ComponentStyle
import com.renretix.alchemist.core.component.data.ComponentType
import com.renretix.alchemist.core.component.data.SearchableComponent
import com.renretix.alchemist.core.component.data.SearchableComponentImpl
import com.renretix.alchemist.core.model.NetworkAction
import com.renretix.alchemist.core.model.NetworkTrackingEventsWrapper
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.lite.component.data.LiteComponentEvent
import com.renretix.alchemist.lite.model.event.BEActionComponentEvent
import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.alchemist.core.utils.StrongReference
import com.renretix.commons.util.gson.StaticGson
import kotlin.reflect.KClass

@JsonAdapter(BEComponentDeserializer::class)
open class BEComponent(
    private val ownerProvider: StrongReference<ComponentData> = StrongReference(),
) : ComponentData,
    SearchableComponent by SearchableComponentImpl(ownerProvider) {

    /**
     * The delegate was built with this reference before the body ran, so setting the referent here
     * lets it reach its owner later.
     */
    init {
        ownerProvider.referent = this
    }

    @SerializedName("id")
    override val id: String = ""

    @SerializedName("component_type")
    override val type: String = ""

    private var _position: Int = 0

    @SerializedName("style")
    private var _style: JsonElement? = null

    @SerializedName("content")
    private var _content: JsonElement? = null

    @SerializedName("children")
    override val children: List<BEComponent>? = null

    @SerializedName("actions")
    private var actionEvents: List<BEActionComponentEvent>? = null
    private val _action: List<NetworkAction>? = emptyList()

    @SerializedName("events")
    private var events: BEComponentEvents? = null

    /** The events this component publishes ("events" / "publish"), which its view models emit. */
    val eventsList: List<LiteComponentEvent>
        get() = events?.publisherEvents.orEmpty()

    @SerializedName("tracking")
    private var trackingEvents: List<BETrackingComponentEvent>? = null
    override val trackingData: NetworkTrackingEventsWrapper? = null

    /**
     * Deserialized once, on first read; a missing or unparsable content block, or a type with no
     * content class, yields an empty CardContent.
     */
    override val content: ComponentContent by lazy {
        val raw = _content
        val clazz = componentType.contentClazz
        raw.deserializeOrDefault(clazz, CardContent()) as ComponentContent
    }

    /**
     * Same rule as content, with BasicStyle as the fallback.
     */
    override val style: ComponentStyle by lazy {
        val raw = _style
        val clazz = componentType.styleClazz
        raw.deserializeOrDefault(clazz, BasicStyle()) as ComponentStyle
    }

    /**
     * Keyed by each action's identifier; when two share an identifier, associateBy keeps the last
     * one.
     */
    override val actions: Map<TypeOfAction, Action> by lazy {
        _action.orEmpty().associateBy { it.identifier }
    }

    override var position: Int
        get() = _position
        set(value) {
            _position = value
        }

    override fun findEvents(trigger: EventTrigger): List<ComponentEvent> {
        return super<ComponentData>.findEvents(trigger)
    }

    override fun findAction(action: TypeOfAction): Action? {
        return actions[action]
    }

    /**
     * Plain equals, which is reference identity here because BEComponent does not override it.
     */
    override fun areContentsTheSame(newItem: ComponentModel): Boolean {
        return this == newItem
    }

    override fun action(action: TypeOfAction, execute: Action.() -> Unit) {
        super<ComponentData>.action(action, execute)
    }

    /**
     * Null when children are absent or empty.
     */
    override fun first(): ComponentData? {
        return children?.firstOrNull()
    }

    /**
     * Resolved anew from type on every read; content and style keep the result they saw at their
     * first access.
     */
    override val componentType: ComponentType
        get() = ComponentTypeManager.getTypeNameForLite(type)

    // Falls back to the default when the element or class is missing, the result is null or parsing fails.
    private fun JsonElement?.deserializeOrDefault(clazz: KClass<*>?, default: Any?): Any? {
        val safeClass = clazz
        return try {
            if (this != null && safeClass != null)
                // The ?: covers Gson returning null, as it does for a JSON null element.
                StaticGson.gson.fromJson(this, safeClass.java) ?: default
            else
                default
        } catch (e: Exception) {
                default
        }
    }
}
