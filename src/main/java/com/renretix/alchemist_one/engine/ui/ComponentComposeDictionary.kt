package com.renretix.alchemist_one.engine.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.google.gson.JsonObject
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.component.UnknownComponentComposable
import com.renretix.alchemist_one.component.UnknownContent
import com.renretix.alchemist_one.engine.dictionary.ComponentEntry

/**
 * The component types a screen can draw: maps server components to [ComposableChild] and hands out
 * the renderer of each type. Unknown types get the [UnknownComponentComposable].
 */
class ComponentComposeDictionary(entries: Collection<ComponentEntry>) {
    private val entriesByType: Map<String, ComponentEntry> = entries.associateBy { it.type }
    private val unknownRenderer = UnknownComponentComposable()

    /**
     * The renderer of [type].
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(type: String): ComponentRenderer<ComponentContent> =
        (entriesByType[type]?.componentUI ?: unknownRenderer) as ComponentRenderer<ComponentContent>

    /**
     * Maps a server component and its children; content of an unknown type becomes [UnknownContent].
     */
    fun map(response: ComponentResponse): ComposableChild {
        val entry = entriesByType[response.type]
        val content: ComponentContent = entry?.let {
            it.contentMapper.map(response.content ?: JsonObject())
        } ?: UnknownContent(response.type)
        val interactions = response.actions?.map { action ->
            Interaction(
                id = action.id,
                trigger = action.trigger,
                componentActionId = action.componentActionId,
                properties = action.properties.orEmpty(),
            )
        }
        return ComposableChild(
            id = response.id,
            type = response.type,
            content = content,
            children = response.children?.map { map(it) },
            interactions = interactions?.let { Interactions(it) },
        )
    }
}

/**
 * Composition local used to pass down the [ComponentComposeDictionary] used to build child node.
 */
@get:JvmName("localComponentComposeDictionaryLocal")
internal val LocalComponentComposeDictionary: ProvidableCompositionLocal<ComponentComposeDictionary> = compositionLocalOf {
    // Reading without a provider fails fast, so every composable that renders children must sit
    // under a provider of this local.
    error("CompositionLocal LocalComponentComposeDictionary not present")
}

/**
 * The local that carries the screen's [ComponentComposeDictionary].
 */
fun getLocalComponentComposeDictionary(): ProvidableCompositionLocal<ComponentComposeDictionary> =
    LocalComponentComposeDictionary
